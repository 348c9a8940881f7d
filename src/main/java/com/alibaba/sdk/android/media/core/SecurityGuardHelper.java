/*
 * Wraps the Alibaba security guard library for the media SDK. It reads the app key from the
 * library's static data store, and signs an input string with the library's signature component.
 * InitMediaTask calls getAppkey after initialising the library, and SidObject calls the signing
 * method to build session ids; both take a Context because the library is reached through
 * SecurityGuardManager.getInstance.
 */
package com.alibaba.sdk.android.media.core;

import android.content.Context;

import com.alibaba.sdk.android.media.utils.MediaLog;
import com.alibaba.wireless.security.open.SecException;
import com.alibaba.wireless.security.open.SecurityGuardManager;
import com.alibaba.wireless.security.open.SecurityGuardParamContext;
import com.alibaba.wireless.security.open.securesignature.ISecureSignatureComponent;
import com.alibaba.wireless.security.open.staticdatastore.IStaticDataStoreComponent;

import java.util.HashMap;
import java.util.Map;

/**
 * 图床客户端签名
 */
final class SecurityGuardHelper {

    /**
     * Returns null when the manager or its data store component is missing. A SecException from
     * the library is not caught here; it reaches InitMediaTask, which reports its code.
     */
    static String getAppkey(Context context) throws SecException {
        String appkey = null;
        SecurityGuardManager securityGuardManager = SecurityGuardManager.getInstance(context);
        if (securityGuardManager != null) {
            IStaticDataStoreComponent staticDataStoreComponent = securityGuardManager.getStaticDataStoreComp();
            if (staticDataStoreComponent != null) {
                // 图床提供的AppKey
                appkey = staticDataStoreComponent.getAppKeyByIndex(0, "");
            }
        }
        return appkey;
    }

    /**
     * The input goes in the parameter map under the key INPUT. Returns null when the signature
     * component is missing or when anything throws; failures are logged, never rethrown.
     */
    static String signBaseHMAC_SHA1(final String input, String appkey, Context context) {
        String signatrue = null;
        try {
            ISecureSignatureComponent signatureComponent = SecurityGuardManager.getInstance(context).getSecureSignatureComp();
            if (signatureComponent != null) {
                Map<String, String> paramMap = new HashMap<String, String>();
                paramMap.put("INPUT", input);
                SecurityGuardParamContext paramContext = new SecurityGuardParamContext();
                paramContext.appKey = appkey;
                paramContext.paramMap = paramMap;
                paramContext.requestType = 3; // 自定义计算内容,云端SDK 采用HmacSHA1算法做签名
                signatrue = signatureComponent.signRequest(paramContext, null);
            }
        } catch (Throwable e) {
            MediaLog.printStack(e);
        }
        return signatrue;
    }
}
