// Stand-in for the QQ SDK's QQToken: the signed-in QQ account's access token and open id.
package com.tencent.connect.auth;

public class QQToken {
    private String accessToken, openId;

    public String getAccessToken() { return accessToken; }

    public String getOpenId() { return openId; }

    /** Used by the stand-in's Tencent to keep the token it was handed. */
    public void set(String accessToken, String openId) {
        this.accessToken = accessToken;
        this.openId = openId;
    }
}
