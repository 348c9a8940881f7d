// Stand-in for the Weibo SDK's WeiboShareSDK. There is no Weibo app here; the stand-in answers a post as Weibo would
// (sent when it has text, a picture or a page, else failed) and hands the answer back the way Weibo does: it brings
// the sending screen back (single top, so onNewIntent) with the answer, which handleWeiboResponse passes on.
package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.constant.WBConstants;

public class WeiboShareSDK {
    public static IWeiboShareAPI createWeiboAPI(Context context, final String appKey) {
        return new IWeiboShareAPI() {
            private boolean registered;

            @Override
            public boolean registerApp() {
                registered = !TextUtils.isEmpty(appKey);
                return registered;
            }

            @Override
            public boolean sendRequest(Activity activity, BaseRequest request) {
                if (!registered || !(request instanceof SendMultiMessageToWeiboRequest)) return false;
                WeiboMultiMessage m = ((SendMultiMessageToWeiboRequest) request).multiMessage;
                boolean ok = m != null && ((m.textObject != null && !TextUtils.isEmpty(m.textObject.text))
                        || (m.imageObject != null && m.imageObject.image != null) || (m.mediaObject != null && !TextUtils.isEmpty(m.mediaObject.actionUrl)));
                activity.startActivity(new Intent(activity, activity.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .putExtra("_weibo_resp_errcode", ok ? WBConstants.ErrorCode.ERR_OK : WBConstants.ErrorCode.ERR_FAIL));
                return true;
            }

            @Override
            public boolean handleWeiboResponse(Intent intent, IWeiboHandler.Response handler) {
                if (intent == null || !intent.hasExtra("_weibo_resp_errcode")) return false;
                BaseResponse response = new BaseResponse();
                response.errCode = intent.getIntExtra("_weibo_resp_errcode", WBConstants.ErrorCode.ERR_FAIL);
                if (response.errCode != WBConstants.ErrorCode.ERR_OK) response.errMsg = "nothing to post";
                handler.onResponse(response);
                return true;
            }
        };
    }
}
