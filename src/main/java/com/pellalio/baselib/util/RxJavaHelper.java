/*
 * Singleton that subscribes an observable on the io scheduler and delivers its events to the
 * observer on the Android main thread.
 */
package com.pellalio.baselib.util;

import com.pellalio.baselib.http.DataCallback;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 订阅请求：子线程请求，主线程回调
 */
public class RxJavaHelper {
    private static RxJavaHelper instance;

    private RxJavaHelper() {
    }

    public static RxJavaHelper getInstance() {
        if (instance == null) {
            instance = new RxJavaHelper();
        }
        return instance;
    }

    public <T> void toSubscribe(Observable<T> observable, Observer<T> observer) {
        // onBefore runs synchronously on the caller's thread, and only for DataCallback observers,
        // so that work is done before the request is subscribed.
        if (observer instanceof DataCallback) {
            ((DataCallback) observer).onBefore();
        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
