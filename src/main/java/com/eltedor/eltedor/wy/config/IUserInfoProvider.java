package com.eltedor.eltedor.wy.config;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public abstract class IUserInfoProvider {

    /**
     * 获取用户信息
     */
    public abstract UserInfo getUserInfo(String account);

    /**
     * 获取用户显示名称
     * @param account 用户帐号
     * @return 用户显示名称
     */
    public abstract String getUserDisplayName(String account);
}
