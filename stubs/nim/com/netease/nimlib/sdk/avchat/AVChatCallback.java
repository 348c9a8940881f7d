// Stand-in for the NetEase AVChat request callback (same three answers as the IM's RequestCallback).
package com.netease.nimlib.sdk.avchat;

import com.netease.nimlib.sdk.RequestCallback;

public interface AVChatCallback<T> extends RequestCallback<T> {
}
