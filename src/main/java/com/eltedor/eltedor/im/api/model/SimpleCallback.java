package com.eltedor.eltedor.im.api.model;

/**
 * 通用的异步结果回调，code 为 200 表示成功
 */
public interface SimpleCallback<T> {
    void onResult(boolean success, T result, int code);
}
