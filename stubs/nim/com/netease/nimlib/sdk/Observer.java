// Stand-in for the NetEase IM SDK's observer interface (events pushed by the local in-memory IM).
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
