/*
 * Holds the notification icon and click-target Activity for call alerts; logout does nothing.
 */
package com.eltedor.eltedor.wy.config;

import android.app.Activity;
import android.content.Context;

public class AVChatOptions {

    // 通知栏提醒配置
    public int notificationIconRes; // 通知栏图标
    public Class<? extends Activity> entranceActivity;         // 点击时，跳转的Activity

    public void logout(Context context) {

    }
}
