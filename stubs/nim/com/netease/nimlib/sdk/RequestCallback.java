// Stand-in for the NetEase IM SDK's request callback (answers of the local in-memory IM).
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
