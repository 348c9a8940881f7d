// Stand-in for the Alibaba media SDK's upload engine: the app uploads elsewhere, so init only keeps the context.
package com.alibaba.sdk.android.media.upload;

import android.content.Context;

public class Upload {
    public static class UploadImpl {
        static Context context;

        public static void init(Context context) {
            UploadImpl.context = context;
        }
    }
}
