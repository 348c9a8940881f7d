// Stand-in for Alibaba SecurityGuard's SecurityGuardManager. The real component reads keys from an encrypted image
// shipped by Alibaba; here the app keys come from the manifest meta-data "securityguard.appkey.<index>" and requests
// are signed with HMAC-SHA1 keyed by meta-data "securityguard.secret". Missing values raise SecException.
package com.alibaba.wireless.security.open;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Base64;

import com.alibaba.wireless.security.open.initialize.IInitializeComponent;
import com.alibaba.wireless.security.open.securesignature.ISecureSignatureComponent;
import com.alibaba.wireless.security.open.staticdatastore.IStaticDataStoreComponent;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class SecurityGuardManager {
    private static SecurityGuardManager instance;
    private final Bundle meta;

    private SecurityGuardManager(Bundle meta) {
        this.meta = meta;
    }

    public static IInitializeComponent getInitializer() {
        return context -> getInstance(context);
    }

    public static synchronized SecurityGuardManager getInstance(Context context) throws SecException {
        if (instance == null) {
            try {
                Bundle meta = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
                instance = new SecurityGuardManager(meta != null ? meta : new Bundle());
            } catch (PackageManager.NameNotFoundException e) {
                throw new SecException(e.toString(), 100);
            }
        }
        return instance;
    }

    public IStaticDataStoreComponent getStaticDataStoreComp() {
        return (index, authCode) -> meta.getString("securityguard.appkey." + index);
    }

    public ISecureSignatureComponent getSecureSignatureComp() {
        return (context, authCode) -> {
            String secret = meta.getString("securityguard.secret");
            String input = context.paramMap == null ? null : context.paramMap.get("INPUT");
            if (secret == null || input == null) return null;
            try {
                Mac mac = Mac.getInstance("HmacSHA1");
                mac.init(new SecretKeySpec(secret.getBytes("UTF-8"), "HmacSHA1"));
                return Base64.encodeToString(mac.doFinal(input.getBytes("UTF-8")), Base64.NO_WRAP);
            } catch (Exception e) {
                return null;
            }
        };
    }
}
