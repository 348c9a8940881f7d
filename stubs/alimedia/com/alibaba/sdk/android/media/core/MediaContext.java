// Stand-in for the Alibaba media SDK's MediaContext: the SDK's shared state.
package com.alibaba.sdk.android.media.core;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MediaContext {
    public static Context context;
    public static String appKey;
    public static ExecutorService executorService = Executors.newCachedThreadPool();
}
