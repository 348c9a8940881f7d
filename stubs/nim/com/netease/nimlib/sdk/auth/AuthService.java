// Stand-in for the NetEase IM SDK's AuthService: login/logout against the local in-memory IM.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;

public interface AuthService {
    /** Accepts any account with a non-empty token (the one the app's backend hands out); else onFailed(302). */
    AbortableFuture<LoginInfo> login(LoginInfo info);

    void logout();
}
