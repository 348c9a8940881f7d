// Stand-in for the Alibaba media SDK's InitMediaCallback: the result of initialising the media service.
package com.alibaba.sdk.android.media.core;

public interface InitMediaCallback {
    void onSuccess();
    void onFailure(int code, String message);
}
