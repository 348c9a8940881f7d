/*
 * Static entry point for video calls. init keeps the application context and registers an observer
 * that opens the call screen for each incoming call. outgoingCall forwards the caller's details to
 * the call screen. init must run first, because the observer uses the stored context.
 */
package com.eltedor.eltedor.wy.config;

import android.content.Context;

import com.eltedor.eltedor.DemoCache;
import com.eltedor.eltedor.wy.ui.AVChatActivity;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.model.AVChatData;

/**
 * 视频通话入口：拨打，以及收到来电时打开通话界面。Application 启动时调用 init(context)
 */
public class AVChatKit {

    /**
     * Holds the application context, so keeping it static does not keep an activity alive; it is
     * null before init.
     */
    private static Context context;

    // 来电：打开通话界面
    private static final Observer<AVChatData> incomingCallObserver = new Observer<AVChatData>() {
        @Override
        public void onEvent(AVChatData data) {
            AVChatActivity.incomingCall(context, data, AVChatActivity.FROM_BROADCASTRECEIVER);
        }
    };

    public static void init(Context context) {
        AVChatKit.context = context.getApplicationContext();
        AVChatManager.getInstance().observeIncomingCall(incomingCallObserver, true);
    }

    /**
     * 当前帐号（登录后由 DemoCache.setAccount 设置）
     */
    public static String getAccount() {
        // An empty string instead of null lets callers use the account without a null check.
        return DemoCache.getAccount() == null ? "" : DemoCache.getAccount();
    }

    /**
     * 拨打视频通话
     *
     * @param follow   是否已关注对方
     * @param distance 与对方的距离
     * @param callType AVChatType 的值
     * @param source   AVChatActivity.FROM_INTERNAL
     * @param linkId   服务端的通话记录 id
     */
    public static void outgoingCall(Context context, String account, String displayName, String avatar, int follow, int distance,
                                    int callType, int source, String linkId) {
        AVChatActivity.outgoingCall(context, account, displayName, avatar, follow, distance, callType, source, linkId);
    }
}
