// Stand-in for the Getui push SDK's GTIntentService: the app's receiving service; PushManager starts it with an event,
// and it hands the event to the matching callback.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends Service {
    static final String EXTRA_PID = "gt_pid", EXTRA_CID = "gt_cid", EXTRA_ONLINE = "gt_online", EXTRA_MESSAGE = "gt_message";

    /**
     * These callbacks have empty bodies here, whereas in the Getui SDK they are abstract and every
     * subclass must implement them.
     */
    public void onReceiveServicePid(Context context, int pid) { }
    public void onReceiveClientId(Context context, String clientId) { }
    public void onReceiveOnlineState(Context context, boolean online) { }
    public void onReceiveMessageData(Context context, GTTransmitMessage message) { }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (intent.hasExtra(EXTRA_PID)) onReceiveServicePid(this, intent.getIntExtra(EXTRA_PID, 0));
            if (intent.hasExtra(EXTRA_CID)) onReceiveClientId(this, intent.getStringExtra(EXTRA_CID));
            if (intent.hasExtra(EXTRA_ONLINE)) onReceiveOnlineState(this, intent.getBooleanExtra(EXTRA_ONLINE, false));
            if (intent.hasExtra(EXTRA_MESSAGE)) onReceiveMessageData(this, (GTTransmitMessage) intent.getSerializableExtra(EXTRA_MESSAGE));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
