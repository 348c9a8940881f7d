/*
 * Runs the media SDK's one-time setup as a Runnable. It first checks that MediaContext.context is
 * set. It then starts the security component, reads the app key from it and stores the key in
 * MediaContext.appKey, and initialises networking, upload, DNS and analytics helpers. Every
 * outcome, including any thrown error, is turned into exactly one callback. That callback is
 * logged and then delivered through MainThreadDelivery as onSuccess or onFailure(code, message).
 */
package com.alibaba.sdk.android.media.core;

import android.content.Context;

import com.alibaba.sdk.android.media.httpdns.HttpDNS;
import com.alibaba.sdk.android.media.upload.Upload;
import com.alibaba.sdk.android.media.ut.UTAgent;
import com.alibaba.sdk.android.media.utils.HttpUtils;
import com.alibaba.sdk.android.media.utils.MainThreadDelivery;
import com.alibaba.sdk.android.media.utils.MediaLog;
import com.alibaba.sdk.android.media.utils.NetUtils;
import com.alibaba.sdk.android.media.utils.StringUtils;
import com.alibaba.wireless.security.open.SecException;
import com.alibaba.wireless.security.open.SecurityGuardManager;

/**
 * The callback may be null, in which case the result is only logged.
 */
class InitMediaTask implements Runnable {

    /** 初始化结果回调 */
    private InitMediaCallback callback;

    public InitMediaTask(InitMediaCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // Without a context none of the components can start, so the task stops here with
        // CONTEXT_NULL.
        if(MediaContext.context == null) {
            callback(false, Constants.ErrorCode.CONTEXT_NULL, Constants.Error.INIT_CONTEXT_WITH_NULL);
            return;
        }
        try {
            Context context = MediaContext.context;
            // 初始化安全组件
            SecurityGuardManager.getInitializer().initialize(context);
            // 获取阿里云媒体服务appkey
            String appkey = SecurityGuardHelper.getAppkey(context);
            // A null or blank key counts as failure; the key is used later to build session ids.
            if(StringUtils.isBlank(appkey)) {
                callback(false, Constants.ErrorCode.APPKEY_NULL, Constants.Error.INIT_APPKEY_GET_NULL);
                return;
            }
            // Stored before the services start, so anything reading MediaContext.appKey
            // afterwards, such as SidSessionService, sees the key.
            MediaContext.appKey = appkey;
            initMediaService(context, appkey);
            callback(true, 0, "Success");
        }catch (SecException e) {
            // Security component failures keep their own error code instead of INIT_FAILED.
            callback(false, e.getErrorCode(), e.toString());
            MediaLog.printStack(e);
        }catch (Throwable e) {
            callback(false, Constants.ErrorCode.INIT_FAILED, e.toString());
            MediaLog.printStack(e);
        }
    }

    /**
     * Logs every result, even when there is no callback, and then hands the listener call to
     * MainThreadDelivery, so listeners are called through it rather than on the worker thread.
     */
    private void callback(final boolean success, final int code, final String message) {
        MediaLog.i("MediaService Init Result. Code: " + code + ", msg: " + message);
        if (callback == null) {
            return;
        }
        MainThreadDelivery.run(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    callback.onSuccess();
                } else {
                    callback.onFailure(code, message);
                }
            }
        });
    }

    /**
     * NetUtils, HttpUtils and ServerTimeFactory are started through MainThreadDelivery. Upload,
     * HttpDNS and UTAgent are started directly on the thread running this task.
     */
    private void initMediaService(final Context context, String appKey) {
        /** 在主线程中初始化 */
        MainThreadDelivery.run(new Runnable() {
            @Override
            public void run() {
                NetUtils.init(context);
                HttpUtils.init(context);
                ServerTimeFactory.init();
            }
        });
        Upload.UploadImpl.init(context);
        HttpDNS.init(context);
        UTAgent.init(context);
        UTAgent.setMediaAppkey(appKey);
    }
}
