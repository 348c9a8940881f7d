// Stand-in for the QQ SDK's Tencent entry point. There is no QQ app or QQ server here: signing in hands the app this
// device's stand-in QQ account (open id derived from the app id and the device id, a fresh access token); shares
// check their parameters and report the outcome to the listener. Callbacks run on the main thread.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import com.tencent.connect.auth.QQToken;
import com.tencent.connect.share.QQShare;

import org.json.JSONObject;

import java.io.File;
import java.util.UUID;

public class Tencent {
    private final String appId;
    private final Context context;
    private final QQToken token = new QQToken();
    private final Handler main = new Handler(Looper.getMainLooper());

    private Tencent(String appId, Context context) {
        this.appId = appId;
        this.context = context.getApplicationContext();
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId, context);
    }

    /** Answers come straight to the listeners, never through activity results. */
    public static boolean handleResultData(Intent data, IUiListener listener) {
        // Always false here; the SDK reads the sign-in answer from this Intent and hands it to the
        // listener.
        return false;
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    /** Stand-in profile name of an open id. */
    public static String nicknameOf(String openId) {
        return "QQ用户" + openId.substring(0, 6);
    }

    public int login(Activity activity, String scope, final IUiListener listener) {
        // The scope argument is ignored here; the SDK asks the user to grant the permissions it
        // names.
        String device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        final String openId = UUID.nameUUIDFromBytes((appId + ":" + device).getBytes()).toString().replace("-", "").toUpperCase();
        final String accessToken = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        main.post(() -> {
            try {
                listener.onComplete(new JSONObject().put("ret", 0).put("openid", openId).put("access_token", accessToken)
                        .put("expires_in", "7776000"));
            } catch (Exception e) {
                listener.onError(new UiError(-4, e.toString()));
            }
        });
        return 0;
    }

    /**
     * expiresIn is ignored here; the SDK keeps it as the token's expiry time.
     */
    public void setAccessToken(String accessToken, String expiresIn) {
        token.set(accessToken, token.getOpenId());
    }

    public void setOpenId(String openId) {
        token.set(token.getAccessToken(), openId);
    }

    public QQToken getQQToken() {
        return token;
    }

    public void logout(Context context) {
        token.set(null, null);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        int type = params.getInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        String problem = null;
        if (type == QQShare.SHARE_TO_QQ_TYPE_IMAGE) {
            String path = params.getString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL);
            if (path == null || !new File(path).isFile()) problem = "no local image to share";
        } else if (TextUtils.isEmpty(params.getString(QQShare.SHARE_TO_QQ_TITLE))) {
            problem = "title is required";
        } else if (type == QQShare.SHARE_TO_QQ_TYPE_DEFAULT && TextUtils.isEmpty(params.getString(QQShare.SHARE_TO_QQ_TARGET_URL))) {
            problem = "target url is required";
        }
        report(problem, listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        report(TextUtils.isEmpty(params.getString(QQShare.SHARE_TO_QQ_TITLE)) || TextUtils.isEmpty(params.getString(QQShare.SHARE_TO_QQ_TARGET_URL))
                ? "title and target url are required" : null, listener);
    }

    private void report(final String problem, final IUiListener listener) {
        if (listener == null) return;
        main.post(() -> {
            if (problem != null) {
                listener.onError(new UiError(-6, problem));
                return;
            }
            try {
                listener.onComplete(new JSONObject().put("ret", 0));
            } catch (Exception e) {
                listener.onError(new UiError(-4, e.toString()));
            }
        });
    }
}
