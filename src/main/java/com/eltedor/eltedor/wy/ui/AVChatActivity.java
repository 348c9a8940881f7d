/*
 * Hosts one video call screen, started either by a local caller through outgoingCall or by an
 * incoming-call event through incomingCall, with the choice carried in the source extra. onCreate
 * builds the controller and the UI, registers the SDK observers, then dials or shows the incoming
 * call. Observers close the screen on reject or hang-up, and on connect they report the talking
 * state through VideoPresenter. The presenter's reply leads to a canHangUp request, and its answer
 * sets the stored hang-up flag. onDestroy unregisters, reports the end once if the call connected,
 * and hangs up.
 */
package com.eltedor.eltedor.wy.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.contract.VideoContract;
import com.eltedor.eltedor.model.AvchatPersonBean;
import com.eltedor.eltedor.presenter.VideoPresenter;
import com.eltedor.eltedor.utils.UserConfig;
import com.eltedor.eltedor.wy.config.AVChatController;
import com.eltedor.eltedor.wy.config.AVChatKit;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatEventType;
import com.netease.nimlib.sdk.avchat.model.AVChatCalleeAckEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatData;

/**
 * 视频通话界面：界面与操作由 AVChatVideoUI 负责，这里负责呼叫/来电的启动、
 * 对方接听/拒接/挂断，以及把通话状态报给服务端（VideoPresenter）
 */
public class AVChatActivity extends AppCompatActivity implements VideoContract.View {

    /**
     * Intent extra keys shared by the two static starters and onCreate.
     */
    private static final String KEY_CALL_TYPE = "KEY_CALL_TYPE";
    private static final String KEY_ACCOUNT = "KEY_ACCOUNT";
    private static final String KEY_DISPLAY_NAME = "KEY_DISPLAY_NAME";
    private static final String KEY_DISPLAY_PORTRAIT = "KEY_DISPLAY_PORTRAIT";
    private static final String KEY_FOLLOW = "KEY_FOLLOW";
    private static final String KEY_DISTANCE = "KEY_DISTANCE";
    private static final String KEY_LINK_ID = "KEY_LINK_ID";
    private static final String KEY_CALL_CONFIG = "KEY_CALL_CONFIG";
    private static final String KEY_SOURCE = "source";

    // 随通话带给对方的内容
    private static final String EXTRA_LINK_ID = "link_id";
    /**
     * The caller writes these keys into the call extra in onCreate, and the callee reads them back
     * through parseExtra, so both sides must use the same names.
     */
    private static final String EXTRA_NAME = "name";
    private static final String EXTRA_AVATAR = "avatar";

    // 服务端的通话状态
    private static final int STATE_TALKING = 1;
    /**
     * Values sent as the state argument of presenter.updateInfo.
     */
    private static final int STATE_END = 2;

    /**
     * 来源 broadcastReceiver：来电，internal：本地页面拨打
     */
    public static final int FROM_BROADCASTRECEIVER = 0;
    /**
     * onCreate treats any source other than FROM_BROADCASTRECEIVER, including a missing extra, as
     * an outgoing call.
     */
    public static final int FROM_INTERNAL = 1;

    private VideoContract.Presenter presenter;
    private AVChatVideoUI avChatVideoUI;
    private AVChatController avChatController;
    private String linkId;
    /**
     * Set when the end state is sent, so STATE_END goes out at most once and later server replies
     * stop asking about hanging up.
     */
    private boolean endReported = false;

    public static void outgoingCall(Context context, String account, String displayName, String avatar, int follow, int distance,
                                    int callType, int source, String linkId) {
        Intent intent = new Intent(context, AVChatActivity.class);
        // NEW_TASK lets a non-activity context, such as the application context used for incoming
        // calls, start this screen; SINGLE_TOP avoids stacking a second copy when one is already
        // on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(KEY_ACCOUNT, account);
        intent.putExtra(KEY_DISPLAY_NAME, displayName);
        intent.putExtra(KEY_DISPLAY_PORTRAIT, avatar);
        intent.putExtra(KEY_FOLLOW, follow);
        intent.putExtra(KEY_DISTANCE, distance);
        intent.putExtra(KEY_CALL_TYPE, callType);
        intent.putExtra(KEY_SOURCE, source);
        intent.putExtra(KEY_LINK_ID, linkId);
        context.startActivity(intent);
    }

    public static void incomingCall(Context context, AVChatData config, int source) {
        Intent intent = new Intent(context, AVChatActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        // AVChatData travels as a Serializable extra, and onCreate reads it back with
        // getSerializableExtra.
        intent.putExtra(KEY_CALL_CONFIG, config);
        intent.putExtra(KEY_SOURCE, source);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on for the whole call.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        View root = LayoutInflater.from(this).inflate(R.layout.activity_avchat, null);
        setContentView(root);
        presenter = new VideoPresenter(this);

        // For example, an intent from AVChatKit's observer has source 0 and is incoming; an intent
        // without a source defaults to 1 and is outgoing.
        boolean incoming = getIntent().getIntExtra(KEY_SOURCE, FROM_INTERNAL) == FROM_BROADCASTRECEIVER;
        AVChatData avChatData = null;
        String account;
        String displayName;
        String avatar;
        String callExtra = null;
        if (incoming) {
            avChatData = (AVChatData) getIntent().getSerializableExtra(KEY_CALL_CONFIG);
            // An incoming intent without call data closes the screen before the controller or UI
            // exist, which is why onResume and onDestroy check avChatVideoUI for null.
            if (avChatData == null) {
                finish();
                return;
            }
            // Name, avatar and link id come from the caller's extra, because the incoming intent
            // carries only the call data.
            JSONObject extra = parseExtra(avChatData.getExtra());
            account = avChatData.getAccount();
            linkId = extra.getString(EXTRA_LINK_ID);
            displayName = extra.getString(EXTRA_NAME);
            avatar = extra.getString(EXTRA_AVATAR);
        } else {
            account = getIntent().getStringExtra(KEY_ACCOUNT);
            linkId = getIntent().getStringExtra(KEY_LINK_ID);
            displayName = getIntent().getStringExtra(KEY_DISPLAY_NAME);
            avatar = getIntent().getStringExtra(KEY_DISPLAY_PORTRAIT);
            // Sends this user's own name and avatar with the link id so the callee can show who is
            // calling.
            JSONObject extra = new JSONObject();
            extra.put(EXTRA_LINK_ID, linkId);
            extra.put(EXTRA_NAME, UserConfig.getSpName());
            extra.put(EXTRA_AVATAR, UserConfig.getSpAvatar());
            callExtra = extra.toJSONString();
        }

        // avChatData is null for an outgoing call, and callExtra is null for an incoming one.
        avChatController = new AVChatController(avChatData, callExtra);
        // 只有视频通话，不切换音频；触摸区域回调不用
        avChatVideoUI = new AVChatVideoUI(this, root, avChatData, displayName, avatar,
                getIntent().getIntExtra(KEY_DISTANCE, 0), getIntent().getIntExtra(KEY_FOLLOW, 0),
                avChatController, null, null);
        // Observers are registered before dialing or showing the call, so ack, connect and hang-up
        // events are already watched. The observer fields exist at this point because field
        // initializers run before onCreate.
        registerObservers(true);
        if (incoming) {
            avChatVideoUI.showIncomingCall(avChatData, displayName, avatar, linkId);
        } else {
            avChatVideoUI.doOutgoingCall(account, linkId);
        }
    }

    /**
     * Returns an empty object for null, empty or malformed text, so the getString calls in
     * onCreate yield null instead of throwing.
     */
    private static JSONObject parseExtra(String extra) {
        try {
            JSONObject object = JSON.parseObject(extra);
            return object == null ? new JSONObject() : object;
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    private boolean isThisCall(long chatId) {
        // Compares against the call data the UI holds and is false while it holds none, so events
        // for other calls are ignored.
        AVChatData data = avChatVideoUI.getAvChatData();
        return data != null && data.getChatId() == chatId;
    }

    /**
     * Passing the same observer instances with false removes them in onDestroy.
     */
    private void registerObservers(boolean register) {
        AVChatManager.getInstance().observeCalleeAckNotification(calleeAckObserver, register);
        AVChatManager.getInstance().observeCallEstablished(callEstablishedObserver, register);
        AVChatManager.getInstance().observeHangUpNotification(hangUpObserver, register);
    }

    // 对方拒接
    private final Observer<AVChatCalleeAckEvent> calleeAckObserver = new Observer<AVChatCalleeAckEvent>() {
        @Override
        public void onEvent(AVChatCalleeAckEvent event) {
            // Only a reject ack ends the screen; other ack events are ignored here.
            if (isThisCall(event.getChatId()) && event.getEvent() == AVChatEventType.CALLEE_ACK_REJECT) {
                showToast("对方拒绝了你的通话请求");
                finish();
            }
        }
    };

    // 通话建立：显示双方画面，开始计时
    private final Observer<AVChatData> callEstablishedObserver = new Observer<AVChatData>() {
        @Override
        public void onEvent(AVChatData data) {
            if (!isThisCall(data.getChatId())) {
                return;
            }
            // The controller gets the connected call data first, so that a later hangUp matches
            // this chat id.
            avChatController.setAvChatData(data);
            avChatController.onCallEstablished();
            avChatVideoUI.showVideoInitLayout();
            avChatVideoUI.initSmallSurfaceView(AVChatKit.getAccount());
            avChatVideoUI.initLargeSurfaceView(data.getAccount());
            // With no link id, nothing is reported to the server and the hang-up flag is left as
            // it was.
            if (linkId != null) {
                // 服务端记下通话并允许挂断前，挂断键提示重试
                UserConfig.setSpHangUp("0");
                // The server's reply arrives in updateInfo, which asks canHangUp, and that reply
                // then sets the flag to "1" in canHangUp.
                presenter.updateInfo(linkId, String.valueOf(data.getChatId()), STATE_TALKING);
            }
        }
    };

    // 对方挂断
    private final Observer<AVChatCommonEvent> hangUpObserver = new Observer<AVChatCommonEvent>() {
        @Override
        public void onEvent(AVChatCommonEvent event) {
            if (isThisCall(event.getChatId())) {
                showToast("对方已挂断");
                finish();
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        if (avChatVideoUI != null) {
            avChatVideoUI.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        // Null only when onCreate finished early, in which case no observers were registered.
        if (avChatVideoUI != null) {
            registerObservers(false);
            // reportEnd must run before hangUp, because hangUp clears isCallEstablish and the end
            // report checks it.
            reportEnd();
            avChatController.hangUp(2);
            avChatVideoUI.releaseVideo();
            avChatVideoUI.onDestroy();
        }
        super.onDestroy();
    }

    // 通话过的才结算
    private void reportEnd() {
        // Requires a connected call, a link id and call data. For example, a call rejected while
        // ringing never set isCallEstablish, so no STATE_END is sent.
        AVChatData data = avChatVideoUI.getAvChatData();
        if (!endReported && avChatController.isCallEstablish.get() && linkId != null && data != null) {
            // Set before sending so that the end state is sent at most once.
            endReported = true;
            presenter.updateInfo(linkId, String.valueOf(data.getChatId()), STATE_END);
        }
    }

    // ---- VideoContract.View

    @Override
    public VideoContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(VideoContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void showToast(String msg) {
        // Using the application context keeps the toast from holding this activity after it
        // finishes.
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    // 服务端允许挂断
    @Override
    public void canHangUp(AvchatPersonBean dataBean) {
        UserConfig.setSpHangUp("1");
    }

    // 服务端已记下通话（频道）：再问能否挂断
    @Override
    public void updateInfo(AvchatPersonBean dataBean) {
        // Once the end is reported, a late reply to the talking update no longer asks whether
        // hanging up is allowed.
        AVChatData data = avChatVideoUI.getAvChatData();
        if (!endReported && data != null) {
            presenter.canHangUp(String.valueOf(data.getChatId()));
        }
    }

    @Override
    public void error() {
        showToast("通话状态更新失败");
    }
}
