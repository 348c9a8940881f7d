// Stand-in for the Weibo SDK's SsoHandler. There is no Weibo app or server here: authorize hands the app this
// device's stand-in Weibo account (numeric uid derived from the app key and the device id, a fresh token valid for
// 30 days) on the main thread; nothing comes back through activity results.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;

import java.util.UUID;

public class SsoHandler {
    private final Activity activity;
    private final AuthInfo authInfo;

    public SsoHandler(Activity activity, AuthInfo authInfo) {
        this.activity = activity;
        this.authInfo = authInfo;
    }

    public void authorize(final WeiboAuthListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (authInfo == null || authInfo.getAppKey() == null) {
                listener.onWeiboException(new WeiboException("{\"error\":\"invalid_client\",\"error_code\":21324}"));
                return;
            }
            String device = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
            long uid = Math.abs(UUID.nameUUIDFromBytes((authInfo.getAppKey() + ":" + device).getBytes()).getMostSignificantBits() % 10000000000L);
            Bundle values = new Bundle();
            values.putString("uid", String.valueOf(uid));
            values.putString("access_token", UUID.randomUUID().toString().replace("-", ""));
            values.putString("expires_in", String.valueOf(30L * 24 * 3600));
            listener.onComplete(values);
        });
    }

    public void authorizeCallBack(int requestCode, int resultCode, Intent data) { }
}
