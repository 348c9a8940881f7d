/*
 * Keeps login state and user preferences in a private SharedPreferences file named "UserConfig",
 * behind static getters and setters. init must run with a Context before any other method, because
 * every accessor reads the static sp field directly. The profile is also cached in memory:
 * updateUserInfo replaces the cache and stores it as JSON through fastjson, and getUserInfo fills
 * the cache on its first call. Most setters write with commit, which blocks until the write
 * finishes; setSpWy and setGetuiId use apply, which returns at once and writes in the background.
 */
package com.pellalio.baselib.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSONObject;
import com.pellalio.baselib.bean.UserInfoBean;

public class UserConfig {

    public static final String SP_USER = "user";

    public static final String SP_REQUEST_TOKEN = "request_token";
    public static final String SP_ALLOW_NET = "is_allow_net";
    public static final String SP_IS_FIRST_USE = "IsFirstUse";
    public static final String SP_WANTU_TOKEN = "";
    public static final String SP_GETUI_ID = "getuiId";//推送用户
    public static final String VERSION_CODE = "select";//版本
    public static final String SP_ALLOW_NET_DOWNLOAD = "is_allow_net_download";
    //推送选项
    public static final String SP_PUSH_SWITCH = "is_push_on";//推送是否开启
    private static final String SP_WY = "sp_wy";//网易云id推送id

    private static SharedPreferences sp;
    private static UserInfoBean userInfo;

    /**
     * Only the first call has any effect; later calls, even with another Context, keep the
     * preferences already opened.
     */
    public static void init(Context context) {
        if (sp == null) {
            sp = context.getSharedPreferences("UserConfig", Context.MODE_PRIVATE);
        }
    }

    /**
     * Defaults to true, so a fresh install reports first use until setFirstUse(false) is stored.
     */
    public static boolean isFirstUse() {
        return sp.getBoolean(SP_IS_FIRST_USE, true);
    }

    public static void setFirstUse(boolean firstUse) {
        sp.edit().putBoolean(SP_IS_FIRST_USE, firstUse).commit();
    }

    public static void updateUserInfo(UserInfoBean userInfo) {
        UserConfig.userInfo = userInfo;
        sp.edit().putString(SP_USER, JSONObject.toJSONString(UserConfig.userInfo)).commit();
    }

    /**
     * Loads only when the cache is empty. With nothing stored, it caches a new empty UserInfoBean,
     * and later calls return that same instance. Edits made to the returned object are not written
     * to storage until updateUserInfo is called.
     */
    public static UserInfoBean getUserInfo() {
        if (userInfo == null) {
            String s = sp.getString(SP_USER, "");
            if (s.isEmpty()) {
                userInfo = new UserInfoBean();
            } else {
                userInfo = JSONObject.parseObject(s, UserInfoBean.class);
            }
        }
        return userInfo;
    }

    public static String getRequestToken() {
        return sp.getString(SP_REQUEST_TOKEN, "");
    }
    public static boolean isAllowNet() {
        return sp.getBoolean(SP_ALLOW_NET, false);
    }
    public static void setAllowNet(boolean b){
        sp.edit().putBoolean(SP_ALLOW_NET, b).commit();
    }public static boolean isAllowNetDownload() {
        return sp.getBoolean(SP_ALLOW_NET_DOWNLOAD, false);
    }
    public static void setAllowNetDownload(boolean b){
        sp.edit().putBoolean(SP_ALLOW_NET_DOWNLOAD, b).commit();
    }

    public static void setRequestToken(String token) {
        sp.edit().putString(SP_REQUEST_TOKEN, token).commit();
    }

    public static String getSpWy() {
        return sp.getString(SP_WY, "");
    }

    public static void setSpWy(String spWy) {
        sp.edit().putString(SP_WY, spWy).apply();
    }

    /**
     * Logged in means exactly that a non-empty request token is stored, so storing an empty token
     * makes this return false.
     */
    public static boolean isLogined(){
        return !sp.getString(SP_REQUEST_TOKEN,"").isEmpty();
    }
    public static String getSpWantuToken() {
        return sp.getString(SP_WANTU_TOKEN, "");
    }

    public static void setSpWantuToken(String spToken) {
        sp.edit().putString(SP_WANTU_TOKEN, spToken).commit();
    }
    public static String getGetuiId() {
        return sp.getString(SP_GETUI_ID, "");
    }

    public static void setGetuiId(String getuiId) {
        sp.edit().putString(SP_GETUI_ID, getuiId).apply();
    }

    /**
     * Defaults to true, unlike the two network switches above, which default to false.
     */
    public static boolean isPushOn() {
        return sp.getBoolean(SP_PUSH_SWITCH, true);
    }

    public static void setIsPushOn(boolean isPushOn) {
        sp.edit().putBoolean(SP_PUSH_SWITCH, isPushOn).commit();
    }
    /**
     * Each guide index gets its own key, "user_guide_" plus the number, so index 2 reads
     * user_guide_2; an index never set reads as false.
     */
    public static boolean isGuided(int index) {
        return sp.getBoolean("user_guide_" + index, false);
    }
    public static void setGuided(int index) {
        sp.edit().putBoolean("user_guide_" + index, true).commit();
    }
    //设置版本
    public static void setVersionCode(String select) {
        sp.edit().putString(VERSION_CODE, select).commit();
    }
    //获取版本
    public static String getVersionCode() {
        return sp.getString(VERSION_CODE, "");
    }
}
