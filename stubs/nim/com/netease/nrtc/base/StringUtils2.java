// Stand-in for the NetEase NRTC string helper.
package com.netease.nrtc.base;

public final class StringUtils2 {
    private StringUtils2() {
    }

    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static boolean isNotEmpty(String s) {
        return s != null && !s.isEmpty();
    }
}
