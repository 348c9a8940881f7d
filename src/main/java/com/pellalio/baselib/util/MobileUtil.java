/*
 * Singleton that returns the device's ANDROID_ID from secure settings.
 */
package com.pellalio.baselib.util;

import android.content.Context;
import android.provider.Settings;

/**
 * 设备信息
 */
public class MobileUtil {
    private static MobileUtil instance;

    private MobileUtil() {
    }

    public static MobileUtil getInstance() {
        if (instance == null) {
            instance = new MobileUtil();
        }
        return instance;
    }

    //设备id（ANDROID_ID）
    public String getDEVICE_ID(Context context) {
        // A null context or a null setting both give an empty string, so callers never receive
        // null.
        String id = context == null ? null : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
