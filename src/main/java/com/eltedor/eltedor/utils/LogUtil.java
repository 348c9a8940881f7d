/*
 * Wraps android.util.Log so that error and debug lines are written only when Constants.IS_DEBUG is
 * true. The one-argument e uses the eltedor tag.
 */
package com.eltedor.eltedor.utils;

import android.util.Log;

import com.pellalio.baselib.common.Constants;

/**
 * 日志，只在 Debug 版本输出
 */
public class LogUtil {
    private static final String TAG = "eltedor";

    public static void e(String tag, String msg) {
        if (Constants.IS_DEBUG) {
            // String.valueOf turns a null message into the text "null" before it reaches Log.
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (Constants.IS_DEBUG) {
            Log.d(tag, String.valueOf(msg));
        }
    }
}
