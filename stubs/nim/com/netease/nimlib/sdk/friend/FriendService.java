// Stand-in for the NetEase IM SDK's FriendService: per-account blacklist and message-notify settings of the local in-memory IM.
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.InvocationFuture;

import java.util.List;

public interface FriendService {
    boolean isNeedMessageNotify(String account);

    InvocationFuture<Void> setMessageNotify(String account, boolean notify);

    boolean isInBlackList(String account);

    /** Messages from a blacklisted account no longer reach the logged-in account. */
    InvocationFuture<Void> addToBlackList(String account);

    InvocationFuture<Void> removeFromBlackList(String account);

    List<String> getBlackList();
}
