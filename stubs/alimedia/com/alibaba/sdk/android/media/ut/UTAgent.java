// Stand-in for the Alibaba media SDK's usage-tracking agent: tracking goes to a remote service, so it only keeps its settings.
package com.alibaba.sdk.android.media.ut;

import android.content.Context;

public class UTAgent {
    static Context context;
    static String appKey;

    public static void init(Context context) {
        UTAgent.context = context;
    }

    public static void setMediaAppkey(String appKey) {
        UTAgent.appKey = appKey;
    }
}
