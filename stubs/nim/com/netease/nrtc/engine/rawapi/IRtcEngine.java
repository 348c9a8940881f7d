// Stand-in for the NetEase NRTC engine interface: only its version, which cached compatibility configs are checked against.
package com.netease.nrtc.engine.rawapi;

public interface IRtcEngine {
    int VERSION_CODE = 1;

    static int versionCode() {
        return VERSION_CODE;
    }
}
