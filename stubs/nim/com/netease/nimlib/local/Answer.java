// Part of the NetEase IM SDK stand-in: the future a call of the local in-memory IM returns. The answer is fixed
// when the call runs and posted to the main looper once a callback is set.
package com.netease.nimlib.local;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;

public final class Answer<T> implements AbortableFuture<T> {
    private final T value;
    private final int code;
    private volatile boolean aborted;

    private Answer(T value, int code) {
        this.value = value;
        this.code = code;
    }

    public static <T> Answer<T> of(T value) {
        return new Answer<>(value, ResponseCode.RES_SUCCESS);
    }

    public static <T> Answer<T> failed(int code) {
        return new Answer<>(null, code);
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    @Override
    public void setCallback(RequestCallback<T> callback) {
        if (callback == null) {
            return;
        }
        post(() -> {
            if (aborted) {
                return;
            }
            if (code == ResponseCode.RES_SUCCESS) {
                callback.onSuccess(value);
            } else {
                callback.onFailed(code);
            }
        });
    }

    @Override
    public boolean abort() {
        aborted = true;
        return true;
    }
}
