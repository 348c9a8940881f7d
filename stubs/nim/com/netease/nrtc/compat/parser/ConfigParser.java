// Stand-in for the NetEase NRTC config parser: reads a config file into sections of key/value settings.
package com.netease.nrtc.compat.parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public interface ConfigParser {
    Map<String, Map<String, String>> parse(InputStream in) throws IOException;
}
