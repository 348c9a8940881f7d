// Stand-in for the NetEase IM SDK's AbortableFuture (a future whose answer can still be dropped).
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> extends InvocationFuture<T> {
    boolean abort();
}
