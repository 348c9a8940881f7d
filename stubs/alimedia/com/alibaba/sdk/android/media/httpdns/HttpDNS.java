// Stand-in for the Alibaba media SDK's HttpDNS entry point: sets up the resolved-host cache.
package com.alibaba.sdk.android.media.httpdns;

import android.content.Context;

public class HttpDNS {
    public static void init(Context context) {
        HttpDNSCache.init(context);
    }
}
