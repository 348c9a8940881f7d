/*
 * Outgoing-call screen. outgoingCall launches it with account, display name, portrait, call type,
 * source and link id as extras. On creation it shows a photo and name taken from the PHOTO and
 * NAME extras and starts a ringtone. parseIntent then copies the KEY_ extras into fields, using
 * the source to decide where the callee id and call state come from. The ringtone plays until
 * onDestroy stops and releases it.
 */
package com.eltedor.eltedor.ui.match;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pellalio.baselib.util.GlideUtil;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.contract.TelOutContract;
import com.eltedor.eltedor.presenter.TelOutPresenter;
import com.netease.nimlib.sdk.avchat.model.AVChatData;

import org.jetbrains.annotations.Nullable;

public class TelOutActivity extends BaseActivity<TelOutContract.Presenter> implements TelOutContract.View {


    private static final String KEY_CALL_TYPE = "KEY_CALL_TYPE";
    private static final String KEY_ACCOUNT = "KEY_ACCOUNT";
    private static final String KEY_DISPLAY_NAME = "KEY_DISPLAY_NAME";
    private static final String KEY_DISPLAY_PORTRAIT = "KEY_DISPLAY_PORTRAIT";
    private static final String KEY_LINK_ID = "KEY_LINK_ID";
    private static final String KEY_CALL_CONFIG = "KEY_CALL_CONFIG";

    /**
     * 来源 broadcastReceiver：广播，internal：本地页面，其他：未知
     */
    public static final int FROM_BROADCASTRECEIVER = 0;
    public static final int FROM_INTERNAL = 1;
    public static final int FROM_UNKNOWN = -1;

    private static final String KEY_SOURCE = "source";

    private static final String TAG = "LiveViewerActivity";

    private AVChatData avChatData;

    private static boolean needFinish = true;
    private String receiverId;
    private String linkId;
    /**
     * Call state: the call type for internal starts and the chat type value for broadcast starts;
     * it stays 0 for any other source.
     */
    private int state;

    /**
     * Extra keys read by initView for the photo URL and the name; separate from the KEY_ constants
     * that outgoingCall writes.
     */
    public final static String NAME = "name";
    public final static String PHOTO = "photo";
    public final static String ID = "id";
    @BindView(R.id.photo_iv)
    ImageView photoIv;
    @BindView(R.id.name_tv)
    TextView nameTv;

    private MediaPlayer mMediaPlayer;
    private String displayName;
    private String portrait;

    @Nullable
    @Override
    protected TelOutContract.Presenter initPresenter() {
        return new TelOutPresenter(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_tel_out;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, which writes to photoIv and nameTv.
        ButterKnife.bind(this);
        hideTitleBar();
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        String photo = intent.getStringExtra(PHOTO);
        if (photo == null) {
            photo = intent.getStringExtra(KEY_DISPLAY_PORTRAIT);
        }
        GlideUtil.showImage(this, photo, photoIv);
        String name = getIntent().getStringExtra(NAME);
        if (name == null) {
            name = intent.getStringExtra(KEY_DISPLAY_NAME);
        }
        nameTv.setText(name);

        mMediaPlayer = MediaPlayer.create(this, R.raw.video_chat_push);
        mMediaPlayer.setLooping(true);
        mMediaPlayer.start();

        parseIntent();
    }

    public static void outgoingCall(Context context, String account, String displayName, String portrait, int callType, int source, String linkId) {
        needFinish = false;
        Intent intent = new Intent();
        // NEW_TASK allows starting from a non-activity context; SINGLE_TOP reuses an instance
        // already on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(context, TelOutActivity.class);
        intent.putExtra(KEY_ACCOUNT, account);
        intent.putExtra(KEY_DISPLAY_NAME, displayName);
        intent.putExtra(KEY_DISPLAY_PORTRAIT, portrait);
        intent.putExtra(KEY_CALL_TYPE, callType);
        intent.putExtra(KEY_SOURCE, source);
        intent.putExtra(KEY_LINK_ID, linkId);
        context.startActivity(intent);
    }

    private void parseIntent() {
        displayName = getIntent().getStringExtra(KEY_DISPLAY_NAME);
        portrait = getIntent().getStringExtra(KEY_DISPLAY_PORTRAIT);
        linkId = getIntent().getStringExtra(KEY_LINK_ID);
        // A missing source reads as FROM_UNKNOWN (-1) and matches no case, so receiverId and state
        // keep their defaults. Example: outgoingCall with callType 2 and FROM_INTERNAL sets
        // receiverId to the account and state to 2; an absent call type would give -1.
        switch (getIntent().getIntExtra(KEY_SOURCE, FROM_UNKNOWN)) {
            case FROM_INTERNAL:
                receiverId = getIntent().getStringExtra(KEY_ACCOUNT);
                state = getIntent().getIntExtra(KEY_CALL_TYPE, -1);
                break;
            case FROM_BROADCASTRECEIVER:
                // Reads the call data as a Serializable extra and takes state from its chat type.
                avChatData = (AVChatData) getIntent().getSerializableExtra(KEY_CALL_CONFIG);
                if (avChatData != null) {
                    state = avChatData.getChatType().getValue();
                }
                break;
        }

    }

    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null if initView never ran; release after stop frees the player.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
        }
    }
}
