// Stand-in for the Alibaba media SDK's MainThreadDelivery: runs a task on the main thread.
package com.alibaba.sdk.android.media.utils;

import android.os.Handler;
import android.os.Looper;

public class MainThreadDelivery {
    public static void run(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) task.run();
        else new Handler(Looper.getMainLooper()).post(task);
    }
}
