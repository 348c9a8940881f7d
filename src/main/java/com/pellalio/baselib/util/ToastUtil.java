/*
 * Singleton that shows toasts with the application context, creating each Toast on the main thread
 * whichever thread calls it.
 */
package com.pellalio.baselib.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.pellalio.baselib.base.BaseApp;

/**
 * 吐司（在主线程显示）
 */
public class ToastUtil {
    private static ToastUtil instance;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private ToastUtil() {
    }

    public static ToastUtil getInstance() {
        if (instance == null) {
            instance = new ToastUtil();
        }
        return instance;
    }

    private void show(final String msg, final int duration) {
        // A null or empty message shows nothing.
        if (msg == null || msg.isEmpty()) {
            return;
        }
        // On the main thread the toast shows immediately; from any other thread it is posted to
        // the main looper, because a toast needs a looper thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BaseApp.getContext(), msg, duration).show();
        } else {
            handler.post(() -> Toast.makeText(BaseApp.getContext(), msg, duration).show());
        }
    }

    public void showShortToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public void showLongToast(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    //警告
    public void showWarmToast(String msg) {
        // Same short plain toast as showShortToast; nothing sets the warning and success variants
        // apart.
        show(msg, Toast.LENGTH_SHORT);
    }

    //成功
    public void showSuccessToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }
}
