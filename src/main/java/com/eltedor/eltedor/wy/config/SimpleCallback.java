/*
 * Callback that reports an outcome as a success flag, a result and a numeric code.
 */
package com.eltedor.eltedor.wy.config;

public interface SimpleCallback<T> {
    void onResult(boolean success, T result, int code);
}
