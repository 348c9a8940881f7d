/*
 * Routes debug output to the Android log under one fixed tag, but only after enableLog(true),
 * since the flag starts off. isEnabled also lets other classes decide whether to print stack
 * traces.
 */
package com.alibaba.sdk.android.media.httpdns;

import android.util.Log;

class HttpDNSLog {
    private static final String TAG = "HttpDNS";
    private static boolean enableLog = false;

    public static void enableLog(boolean enable) {
        enableLog = enable;
    }

    public static boolean isEnabled() {
        return enableLog;
    }

    protected static void logV(String log) {
        if (enableLog) {
            Log.v(TAG, log);
        }
    }

    protected static void logD(String log) {
        if (enableLog) {
            Log.d(TAG, log);
        }
    }

    protected static void logI(String log) {
        if (enableLog) {
            Log.i(TAG, log);
        }
    }

    protected static void logW(String log) {
        if (enableLog) {
            Log.w(TAG, log);
        }
    }

    protected static void logE(String log) {
        if (enableLog) {
            Log.e(TAG, log);
        }
    }
}
