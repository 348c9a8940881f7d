/*
 * Reads and writes one boolean flag in the private "UserPreferences" shared preferences file,
 * opened through the NimUIKit context on each call.
 */
package com.eltedor.eltedor.im.impl.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.eltedor.eltedor.im.api.NimUIKit;

/**
 * 云信相关的本地设置（新消息通知开关，本机一份，启动时即可读）
 */
public class UserPreferences {

    private static final String KEY_NOTIFICATION_TOGGLE = "notification_toggle";

    public static boolean getNotificationToggle() {
        // Returns true when the key has never been written.
        return getSharedPreferences().getBoolean(KEY_NOTIFICATION_TOGGLE, true);
    }

    public static void setNotificationToggle(boolean on) {
        // apply writes to disk in the background, while reads in this process see the new value at
        // once.
        getSharedPreferences().edit().putBoolean(KEY_NOTIFICATION_TOGGLE, on).apply();
    }

    private static SharedPreferences getSharedPreferences() {
        return NimUIKit.getContext().getSharedPreferences("UserPreferences", Context.MODE_PRIVATE);
    }
}
