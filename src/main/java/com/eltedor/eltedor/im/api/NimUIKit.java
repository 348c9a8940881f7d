package com.eltedor.eltedor.im.api;

import android.content.Context;

import com.eltedor.eltedor.im.api.model.SimpleCallback;
import com.eltedor.eltedor.im.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.List;

/**
 * 云信界面层的入口：上下文、当前帐号、用户资料与群资料
 * Application 启动时调用 init(context)
 */
public final class NimUIKit {

    private static Context context;
    private static String account;
    private static final UserInfoProvider userInfoProvider = new UserInfoProvider();
    private static final TeamProvider teamProvider = new TeamProvider();

    private NimUIKit() {
    }

    public static void init(Context context) {
        NimUIKit.context = context.getApplicationContext();
        ScreenUtil.init(NimUIKit.context);
    }

    public static Context getContext() {
        return context;
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        NimUIKit.account = account;
    }

    public static UserInfoProvider getUserInfoProvider() {
        return userInfoProvider;
    }

    public static TeamProvider getTeamProvider() {
        return teamProvider;
    }

    /**
     * 用户资料
     */
    public static class UserInfoProvider {

        /**
         * 本地已有的资料，没有时返回 null
         */
        public NimUserInfo getUserInfo(String account) {
            return NIMClient.getService(UserService.class).getUserInfo(account);
        }

        /**
         * 向云信获取资料，成功时 code 为 200
         */
        public void getUserInfoAsync(List<String> accounts, final SimpleCallback<List<NimUserInfo>> callback) {
            NIMClient.getService(UserService.class).fetchUserInfo(accounts).setCallback(new RequestCallback<List<NimUserInfo>>() {
                @Override
                public void onSuccess(List<NimUserInfo> param) {
                    callback.onResult(true, param, ResponseCode.RES_SUCCESS);
                }

                @Override
                public void onFailed(int code) {
                    callback.onResult(false, null, code);
                }

                @Override
                public void onException(Throwable exception) {
                    callback.onResult(false, null, ResponseCode.RES_EXCEPTION);
                }
            });
        }

        /**
         * 显示名称：云信昵称，没有时用帐号
         */
        public String getDisplayName(String account) {
            NimUserInfo info = getUserInfo(account);
            return info == null || info.getName() == null || info.getName().isEmpty() ? account : info.getName();
        }
    }

    /**
     * 群资料
     */
    public static class TeamProvider {

        public Team getTeamById(String teamId) {
            return NIMClient.getService(TeamService.class).queryTeamBlock(teamId);
        }
    }
}
