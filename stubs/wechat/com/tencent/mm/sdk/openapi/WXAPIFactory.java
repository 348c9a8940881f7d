// Stand-in for the WeChat SDK's WXAPIFactory. There is no WeChat app here; the stand-in answers as WeChat would, and
// hands the answer back the way WeChat does: it starts the app's <package>.wxapi.WXEntryActivity (WXPayEntryActivity
// for payments), whose handleIntent call passes it to the app's IWXAPIEventHandler. Sign-in answers with a one-time
// code "<open id>.<nonce>" of this device's stand-in WeChat account (open id derived from the app id and the device id),
// which the backend replacement's stand-in of WeChat's sns/ endpoints exchanges for a token. A share answers sent, a
// payment answers cancelled (unpaid) unless a test sets answerPaid.
// sendReq returns false when the app has no such entry screen.
package com.tencent.mm.sdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

import java.util.UUID;

public class WXAPIFactory {
    /** Test switch: when true, WeChat Pay answers paid. */
    public static volatile boolean answerPaid;

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new Api(context.getApplicationContext(), appId);
    }

    private static class Api implements IWXAPI {
        private final Context context;
        private String appId;

        Api(Context context, String appId) {
            this.context = context;
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String appId) {
            this.appId = appId;
            return appId != null;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            Intent answer = new Intent();
            String screen = ".wxapi.WXEntryActivity";
            if (req instanceof SendAuth.Req) {
                answer.putExtra("wx_type", "auth").putExtra("wx_errCode", BaseResp.ErrCode.ERR_OK)
                        .putExtra("wx_code", openId() + "." + UUID.randomUUID().toString().replace("-", ""));
            } else if (req instanceof SendMessageToWX.Req) {
                boolean ok = ((SendMessageToWX.Req) req).message != null;
                answer.putExtra("wx_type", "share").putExtra("wx_errCode", ok ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_SENT_FAILED);
            } else if (req instanceof PayReq) {
                screen = ".wxapi.WXPayEntryActivity";
                boolean ok = answerPaid && ((PayReq) req).prepayId != null;
                answer.putExtra("wx_type", "pay").putExtra("wx_errCode", ok ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_USER_CANCEL);
            } else {
                return false;
            }
            answer.setComponent(new ComponentName(context.getPackageName(), context.getPackageName() + screen));
            if (context.getPackageManager().resolveActivity(answer, 0) == null) return false;
            context.startActivity(answer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        }

        private String openId() {
            String device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return "o" + UUID.nameUUIDFromBytes((appId + ":" + device).getBytes()).toString().replace("-", "");
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            String type = intent == null ? null : intent.getStringExtra("wx_type");
            if (type == null) return false;
            BaseResp resp;
            if (type.equals("auth")) {
                SendAuth.Resp auth = new SendAuth.Resp();
                auth.code = intent.getStringExtra("wx_code");
                resp = auth;
            } else if (type.equals("pay")) {
                resp = new PayResp();
            } else {
                resp = new SendMessageToWX.Resp();
            }
            resp.errCode = intent.getIntExtra("wx_errCode", BaseResp.ErrCode.ERR_COMM);
            if (resp.errCode != BaseResp.ErrCode.ERR_OK) resp.errStr = resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "用户取消" : "发送失败";
            handler.onResp(resp);
            return true;
        }
    }
}
