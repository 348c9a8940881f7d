/*
 * Plays one video passed in through the launching intent's "result" bundle, with an overlay of
 * author info, like and comment counts, follow state, a play button and a progress bar. Setup
 * reads the video data, starts the player and asks the presenter for fresh counts; the presenter
 * answers through the View callbacks, which update videoData and then redraw through dataChanger.
 * Player events drive readiness, the progress bar and the end state. A Timer auto-hides the
 * overlay after three seconds by posting to MyHandler on the main thread. Taps either restart that
 * timer or toggle the overlay and playback through the same handler.
 */
package com.eltedor.eltedor.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pellalio.baselib.util.GlideUtil;
import com.pellalio.baselib.util.ToastUtil;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.contract.VideoPlayContract;
import com.eltedor.eltedor.model.DynamicBean;
import com.eltedor.eltedor.model.VideoInfoData;
import com.eltedor.eltedor.presenter.VideoPlayPresenter;
import com.eltedor.eltedor.utils.DialogUtils;
import com.eltedor.eltedor.utils.StringUtil;
import com.eltedor.eltedor.utils.UserConfig;
import com.eltedor.eltedor.utils.WindowUtil;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class VideoPlayActivity extends BaseActivity<VideoPlayContract.Presenter>
        implements VideoPlayContract.View, ITXVodPlayListener {

    /**
     * Views injected by ButterKnife.bind in onCreate; none of them may be touched before that
     * call.
     */
    @BindView(R.id.video_progress)
    SeekBar videoProgress;
    @BindView(R.id.video_mask_bar)
    ConstraintLayout maskBar;
    @BindView(R.id.header_iv)
    ImageView headerImg;
    @BindView(R.id.video_nickname)
    TextView nickName;
    @BindView(R.id.video_praise_iv)
    ImageView praiseImg;
    @BindView(R.id.video_praise_tv)
    TextView praise;
    @BindView(R.id.video_comment_tv)
    TextView comment;
    @BindView(R.id.video_msg_bar)
    ConstraintLayout msgBar;
    @BindView(R.id.video_progress_bar)
    LinearLayout progressBar;
    @BindView(R.id.video_play_iv)
    ImageView playImg;
    @BindView(R.id.video_progress_play)
    ImageView playIc;
    @BindView(R.id.video_close_iv)
    ImageView closeImg;
    @BindView(R.id.video_hide_iv)
    ImageView hideImg;
    @BindView(R.id.video_distance)
    TextView distance;
    @BindView(R.id.video_attention)
    TextView attention;
    @BindView(R.id.hint_iv)
    ImageView ivHint;
    @BindView(R.id.tx_video)
    TXCloudVideoView videoHolder;

    /**
     * Single source of truth for author, counts, like and follow state; every view update reads it
     * back through dataChanger.
     */
    private VideoInfoData videoData;
    /**
     * Pending overlay auto-hide timer, or null when none is armed; timeAgainReduce only restarts
     * it while it is non-null.
     */
    private Timer isVisible;
    /**
     * Set once the prepared event arrives; until then the play toggle only shows a toast.
     */
    private boolean isReady = false;
    /**
     * Previous and latest tap times on the click view, used to tell a double tap from a single
     * one.
     */
    private long mLastTime = 0;
    private long mCurTime = 0;
    private MyHandler mHandler;
    /**
     * Playback position saved when leaving for the comment screen and re-applied in onStart; 0
     * means nothing to restore.
     */
    private int posCode = 0;
    private TXVodPlayer playerHolder = null;
    /**
     * Share image link, built lazily on the first share-dialog click and then reused.
     */
    private String shareImg = "";
    /**
     * True after an end or failure event; progress and prepared events are ignored until a resume
     * clears it.
     */
    private boolean end = false;

    @Nullable
    @Override
    protected VideoPlayContract.Presenter initPresenter() {
        // Hands this activity to the presenter as its view, so presenter results come back through
        // the View methods below.
        return new VideoPlayPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first because initData and initView read the bound views; initData
        // must precede initView, which reads videoData and playerHolder.
        ButterKnife.bind(this);
        hideTitleBar();
        initData();
        initView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 2 && null != data) {
            // Every extra falls back to the current value, so a result that omits a key leaves
            // that part of the state unchanged.
            int dynamic_like = data.getIntExtra("dynamic_like", Integer.parseInt(videoData.getLikeNum()));
            int dynamic_comment = data.getIntExtra("dynamic_comment", videoData.getCommentNum());
            boolean is_like = data.getBooleanExtra("dynamic_is_like", videoData.getLike() == 1);
            boolean result = data.getBooleanExtra("result", videoData.getAttention() == 1);

            if (result) {
                videoData.setAttention(1);
                attention.setText("已关注");
            } else {
                videoData.setAttention(0);
                attention.setText("关注");
            }
            videoData.setLike(is_like ? 1 : 0);
            if (is_like) {
                praiseImg.setImageResource(R.mipmap.ic_zan_select1);
            } else {
                praiseImg.setImageResource(R.mipmap.ic_zan);
            }
            videoData.setLikeNum(dynamic_like + "");
            videoData.setCommentNum(dynamic_comment);

            praise.setText(videoData.getLikeNum());
            comment.setText(videoData.getCommentNum() + "");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Restores the position saved before opening comments; skipped when nothing was saved or
        // the saved value equals the reported duration.
        if (0 != posCode && posCode != playerHolder.getDuration()) {
            videoProgress.setProgress(posCode * 1000);
            playerHolder.seek(posCode);
        }
        posCode = 0;
        maskBar.setVisibility(View.VISIBLE);
        closeImg.setVisibility(View.VISIBLE);
        playImg.setVisibility(View.VISIBLE);
        hideImg.setVisibility(View.VISIBLE);
        msgBar.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        // The overlay always comes back shown with the paused icon, and a fresh 3000 ms timer will
        // hide it.
        playImg.setSelected(true);
        playIc.setImageResource(R.mipmap.ic_play);

        if (isVisible != null) {
            isVisible.cancel();
        }
        isVisible = new Timer();
        isVisible.schedule(new isVisible(), 3000);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pauses rather than stops so the player keeps its stream and position for when the screen
        // returns.
        playerHolder.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isVisible != null) {
            isVisible.cancel();
            isVisible = null;
        }
        mHandler.removeCallbacksAndMessages(null);
        // Final teardown: stops the player and releases the video view.
        playerHolder.stopPlay(true);
        videoHolder.onDestroy();
    }

    @OnClick({R.id.video_play_iv, R.id.video_progress_play, R.id.video_close_iv, R.id.video_click_view,
            R.id.video_praise_iv, R.id.video_praise_tv, R.id.video_hide_iv, R.id.video_comment_iv,
            R.id.video_comment_tv, R.id.video_attention})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.video_click_view:
                // two taps within 300 ms toggle playback, a single tap toggles the overlay
                mLastTime = mCurTime;
                mCurTime = System.currentTimeMillis();
                if (mCurTime - mLastTime < 300) {
                    mCurTime = mLastTime = 0;
                    mHandler.removeMessages(1);
                    mHandler.sendEmptyMessage(2);
                } else {
                    mHandler.sendEmptyMessageDelayed(1, 310);
                }
                break;
            case R.id.video_play_iv:
                // Toggles playback and restarts the auto-hide countdown so the overlay stays up
                // after the tap.
                isVideoPlay();
                timeAgainReduce();
                break;
            case R.id.video_progress_play:
                isVideoPlay();
                timeAgainReduce();
                break;
            case R.id.video_close_iv:
                finish();
                break;
            case R.id.video_hide_iv:
                // Pauses before showing the dialog; isVideoPlay is a toggle, so it is called only
                // while playing.
                if (playerHolder.isPlaying()) {
                    isVideoPlay();
                }
                DialogUtils.getInstance().shareReportDelete(this, 0, new DialogUtils.ViewCallBack() {
                    @Override
                    public void onViewCallBack(View view) {
                        // Built here rather than at setup, so the first click that needs it fills
                        // it in.
                        if (shareImg.equals("")) {
                            shareImg = "http://image.videoapp.example/" + videoData.getVideoHintImage();
                        }
                        switch (view.getId()) {
                            case R.id.report_pyq_iv:
                            case R.id.report_pyq_tv:
                                // Each share target first checks that its app package is
                                // installed; otherwise a toast is shown and nothing is shared.
                                if (WindowUtil.getInstance().isAppInstall(VideoPlayActivity.this,
                                        "com.tencent.mm")) {
                                    // The link carries the video id and the current user's id as
                                    // referee; the last argument picks between the two targets
                                    // handled by shareUrlToWeixin.
                                    shareUrlToWeixin(shareTitle(videoData.getNickName()), shareSummary("视频"),
                                            shareImg, "http://h5.videoapp.example/dtails?dynamic_id=" + videoData.getVideoId
                                                    () + "&&referee_id=" + UserConfig.getSpUserId(), true);
                                } else {
                                    ToastUtil.getInstance().showShortToast("您还没安装微信哦~");
                                }
                                break;
                            case R.id.report_wx_iv:
                            case R.id.report_wx_tv:
                                if (WindowUtil.getInstance().isAppInstall(VideoPlayActivity.this,
                                        "com.tencent.mm")) {
                                    shareUrlToWeixin(shareTitle(videoData.getNickName()), shareSummary("视频"),
                                            shareImg, "http://h5.videoapp.example/dtails?dynamic_id=" + videoData
                                                    .getVideoId() + "&&referee_id=" +
                                                    UserConfig.getSpUserId(), false);
                                } else {
                                    ToastUtil.getInstance().showShortToast("您还没安装微信哦~");
                                }
                                break;
                            case R.id.report_qq_iv:
                            case R.id.report_qq_tv:
                                if (WindowUtil.getInstance().isAppInstall(VideoPlayActivity.this,
                                        "com.tencent.mobileqq")) {
                                    shareToQq(shareTitle(videoData.getNickName()), shareSummary("视频"), shareImg,
                                            "http://h5.videoapp.example/dtails?dynamic_id=" + videoData.getVideoId() +
                                                    "&&referee_id=" +
                                                    UserConfig.getSpUserId());
                                } else {
                                    ToastUtil.getInstance().showShortToast("您还没安装QQ哦~");
                                }
                                break;
                            case R.id.report_kongjian_iv:
                            case R.id.report_kongjian_tv:
                                if (WindowUtil.getInstance().isAppInstall(VideoPlayActivity.this,
                                        "com.tencent.mobileqq")) {
                                    shareToQqZone(shareTitle(videoData.getNickName()), shareSummary("视频"),
                                            shareImg,
                                            "http://h5.videoapp.example/dtails?dynamic_id=" + videoData.getVideoId() +
                                                    "&&referee_id=" +
                                                    UserConfig.getSpUserId());
                                } else {
                                    ToastUtil.getInstance().showShortToast("您还没安装QQ哦~");
                                }
                                break;
                            case R.id.report_wb_iv:
                            case R.id.report_wb_tv:
                                if (WindowUtil.getInstance().isAppInstall(VideoPlayActivity.this,
                                        "com.sina.weibo")) {
                                    shareToWeibo(shareTitle(videoData.getNickName()), shareSummary("视频"),
                                            shareImg,
                                            "http://h5.videoapp.example/dtails?dynamic_id=" + videoData.getVideoId() +
                                                    "&&referee_id=" +
                                                    UserConfig.getSpUserId());
                                } else {
                                    ToastUtil.getInstance().showShortToast("您还没安装微博哦~");
                                }
                                break;
                            case R.id.ic_report:
                            case R.id.tv_report:
                                // Opens the report screen with the video id as a string and report
                                // type "4".
                                startActivity(new Intent(VideoPlayActivity.this, ReportActivity.class)
                                        .putExtra("dynamic_id", videoData.getVideoId() + "").putExtra("report_type",
                                                "4"));
                                break;
                        }
                    }
                }).show();
                break;
            case R.id.video_praise_iv:
            case R.id.video_praise_tv:
                timeAgainReduce();
                // No state changes here; videoData and the icon change only when the presenter
                // calls likeUpVideoView or unLikeUpVideoView back.
                if (videoData.getLike() == 0) {
                    getPresenter().likeUpVideoPresenter(videoData.getVideoId());
                } else {
                    getPresenter().unLikeUpVideoPresenter(videoData.getVideoId());
                }
                break;
            case R.id.video_comment_iv:
            case R.id.video_comment_tv:
                // Pausing goes together with toggling the overlay, so the screen is left in a
                // paused, consistent state.
                if (playerHolder.isPlaying()) {
                    changerViewDisappear();
                    playerHolder.pause();
                }
                // The position is cast to int, dropping any fraction; onStart seeks back to it
                // after DynamicDetailActivity returns with request code 2.
                posCode = (int) playerHolder.getCurrentPlaybackTime();
                startActivityForResult(new Intent(this, DynamicDetailActivity.class)
                        .putExtra("dynamic_id", videoData.getVideoId()), 2);
                break;
            case R.id.video_attention:
                timeAgainReduce();
                // Like the like button, the follow state changes only in the presenter callbacks
                // below.
                if (videoData.getAttention() == 0) {
                    getPresenter().attentionUpVideoPresenter(videoData.getUpUserId());
                } else {
                    getPresenter().unAttentionUpVideoPresenter(videoData.getUpUserId());
                }
                break;
            default:
                break;
        }
    }

    private String shareTitle(String nickName) {
        // Wraps the author's nickname in a fixed share-title sentence.
        return "来自" + nickName + "的视频分享";
    }

    private String shareSummary(String type) {
        // Caps the summary at 12 characters: the two-character type used here passes through
        // unchanged, and a 15-character text becomes its first 12 plus "...".
        return type.length() > 12 ? type.substring(0, 12) + "..." : type;
    }

    private void initData() {
        // Assumes the intent carries a "result" bundle with a serializable "push" entry; the cast
        // requires it to be a VideoInfoData.
        videoData = (VideoInfoData) getIntent().getBundleExtra("result").getSerializable("push");
        // Created here, on the main thread, so its messages run where views may be changed.
        mHandler = new MyHandler(this);
        if (playerHolder == null) {
            playerHolder = new TXVodPlayer(this);
        }
    }

    private void initView() {
        dataChanger();
        if (!videoData.getVideoUrl().toLowerCase().contains("http")) {
            videoData.setVideoUrl("http://image.videoapp.example/" + videoData.getVideoUrl());
        }

        // Requests fresh like and comment counts; the reply arrives in getDynamic and overwrites
        // the counts from the intent.
        getPresenter().getDynamic(videoData.getVideoId());

        playImg.setSelected(true);
        // The seek bar only displays progress; the user cannot drag it.
        videoProgress.setEnabled(false);
        isVisible = new Timer();
        videoHolder.setRenderMode(1);
        // Playback starts before the view and listener are attached; the prepared event then sets
        // isReady.
        playerHolder.startPlay(videoData.getVideoUrl());
        playerHolder.enableHardwareDecode(true);
        playerHolder.setPlayerView(videoHolder);
        playerHolder.setVodListener(this);
    }

    private void dataChanger() {
        // Redraws every author and count view from videoData, so after any model change calling
        // this keeps the views in step.
        GlideUtil.showImage(this, videoData.getHeaderImage(), headerImg);
        GlideUtil.showImageNoDeFault(this, videoData.getVideoHintImage(), ivHint);
        nickName.setText(videoData.getNickName());
        distance.setText(StringUtil.howDistance(videoData.getDistance()));
        if (videoData.getAttention() == 1) {
            attention.setText("已关注");
        } else {
            attention.setText("关注");
        }
        if (videoData.getLike() == 0) {
            praiseImg.setImageResource(R.mipmap.ic_zan);
        } else {
            praiseImg.setImageResource(R.mipmap.ic_zan_select1);
        }
        praise.setText(videoData.getLikeNum());
        comment.setText(videoData.getCommentNum() + "");
    }

    private void changerViewDisappear() {
        // A pending auto-hide is cancelled first, so an old timer cannot hide the overlay right
        // after a manual toggle.
        if (isVisible != null) {
            isVisible.cancel();
            isVisible.purge();
            isVisible = null;
        }
        if (maskBar.getVisibility() == View.VISIBLE) {
            maskBar.setVisibility(View.INVISIBLE);
            closeImg.setVisibility(View.INVISIBLE);
            playImg.setVisibility(View.INVISIBLE);
            hideImg.setVisibility(View.INVISIBLE);
            msgBar.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
        } else {
            maskBar.setVisibility(View.VISIBLE);
            closeImg.setVisibility(View.VISIBLE);
            playImg.setVisibility(View.VISIBLE);
            hideImg.setVisibility(View.VISIBLE);
            msgBar.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            // Showing the overlay arms a new 3000 ms auto-hide; hiding leaves no timer armed.
            isVisible = new Timer();
            isVisible.schedule(new isVisible(), 3000);
        }
    }

    private void isVideoPlay() {
        if (isReady) {
            if (playerHolder.isPlaying()) {
                playerHolder.pause();
                playImg.setSelected(true);
                playIc.setImageResource(R.mipmap.ic_play);
            } else {
                // Resuming after an end clears the flag, so progress and prepared events are
                // handled again.
                if (end) {
                    end = false;
                }
                playerHolder.resume();
                playImg.setSelected(false);
                playIc.setImageResource(R.mipmap.ic_stop);
            }
        } else {
            // Until the prepared event sets isReady, play taps only show a toast.
            ToastUtil.getInstance().showShortToast("视频准备中");
        }
    }

    private void timeAgainReduce() {
        // Does nothing when no timer is armed, for example after the auto-hide task has fired and
        // nulled the field, so a tap then does not re-hide a hidden overlay.
        if (isVisible != null) {
            isVisible.cancel();
            isVisible.purge();
            isVisible = new Timer();
            isVisible.schedule(new isVisible(), 3000);
        }
    }

    private void viewInvisible() {
        // Hide-only path used by the auto-hide timer; unlike changerViewDisappear it never shows
        // the overlay or re-arms the timer.
        if (maskBar.getVisibility() == View.VISIBLE) {
            maskBar.setVisibility(View.INVISIBLE);
            closeImg.setVisibility(View.INVISIBLE);
            playImg.setVisibility(View.INVISIBLE);
            hideImg.setVisibility(View.INVISIBLE);
            msgBar.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void attentionUpVideoView() {
        // Presenter success callback for following: sets the flag and redraws.
        videoData.setAttention(1);
        dataChanger();
    }

    @Override
    public void unAttentionUpVideoView() {
        videoData.setAttention(0);
        dataChanger();
    }

    @Override
    public void likeUpVideoView() {
        videoData.setLike(1);
        // Counts from the displayed text, which dataChanger keeps equal to videoData's like count:
        // "7" becomes 8 on like, and 6 on unlike below. The text must parse as an int.
        int likeCount = Integer.parseInt(praise.getText().toString()) + 1;
        videoData.setLikeNum(likeCount + "");
        dataChanger();
    }

    @Override
    public void unLikeUpVideoView() {
        videoData.setLike(0);
        int likeCount = Integer.parseInt(praise.getText().toString()) - 1;
        videoData.setLikeNum(likeCount + "");
        dataChanger();
    }

    @Override
    public void getDynamic(@NotNull DynamicBean data) {
        // Server values replace the counts and the like state that came with the intent.
        videoData.setLikeNum(data.getLikenumber() + "");
        videoData.setCommentNum(data.getCommentnumber());
        videoData.setLike(data.getLike());
        dataChanger();
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_video_play;
    }

    @Override
    public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle bundle) {
        // player prepared
        if (event == 2013) {
            // After an end the prepared event is ignored; otherwise it marks the player ready and
            // runs the same toggle as a play tap.
            if (end) {
                return;
            }
            isReady = true;
            isVideoPlay();
        }
        if (event == 2004) {
            if (end) {
                return;
            }
        } else if (event == 2005) {
            // playback progress
            if (end) {
                return;
            }
            // The preview image is removed only once progress arrives after the player is ready.
            if (isReady) {
                ivHint.setVisibility(View.GONE);
            }
            // Values from the event bundle, read as ints; the seek bar max follows the duration on
            // each event, and the secondary progress shows the playable part.
            int progress = bundle.getInt("EVT_PLAY_PROGRESS_MS");
            int duration = bundle.getInt("EVT_PLAY_DURATION_MS");
            int playable = bundle.getInt("EVT_PLAYABLE_DURATION_MS");
            if (null != videoProgress) {
                videoProgress.setProgress(progress);
                videoProgress.setSecondaryProgress(playable);
            }
            if (null != videoProgress) {
                videoProgress.setMax(duration);
            }
            // Keeps the play icon right when progress events arrive while paused.
            if (!playerHolder.isPlaying()) {
                playImg.setSelected(true);
                playIc.setImageResource(R.mipmap.ic_play);
            }
        } else if (event == -2301 || event == 2006 || event == -2303) {
            // playback ended or failed
            if (null != videoProgress) {
                // Resets the bar and shows the overlay with the play icon, but arms no auto-hide
                // timer, so it stays visible until the user acts.
                videoProgress.setProgress(0);
            }
            maskBar.setVisibility(View.VISIBLE);
            closeImg.setVisibility(View.VISIBLE);
            playImg.setVisibility(View.VISIBLE);
            hideImg.setVisibility(View.VISIBLE);
            msgBar.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            playImg.setSelected(true);
            playIc.setImageResource(R.mipmap.ic_play);
            end = true;
        } else if (event == 2011) {
            return;
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

    }

    /**
     * Runs overlay and playback changes on the main looper. The weak reference keeps delayed
     * messages such as the 310 ms single-tap one from holding a finished activity.
     */
    private static class MyHandler extends Handler {
        private WeakReference<VideoPlayActivity> activity;

        public MyHandler(VideoPlayActivity instance) {
            this.activity = new WeakReference<>(instance);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final VideoPlayActivity target = activity.get();
            if (null != target) {
                // Message 1 toggles the overlay (single tap), 2 toggles playback (double tap), and
                // 3 hides the overlay (auto-hide timer).
                switch (msg.what) {
                    case 1:
                        post(new Runnable() {
                            @Override
                            public void run() {
                                target.changerViewDisappear();
                            }
                        });
                        break;
                    case 2:
                        post(new Runnable() {
                            @Override
                            public void run() {
                                target.isVideoPlay();
                            }
                        });
                        break;
                    case 3:
                        post(new Runnable() {
                            @Override
                            public void run() {
                                target.viewInvisible();
                            }
                        });
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Runs on the Timer's own thread, so it does not touch views; it sends message 3 to the
     * handler and clears the field, marking that no auto-hide is pending.
     */
    private class isVisible extends TimerTask {
        private final Timer owner = isVisible;

        @Override
        public void run() {
            mHandler.sendEmptyMessage(3);
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (isVisible != null && isVisible == owner) {
                        isVisible.purge();
                        isVisible = null;
                    }
                }
            });
        }
    }
}
