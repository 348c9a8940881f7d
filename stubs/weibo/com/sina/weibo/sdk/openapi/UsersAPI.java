// Stand-in for the Weibo SDK's UsersAPI (users/show on Weibo's server). It answers for the stand-in account that
// SsoHandler handed out: a valid token for that uid gets the user JSON, anything else Weibo's token error.
package com.sina.weibo.sdk.openapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;

import org.json.JSONObject;

public class UsersAPI {
    private final Oauth2AccessToken token;

    public UsersAPI(Context context, String appKey, Oauth2AccessToken token) {
        this.token = token;
    }

    public void show(final long uid, final RequestListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (token == null || !token.isSessionValid() || !String.valueOf(uid).equals(token.getUid())) {
                listener.onWeiboException(new WeiboException("{\"error\":\"invalid_access_token\",\"error_code\":21332,\"request\":\"/2/users/show.json\"}"));
                return;
            }
            try {
                String id = String.valueOf(uid);
                listener.onComplete(new JSONObject().put("id", uid).put("idstr", id).put("name", "微博用户" + id.substring(Math.max(0, id.length() - 6)))
                        .put("gender", "n").put("avatar_large", "").toString());
            } catch (Exception e) {
                listener.onWeiboException(new WeiboException(e.toString()));
            }
        });
    }
}
