// Stand-in for the Alibaba media SDK's MediaLog: logs to logcat.
package com.alibaba.sdk.android.media.utils;

import android.util.Log;

public class MediaLog {
    private static final String TAG = "MediaService";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void printStack(Throwable e) {
        Log.e(TAG, e.toString(), e);
    }
}
