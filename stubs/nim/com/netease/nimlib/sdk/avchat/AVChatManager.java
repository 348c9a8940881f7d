// Stand-in for the NetEase AVChat manager: keeps the state of one call of the logged-in account and of its (absent)
// camera, microphone and renderers; nothing is captured or drawn. The peer's side (its call, answer and hang-up)
// reaches this device through peerCall / peerAnswer / peerHangUp. Answers and events are posted to the main looper.
package com.netease.nimlib.sdk.avchat;

import com.netease.nimlib.local.Answer;
import com.netease.nimlib.local.Im;
import com.netease.nimlib.local.Observers;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.avchat.constant.AVChatEventType;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatCalleeAckEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nrtc.video.render.IVideoRender;

import java.util.HashMap;
import java.util.Map;

public class AVChatManager {
    private static final AVChatManager INSTANCE = new AVChatManager();

    private final Observers<AVChatData> incomingCall = new Observers<>();
    private final Observers<AVChatCalleeAckEvent> calleeAck = new Observers<>();
    private final Observers<AVChatCommonEvent> hangUp = new Observers<>();
    private final Observers<AVChatData> established = new Observers<>();
    /** Renderer per account; the local one under the logged-in account. */
    private final Map<String, IVideoRender> renders = new HashMap<>();
    private long lastChatId;
    private AVChatData call;
    private boolean video;
    private boolean preview;
    private boolean videoMuted;
    private boolean audioMuted;
    private boolean frontCamera = true;

    public static AVChatManager getInstance() {
        return INSTANCE;
    }

    // ---- devices

    public synchronized boolean enableVideo() {
        video = true;
        return true;
    }

    public synchronized boolean disableVideo() {
        video = false;
        preview = false;
        return true;
    }

    /** Preview runs only with video enabled. */
    public synchronized boolean startVideoPreview() {
        preview = video;
        return preview;
    }

    public synchronized boolean stopVideoPreview() {
        preview = false;
        return true;
    }

    public synchronized boolean setupLocalVideoRender(IVideoRender render, boolean mirror, int scalingType) {
        return setRender(String.valueOf(Im.get().account()), render);
    }

    public synchronized boolean setupRemoteVideoRender(String account, IVideoRender render, boolean mirror, int scalingType) {
        return setRender(account, render);
    }

    private boolean setRender(String account, IVideoRender render) {
        if (render == null) {
            renders.remove(account);
        } else {
            renders.put(account, render);
        }
        return true;
    }

    public synchronized boolean isLocalVideoMuted() {
        return videoMuted;
    }

    public synchronized void muteLocalVideo(boolean mute) {
        videoMuted = mute;
    }

    public synchronized boolean isLocalAudioMuted() {
        return audioMuted;
    }

    public synchronized void muteLocalAudio(boolean mute) {
        audioMuted = mute;
    }

    /** Switches between the front and back camera; answers whether the front one is now used. */
    public synchronized boolean switchCamera() {
        frontCamera = !frontCamera;
        return frontCamera;
    }

    // ---- calls of the logged-in account

    /** Places a call; the callback gets its data and the peer's answer comes later (peerAnswer). */
    public synchronized void call2(String account, AVChatType type, AVChatCallback<AVChatData> callback) {
        call2(account, type, null, callback);
    }

    /** Places a call carrying extra (handed to the callee with the call data). */
    public synchronized void call2(String account, AVChatType type, String extra, AVChatCallback<AVChatData> callback) {
        if (Im.get().account() == null || account == null || account.isEmpty()) {
            fail(callback, Im.get().account() == null ? ResponseCode.RES_EUNAUTHORIZED : ResponseCode.RES_EPARAM);
        } else if (call != null) {
            fail(callback, ResponseCode.RES_EPARAM);
        } else {
            call = new AVChatData(++lastChatId, account, type, extra);
            answer(callback, call);
        }
    }

    /** Accepts the incoming call chatId; the call is then established. */
    public synchronized void accept2(long chatId, AVChatCallback<Void> callback) {
        if (call == null || call.getChatId() != chatId) {
            fail(callback, ResponseCode.RES_ENONEXIST);
            return;
        }
        answer(callback, null);
        established.fire(call);
    }

    /** Ends (or refuses) the call chatId. */
    public synchronized void hangUp2(long chatId, AVChatCallback<Void> callback) {
        if (call == null || call.getChatId() != chatId) {
            fail(callback, ResponseCode.RES_ENONEXIST);
            return;
        }
        endCall();
        answer(callback, null);
    }

    private void endCall() {
        call = null;
        renders.clear();
        videoMuted = false;
        audioMuted = false;
    }

    public synchronized AVChatData getCurrentCall() {
        return call;
    }

    private static <T> void answer(RequestCallback<T> callback, T value) {
        Answer.of(value).setCallback(callback);
    }

    private static <T> void fail(RequestCallback<T> callback, int code) {
        Answer.<T>failed(code).setCallback(callback);
    }

    // ---- observers

    public void observeIncomingCall(Observer<AVChatData> observer, boolean register) {
        incomingCall.set(observer, register);
    }

    public void observeCalleeAckNotification(Observer<AVChatCalleeAckEvent> observer, boolean register) {
        calleeAck.set(observer, register);
    }

    public void observeHangUpNotification(Observer<AVChatCommonEvent> observer, boolean register) {
        hangUp.set(observer, register);
    }

    /** Told when a call is established (the peer agreed, or this device accepted). */
    public void observeCallEstablished(Observer<AVChatData> observer, boolean register) {
        established.set(observer, register);
    }

    // ---- the peer's side

    /** The peer account calls the logged-in account; null when this device is busy or nobody is logged in. */
    public synchronized AVChatData peerCall(String account, AVChatType type) {
        return peerCall(account, type, null);
    }

    /** The peer's call carrying extra (what its app sent along). */
    public synchronized AVChatData peerCall(String account, AVChatType type, String extra) {
        if (call != null || Im.get().account() == null) {
            return null;
        }
        call = new AVChatData(++lastChatId, account, type, extra);
        incomingCall.fire(call);
        return call;
    }

    /** The callee's answer to the outgoing call chatId. */
    public synchronized void peerAnswer(long chatId, boolean agree) {
        if (call == null || call.getChatId() != chatId) {
            return;
        }
        AVChatData c = call;
        calleeAck.fire(new AVChatCalleeAckEvent(chatId, c.getAccount(),
                agree ? AVChatEventType.CALLEE_ACK_AGREE : AVChatEventType.CALLEE_ACK_REJECT));
        if (agree) {
            established.fire(c);
        } else {
            endCall();
        }
    }

    public synchronized void peerHangUp(long chatId) {
        if (call != null && call.getChatId() == chatId) {
            hangUp.fire(new AVChatCommonEvent(chatId, call.getAccount(), AVChatEventType.PEER_HANG_UP));
            endCall();
        }
    }
}
