/*
 * Service with no behavior of its own; onBind returns null, so it cannot be bound to.
 */
package com.eltedor.eltedor.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 个推推送服务
 */
public class MyPushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
