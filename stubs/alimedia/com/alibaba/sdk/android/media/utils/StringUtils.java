// Stand-in for the Alibaba media SDK's StringUtils.
package com.alibaba.sdk.android.media.utils;

public class StringUtils {
    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
