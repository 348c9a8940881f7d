package com.eltedor.eltedor.push;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTTransmitMessage;
import com.pellalio.baselib.common.Constants;
import com.pellalio.baselib.common.UserConfig;

/**
 * 个推消息接收服务：透传消息以本地广播交给 MainActivity
 */
public class MyIntentService extends GTIntentService {

    @Override
    public void onReceiveClientId(Context context, String clientId) {
        UserConfig.setGetuiId(clientId);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage message) {
        Intent intent = new Intent(Constants.PUSH_MESSAGE);
        intent.putExtra(Constants.PUSH_MESSAGE, message);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
