// Stand-in for the Getui push SDK's PushManager. There is no push server here: initialize starts the app's push
// service and gives the device a client id; a message handed to transmit(payload) (by a test or an in-process
// backend) reaches the registered GTIntentService's onReceiveMessageData.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;

import com.igexin.sdk.message.GTTransmitMessage;

import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private Context context;
    private Class<?> intentService;
    private String clientId;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize(Context context, Class<?> pushService) {
        if (this.context == context.getApplicationContext()) return;
        this.context = context.getApplicationContext();
        String androidId = Settings.Secure.getString(this.context.getContentResolver(), Settings.Secure.ANDROID_ID);
        clientId = UUID.nameUUIDFromBytes((this.context.getPackageName() + ":" + androidId).getBytes()).toString().replace("-", "");
        if (pushService != null) this.context.startService(new Intent(this.context, pushService));
        announce();
    }

    public synchronized void registerPushIntentService(Context context, Class<?> service) {
        if (service == intentService) return;
        intentService = service;
        announce();
    }

    /** Delivers a transmitted message to the registered intent service; false when none is registered yet. */
    public synchronized boolean transmit(byte[] payload) {
        if (context == null || intentService == null) return false;
        context.startService(new Intent(context, intentService).putExtra(GTIntentService.EXTRA_MESSAGE, new GTTransmitMessage(payload)));
        return true;
    }

    private void announce() {
        if (context == null || intentService == null) return;
        context.startService(new Intent(context, intentService).putExtra(GTIntentService.EXTRA_PID, Process.myPid())
                .putExtra(GTIntentService.EXTRA_CID, clientId).putExtra(GTIntentService.EXTRA_ONLINE, true));
    }
}
