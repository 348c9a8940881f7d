// Stand-in for the Alibaba media SDK's EncodeUtil: URL-safe Base64 of a UTF-8 string.
package com.alibaba.sdk.android.media.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class EncodeUtil {
    public static String encodeBase64(String input) {
        if (input == null) return null;
        return Base64.encodeToString(input.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
