/*
 * Plain data holder for a third-party account's access token, open id, union id, nickname, avatar
 * URL and sex, each kept as a String with a getter and setter; the accessor names copy the
 * snake_case and lowercase field names, as in getAccess_token and getHeadimgurl.
 */
package com.pellalio.sharelib.share;

import com.pellalio.baselib.base.BaseBean;

/**
 * 第三方授权信息（微信 access_token / userinfo 接口的返回，也用于绑定手机时传递）
 */
public class AuthInfoBean extends BaseBean {
    private String access_token;//授权凭证
    private String openid;//第三方用户id
    private String nickname;//昵称
    private String headimgurl;//头像
    private String unionid;//统一id
    /**
     * Kept as a String rather than a number or enum, so the value passes through unchanged.
     */
    private String sex;//性别

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    @Override
    public String toString() {
        // Lists all six fields in declaration order; a null field prints as null.
        return "AuthInfoBean{access_token=" + access_token + ", openid=" + openid + ", nickname=" + nickname
                + ", headimgurl=" + headimgurl + ", unionid=" + unionid + ", sex=" + sex + "}";
    }
}
