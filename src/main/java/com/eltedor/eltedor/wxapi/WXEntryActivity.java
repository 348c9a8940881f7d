/*
 * Hands the intent that launched this screen to the WeChat API and forwards the response it
 * reports to BaseShareActivity.setWechatResult. It then finishes in onCreate, so the screen closes
 * right after handing over.
 */
package com.eltedor.eltedor.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.pellalio.sharelib.share.BaseShareActivity;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 微信回调页：把微信返回的结果交给 BaseShareActivity（其 onResume 处理）
 */
public class WXEntryActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true).handleIntent(getIntent(), resp -> {
            BaseShareActivity.setWechatResult(resp);
        });
        finish();
    }
}
