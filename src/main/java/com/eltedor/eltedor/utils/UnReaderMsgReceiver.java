/*
 * A broadcast receiver that passes the string COUNT extra of UNREAD_MSG broadcasts to the single
 * listener set through setMessage. A missing count reaches the listener as an empty string, so the
 * listener never gets null. Other actions, or an unset listener, are ignored.
 */
package com.eltedor.eltedor.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 未读消息数广播：extra COUNT 为未读数（字符串），收到后回调 UnReaderMessage.getMsg（首页底部角标）
 */
public class UnReaderMsgReceiver extends BroadcastReceiver {
    public static final String RECEIVER_ACTION = "com.eltedor.eltedor.UNREAD_MSG";
    public static final String COUNT = "count";

    private UnReaderMessage unReaderMessage;

    public interface UnReaderMessage {
        void getMsg(String count);
    }

    /**
     * Replaces any earlier listener; passing null stops delivery.
     */
    public void setMessage(UnReaderMessage unReaderMessage) {
        this.unReaderMessage = unReaderMessage;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (unReaderMessage != null && RECEIVER_ACTION.equals(intent.getAction())) {
            String count = intent.getStringExtra(COUNT);
            unReaderMessage.getMsg(count == null ? "" : count);
        }
    }
}
