/*
 * Application start-up: after BaseApp's setup it initialises user settings, the IM UI kit, the
 * custom message parser and chat views, the notification switch and the call kit. It then tells
 * the base HTTP layer which screen class to open when a login has expired.
 */
package com.eltedor.eltedor;

import com.eltedor.eltedor.im.CustomAttachParser;
import com.eltedor.eltedor.im.api.NimUIKit;
import com.eltedor.eltedor.im.impl.preference.UserPreferences;
import com.eltedor.eltedor.ui.login.LoginActivity;
import com.eltedor.eltedor.utils.UserConfig;
import com.eltedor.eltedor.wy.config.AVChatKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.pellalio.baselib.base.BaseApp;
import com.pellalio.baselib.http.DataResponseBodyConverter;

/**
 * 应用入口：初始化全局配置与云信
 */
public class App extends BaseApp {

    @Override
    public void onCreate() {
        super.onCreate();
        UserConfig.init(this);
        //云信
        NimUIKit.init(this);
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());
        SessionHelper.init();
        AVChatKit.init(this);
        //登录失效时打开登录页
        DataResponseBodyConverter.LOGIN_ACTIVITY = LoginActivity.class;
    }
}
