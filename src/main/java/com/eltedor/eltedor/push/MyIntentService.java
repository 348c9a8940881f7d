/*
 * Receives Getui callbacks. A new client id is saved and, when a request token exists, sent to the
 * server. Each pass-through message is rebroadcast locally under Constants.PUSH_MESSAGE for in-app
 * listeners.
 */
package com.eltedor.eltedor.push;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.eltedor.eltedor.helper.RetrofitHelper;
import com.eltedor.eltedor.model.UserBean;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTTransmitMessage;
import com.pellalio.baselib.common.Constants;
import com.pellalio.baselib.common.UserConfig;
import com.pellalio.baselib.http.DataCallback;
import com.pellalio.baselib.util.RxJavaHelper;

/**
 * 个推消息接收服务：推送 id 交给服务端，透传消息以本地广播交给 MainActivity
 */
public class MyIntentService extends GTIntentService {

    @Override
    public void onReceiveClientId(Context context, String clientId) {
        // Saved before the login check, so the id is kept even while logged out.
        UserConfig.setGetuiId(clientId);
        //已登录时把推送 id 交给服务端
        if (!UserConfig.getRequestToken().isEmpty()) {
            // The returned UserBean is ignored; only the upload matters.
            RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().getApiHelper().upDatePushId(clientId), new DataCallback<UserBean>() {
                @Override
                public void onSuccess(UserBean bean) {
                }
            });
        }
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage message) {
        // The same constant serves as both the action and the extra key, so a receiver filtering
        // on it reads the message back with that key.
        Intent intent = new Intent(Constants.PUSH_MESSAGE);
        intent.putExtra(Constants.PUSH_MESSAGE, message);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
