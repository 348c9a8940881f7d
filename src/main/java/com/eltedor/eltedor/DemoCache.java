/*
 * Holds the logged-in IM account in a static field and copies each new value into NimUIKit, so
 * both read the same account.
 */
package com.eltedor.eltedor;

import com.eltedor.eltedor.im.api.NimUIKit;

/**
 * 云信登录后的当前帐号（聊天界面和视频通话 AVChatKit 都从这里取）
 */
public final class DemoCache {

    private static String account;

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        DemoCache.account = account;
        NimUIKit.setAccount(account);
    }
}
