/*
 * Login response payload holding the request token string and the user's profile object, alongside
 * the fields inherited from BaseBean.
 */
package com.pellalio.baselib.bean;

import com.pellalio.baselib.base.BaseBean;

/**
 * 登录返回：请求 token 与用户资料
 */
public class UserInfoBean extends BaseBean {
    private String token;//请求token
    private UserBean user;//用户资料

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }
}
