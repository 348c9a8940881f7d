/*
 * Incoming-call screen. incomingCall launches it with the call data, account and source as extras.
 * On creation it binds the photo and name views, hides the title bar and plays a ringtone until
 * the activity is destroyed.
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

import com.eltedor.eltedor.R;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.contract.TelOutContract;
import com.eltedor.eltedor.presenter.TelOutPresenter;
import com.netease.nimlib.sdk.avchat.model.AVChatData;

import org.jetbrains.annotations.Nullable;

public class TelInActivity extends BaseActivity<TelOutContract.Presenter> implements TelOutContract.View {

    private static final String KEY_IN_CALLING = "KEY_IN_CALLING";
    private static final String KEY_CALL_CONFIG = "KEY_CALL_CONFIG";
    private static final String KEY_SOURCE = "source";
    private static final String KEY_DISPLAY_ACCOUNT = "KEY_DISPLAY_ACCOUNT";

    private static final String TAG = "LiveAnchorActivity";


    /**
     * Source codes passed to incomingCall and stored under KEY_SOURCE.
     */
    public static final int FROM_BROADCASTRECEIVER = 0;
    public static final int FROM_INTERNAL = 1;
    public static final int FROM_UNKNOWN = -1;
    private static boolean needFinish = true;
    @BindView(R.id.photo_iv)
    ImageView photoIv;
    @BindView(R.id.name_tv)
    TextView nameTv;

    private MediaPlayer mMediaPlayer;

    @Nullable
    @Override
    protected TelOutContract.Presenter initPresenter() {
        return new TelOutPresenter(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_tel_in;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields photoIv and nameTv stay null until ButterKnife.bind runs here.
        ButterKnife.bind(this);
        hideTitleBar();
        initView();
    }

    private void initView() {
        // MediaPlayer.create prepares the raw sound, so start can be called right away.
        mMediaPlayer = MediaPlayer.create(this, R.raw.video_chat_push);
        mMediaPlayer.setLooping(true);
        mMediaPlayer.start();
    }

    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {

        }
    }

    public static void incomingCall(Context context, AVChatData avChatData,
                                      String account, int source) {
        needFinish = false;
        Intent intent = new Intent();
        intent.setClass(context, TelInActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity context, such as a receiver, start this
        // screen; SINGLE_TOP reuses an instance already at the top instead of stacking a second
        // one.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(KEY_CALL_CONFIG, avChatData);
        intent.putExtra(KEY_DISPLAY_ACCOUNT, account);
        intent.putExtra(KEY_IN_CALLING, true);
        intent.putExtra(KEY_SOURCE, source);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when onCreate did not reach initView; stop and then release frees the player, which
        // must not be used afterwards.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
        }
    }
}
