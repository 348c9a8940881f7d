// Stand-in for the QQ SDK's UserInfo: the profile of the signed-in QQ account (see Tencent for where it comes from).
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(final IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (token == null || token.getOpenId() == null || token.getAccessToken() == null) {
                listener.onError(new UiError(100030, "not signed in"));
                return;
            }
            try {
                // The profile is made up here from the open id; the SDK fetches the real one from
                // QQ's server.
                listener.onComplete(new JSONObject().put("ret", 0).put("nickname", Tencent.nicknameOf(token.getOpenId()))
                        .put("gender", "男").put("figureurl_qq_2", ""));
            } catch (Exception e) {
                listener.onError(new UiError(-4, e.toString()));
            }
        });
    }
}
