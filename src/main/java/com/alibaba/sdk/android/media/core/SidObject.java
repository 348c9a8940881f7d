/*
 * Holds one session id for an app key and expiry time. The id string is computed lazily and once,
 * from a JSON body of the app key and expiration that the security guard helper signs. isValid
 * defers to ServerTimeFactory, so an object stops being valid one minute before its expiration on
 * the server-adjusted clock.
 */
package com.alibaba.sdk.android.media.core;

import com.alibaba.sdk.android.media.utils.EncodeUtil;

import org.json.JSONObject;

class SidObject {

    private String appKey;

    private long expiration;

    private String sid;

    SidObject(String appKey, long expiration) {
        this.appKey = appKey;
        this.expiration = expiration;
    }

    /**
     * Checks twice, with a lock on SidObject.class in between, so that concurrent callers sign at
     * most once per object. The lock is shared by every instance. A null result is not cached, so
     * the next call tries again.
     */
    String getSid() {
        if (sid == null) {
            synchronized (SidObject.class) {
                if (sid == null) {
                    sid = getSidFromSGuard();
                }
            }
        }
        return sid;
    }

    boolean isValid() {
        return !ServerTimeFactory.checkExpire(expiration);
    }

    private String getSidFromSGuard() {
        final String content = sidJsonContent();
        // Result is base64(json + ":" + signature), where the signature is computed over
        // base64(json) rather than over the raw JSON.
        return EncodeUtil.encodeBase64(content + ":" + SecurityGuardHelper.signBaseHMAC_SHA1(EncodeUtil.encodeBase64(content), appKey, MediaContext.context));
    }

    /**
     * Produces an object of the form {"appkey":…,"expiration":…}. Returns null if building it
     * throws.
     */
    private String sidJsonContent() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("appkey", appKey);
            jsonObject.put("expiration", expiration);
            return jsonObject.toString();
        } catch (Exception e) {
            return null;
        }
    }

}
