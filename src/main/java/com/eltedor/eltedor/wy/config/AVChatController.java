/*
 * Drives one video call through the chat SDK's singleton manager. doCalling places an outgoing
 * call and receive accepts the stored incoming one; each turns on video preview first and turns it
 * off again if the SDK reports failure. The stored AVChatData identifies the call and is replaced
 * by the call result, or by setAvChatData once the call connects. onCallEstablished starts the
 * timer once, and hangUp ends the matching SDK call, stops video and clears the established flag
 * so a later call can time itself again.
 */
package com.eltedor.eltedor.wy.config;

import android.os.SystemClock;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltedor.eltedor.wy.model.AVChatControllerCallback;
import com.netease.nimlib.sdk.avchat.AVChatCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatData;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 视频通话控制：呼叫、接听、挂断、静音、切换摄像头
 */
public class AVChatController {

    /**
     * Null for an outgoing call until call2 succeeds; receive needs it set.
     */
    private AVChatData avChatData;
    // 呼叫时随通话带给对方的内容（通话记录 id、昵称、头像）
    private final String callExtra;
    private long timeBase;

    /**
     * Public so callers can tell whether the call ever connected; it is true from the first
     * onCallEstablished until hangUp.
     */
    public AtomicBoolean isCallEstablish = new AtomicBoolean(false);

    public AVChatController(AVChatData avChatData, String callExtra) {
        this.avChatData = avChatData;
        this.callExtra = callExtra;
    }

    public void setAvChatData(AVChatData avChatData) {
        this.avChatData = avChatData;
    }

    /**
     * 拨打
     */
    public void doCalling(String account, AVChatType callType, final AVChatControllerCallback<AVChatData> callback) {
        // Preview starts before dialing so the local picture shows while ringing, and each failure
        // path below undoes it with closeRtc. The callback is called directly, so it must not be
        // null.
        startRtc();
        AVChatManager.getInstance().call2(account, callType, callExtra, new AVChatCallback<AVChatData>() {
            @Override
            public void onSuccess(AVChatData data) {
                avChatData = data;
                callback.onSuccess(data);
            }

            @Override
            public void onFailed(int code) {
                closeRtc();
                callback.onFailed(code, "呼叫失败");
            }

            @Override
            public void onException(Throwable exception) {
                closeRtc();
                callback.onFailed(-1, exception.toString());
            }
        });
    }

    /**
     * 接听
     */
    public void receive(AVChatType callType, final AVChatControllerCallback<Void> callback) {
        // Without call data there is nothing to accept, so this fails with code -1 and leaves
        // video off.
        if (avChatData == null) {
            callback.onFailed(-1, "没有来电");
            return;
        }
        startRtc();
        AVChatManager.getInstance().accept2(avChatData.getChatId(), new AVChatCallback<Void>() {
            @Override
            public void onSuccess(Void v) {
                callback.onSuccess(null);
            }

            @Override
            public void onFailed(int code) {
                closeRtc();
                callback.onFailed(code, "接听失败");
            }

            @Override
            public void onException(Throwable exception) {
                closeRtc();
                callback.onFailed(-1, exception.toString());
            }
        });
    }

    /**
     * 通话已建立：开始计时
     */
    public void onCallEstablished() {
        // getAndSet lets only the first establish event set the base, so repeated events do not
        // restart the timer.
        if (!isCallEstablish.getAndSet(true)) {
            timeBase = SystemClock.elapsedRealtime();
        }
    }

    /**
     * 挂断或拒接
     */
    public void hangUp(int type) {
        AVChatData current = AVChatManager.getInstance().getCurrentCall();
        // Chat ids are compared so that a call other than this controller's own is never hung up;
        // video is closed and the flag cleared either way.
        if (avChatData != null && current != null && current.getChatId() == avChatData.getChatId()) {
            AVChatManager.getInstance().hangUp2(avChatData.getChatId(), null);
        }
        closeRtc();
        isCallEstablish.set(false);
    }

    /**
     * 打开/关闭麦克风
     */
    public void toggleMute(ImageView imageView, TextView textView) {
        // Flips the SDK's current mute state. The label names the action the next tap will take,
        // and the icon dims to 0.4 while muted.
        boolean mute = !AVChatManager.getInstance().isLocalAudioMuted();
        AVChatManager.getInstance().muteLocalAudio(mute);
        imageView.setSelected(mute);
        imageView.setAlpha(mute ? 0.4f : 1f);
        textView.setText(mute ? "打开麦克风" : "关闭麦克风");
    }

    public void switchCamera() {
        AVChatManager.getInstance().switchCamera();
    }

    /**
     * Measured on the elapsedRealtime clock and 0 until the call connects; elapsed time is
     * elapsedRealtime() minus this value.
     */
    public long getTimeBase() {
        return timeBase;
    }

    private void startRtc() {
        AVChatManager.getInstance().enableVideo();
        AVChatManager.getInstance().startVideoPreview();
    }

    private void closeRtc() {
        // Reverse order of startRtc: the preview stops before video is disabled.
        AVChatManager.getInstance().stopVideoPreview();
        AVChatManager.getInstance().disableVideo();
    }
}
