/*
 * A broadcast receiver that forwards HOME_NOTICE broadcasts to the single listener set through
 * setMessage. Nothing happens when no listener is set or when the action differs.
 */
package com.eltedor.eltedor.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 首页公告刷新广播：收到后回调 GetNotice.getMsg（首页重新获取公告）
 */
public class HomeNoticeReceiver extends BroadcastReceiver {
    public static final String RECEIVER_ACTION = "com.eltedor.eltedor.HOME_NOTICE";

    private GetNotice getNotice;

    public interface GetNotice {
        void getMsg();
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding.
     */
    public void setMessage(GetNotice getNotice) {
        this.getNotice = getNotice;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (getNotice != null && RECEIVER_ACTION.equals(intent.getAction())) {
            getNotice.getMsg();
        }
    }
}
