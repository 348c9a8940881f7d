// Stand-in for the NetEase IM SDK's InvocationFuture: the answer of a call is handed to the callback set here.
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
