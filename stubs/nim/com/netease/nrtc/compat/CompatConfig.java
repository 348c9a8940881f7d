// Stand-in for the NetEase NRTC device-compatibility config description: its name and the parser of its file.
package com.netease.nrtc.compat;

import com.netease.nrtc.compat.parser.ConfigParser;

public class CompatConfig {
    final String name;
    final ConfigParser parser;

    public CompatConfig(String name, ConfigParser parser) {
        this.name = name;
        this.parser = parser;
    }
}
