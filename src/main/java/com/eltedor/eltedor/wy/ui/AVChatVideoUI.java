/*
 * Runs the screen of a one-to-one video call: the waiting or answer view, a full-screen video
 * surface with a draggable small preview on top, the in-call controls, a report form, and pagers
 * for gifts and recharge packages. showIncomingCall or doOutgoingCall sets up the waiting view.
 * showVideoInitLayout, initSmallSurfaceView and initLargeSurfaceView then set up the live call.
 * Each of these entry points first binds its views lazily through findSurfaceView, findReportView
 * and findVideoViews. largeAccount/smallAccount and localRender/remoteRender record which stream
 * is drawn on which surface, and a tap on the small preview swaps them and rebinds the renders
 * through AVChatManager. Custom IM messages that arrive during the call drive the gift banner, the
 * low-balance dialog, a remote hang-up and the diamond counters, and onDestroy unregisters that
 * observer and stops the timers.
 */
package com.eltedor.eltedor.wy.ui;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pellalio.baselib.base.BaseBean;
import com.pellalio.baselib.http.DataCallback;
import com.pellalio.baselib.util.DialogUtil;
import com.pellalio.baselib.util.GlideUtil;
import com.pellalio.baselib.util.RxJavaHelper;
import com.pellalio.baselib.util.ToastUtil;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.adapter.video.GridViewVideoAdapter;
import com.eltedor.eltedor.adapter.video.RechargeAdapter;
import com.eltedor.eltedor.adapter.video.ViewPagerAdapter;
import com.eltedor.eltedor.helper.RetrofitHelper;
import com.eltedor.eltedor.im.common.util.sys.ScreenUtil;
import com.eltedor.eltedor.model.AvchatPersonBean;
import com.eltedor.eltedor.model.GiftListBean;
import com.eltedor.eltedor.model.RechargeBean;
import com.eltedor.eltedor.model.ResultUserInfoBean;
import com.eltedor.eltedor.ui.mine.RechargeActivity;
import com.eltedor.eltedor.utils.DialogUtils;
import com.eltedor.eltedor.utils.DpUtil;
import com.eltedor.eltedor.utils.LogUtil;
import com.eltedor.eltedor.utils.StringUtil;
import com.eltedor.eltedor.utils.UserConfig;
import com.eltedor.eltedor.wy.config.AVChatController;
import com.eltedor.eltedor.wy.config.AVChatKit;
import com.eltedor.eltedor.wy.model.AVChatControllerCallback;
import com.eltedor.eltedor.wy.model.AVSwitchListener;
import com.eltedor.eltedor.wy.model.CustomImMessage;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatSurfaceViewRenderer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nrtc.video.render.IVideoRender;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频通话界面，负责视频通话过程中的界面展示和操作
 */
public class AVChatVideoUI implements View.OnClickListener {

    /**
     * Action codes for showNotificationLayout, which picks the cover text on the large screen from
     * them. Any other value makes that method return without showing the cover.
     */
    private static final int PEER_CLOSE_CAMERA = 0; // 对方关闭摄像头
    private static final int LOCAL_CLOSE_CAMERA = 1; // 本地关闭了摄像头
    private static final int AUDIO_TO_VIDEO_WAIT = 2; // 请求视频聊天Notification

    private final String[] BASIC_PERMISSIONS = new String[]{
            Manifest.permission.CAMERA
    };
    private static final String TAG = "AVChatVideoUI";

    /**
     * UI
     */

    /**
     * 大小画面控件
     */
    private ConstraintLayout largeSizePreviewLayout; // 全屏界面的父容器
    /**
     * Bound from notificationLayout inside avchat_surface_layout. showNotificationLayout casts it
     * to TextView, so that id must resolve to a TextView. Every use checks it for null because it
     * is only set when the surface layout exists.
     */
    private View largeSizePreviewCoverLayout; // 全屏界面的布局
    private FrameLayout smallSizePreviewFrameLayout; // 小屏界面的父父容器
    private LinearLayout smallSizePreviewLayout; // 小屏界面的父容器
    private ImageView smallSizePreviewCoverImg; // 小屏界面的布局
    /**
     * Both renderers are created in the constructor and created again in onAudioToVideoAgree.
     * localRender and remoteRender below always point at one of these two objects.
     */
    private AVChatSurfaceViewRenderer smallRender; // 在小surfaceView上渲染
    private AVChatSurfaceViewRenderer largeRender; // 在大surfaceView上渲染
    /**
     * localRender and remoteRender name the surface that currently shows each side. switchRender
     * exchanges them, so they trade places on each tap of the small preview.
     */
    private IVideoRender localRender; // 本地画面所用的渲染
    private IVideoRender remoteRender; // 对方画面所用的渲染


    /**
     * 数据
     */
    private String largeAccount; // 全屏画面显示者的帐号
    private String smallAccount; // 小屏画面显示者的帐号
    /**
     * True until the first diamond message (type 14 or 15) arrives. That first message fixes spend
     * for the rest of the call.
     */
    private boolean isFirst = true;

    /**
     * 状态
     */
    private boolean surfaceInit = false; // 加载标记
    private boolean videoInit = false; // 加载标记
    private boolean shouldEnableToggle = false; // 开关闪烁注册标记
    /**
     * Set to true only after doReceiveCall's receive succeeds.
     */
    public boolean canSwitchCamera = false; // 开关切换权限
    private boolean isInSwitch = false; // 正在切换
    private boolean isPeerVideoOff = false; // 对方是否关闭了摄像头
    private boolean isLocalVideoOff = false; // 本地是否关闭了摄像头
    /**
     * Whether the local camera is in the small preview. It flips on each swap, and the
     * camera-on/off handlers read it to decide whether the small cover image or the large
     * notification cover applies to which side.
     */
    private boolean localPreviewInSmallSize = true; // 本地摄像头预览显示在小屏幕
    private boolean isRecordWarning = false; // 录音failed
    /**
     * Set while receive is in flight so a second tap on accept shows a toast instead of starting
     * another receive.
     */
    private boolean isInReceiving = false; // 接受者接听中
    private int topRootHeight = 0; // 顶部高度
    private int bottomRootHeight = 0; // 底部高度
    /**
     * Makes releaseVideo run only once. onVideoToAudio also sets it, so a later hang-up skips
     * stopping a preview that is already off. onAudioToVideoAgree clears it again.
     */
    private boolean isReleasedVideo = false;
    private boolean isFollow = false;
    /**
     * True while the overlay controls are visible. A tap on the video area passes it straight to
     * showCl, where true hides the controls, so each tap toggles them.
     */
    private boolean isShowCl = true;

    private View root; // 视频画面根节点
    private View videoRoot; // 等待提示界面
    private View reportRoot; // 举报界面
    private ImageView changeIv; // 切换
    private ImageView avatarIv;
    private ImageView videoAvatarIv;
    private ImageView hangUp;
    private ImageView voiceIv;
    private ImageView cameraIv;
    private ImageView reportIv;
    private ImageView moreIv;
    private ImageView giftIv;
    private ImageView giftFinishIv;
    private TextView followTv;
    private ImageView rechargeFinishIv;
    private ImageView reportFinishIv;
    private Button commitBtn;
    private ImageView abuseIv;
    private ImageView sexyIv;
    private ImageView garbageIv;
    private ImageView bloodyIv;
    private ImageView cheatIv;
    private ImageView illegalityIv;
    private TextView nameTv;
    private TextView giftShowTv;
    private ImageView giftShowIv;
    private TextView giftZuanTv;
    private TextView videoName;
    private ConstraintLayout cancelCl;
    private ConstraintLayout okCl;
    private TextView cancelTv;
    private TextView okTv;
    private TextView waitTv; // 提示内容
    private TextView voiceTv;
    private TextView cameraTv;
    private TextView timeTv;
    private TextView distanceTv;
    private ConstraintLayout abuseCl;
    private ConstraintLayout sexyCl;
    private ConstraintLayout garbageCl;
    private ConstraintLayout bloodyCl;
    private ConstraintLayout cheatCl;
    private ConstraintLayout illegalityCl;
    private ViewPager viewPager;
    private ViewPager viewPager1;
    private ConstraintLayout moreCl;
    private ConstraintLayout giftCl;
    private ConstraintLayout giftShowCl;
    private ConstraintLayout rechargeCl;
    private EditText et;
    private View faceUnityRoot;
    private View permissionRoot;
    private LinearLayout idotLayout;
    private LinearLayout idotLayout1;


    private ConstraintLayout userCl, timeCl, diamondsCl, warnCl, btnCl;

    private Context context;
    private String account; // 聊天对方的帐号
    private String linkId;
    private String loadVideoChatStr;
    /**
     * Set to 1 for an incoming call and 0 for an outgoing call.
     */
    private int consumptionType;
    private AVChatData avChatData;
    private String displayName; // 对方昵称
    private String avatar; // 对方头像
    private int distance;
    private int follow;
    private boolean canGift;
    private boolean isShowMore;
    /**
     * -1 means no report category is chosen, and 0 to 5 match the six category rows in the order
     * they appear in onClick. commit_btn refuses to send while it is -1.
     */
    private int reportType;
    /**
     * inX/inY hold the finger's offset inside the small preview at ACTION_DOWN. lastX/lastY hold
     * the raw press point, which is later compared with the release point to tell a tap from a
     * drag.
     */
    private int inX;
    private int inY;
    private int lastX;
    private int lastY;
    /**
     * Margins kept between the dragged preview and the screen edges: 10dp left and right, 20dp
     * top, 70dp bottom. It is built on the first drag.
     */
    private Rect paddingRect;
    // 控制
    private AVChatController avChatController;

    private AVChatVideoUI.TouchZoneCallback touchZoneCallback;
    private AVSwitchListener avSwitchListener;

    /**
     * Only stores its arguments and creates the two renderers. No view is looked up until one of
     * the public entry methods runs.
     */
    public AVChatVideoUI(Context context, View view, AVChatData avChatData, String displayName, String avatar, int distance, int follow,
                         AVChatController avChatController, AVChatVideoUI.TouchZoneCallback callback, AVSwitchListener listener) {
        this.context = context;
        this.root = view;
        this.avatar = avatar;
        this.avChatData = avChatData;
        this.displayName = displayName;
        this.distance = distance;
        this.follow = follow;
        this.avChatController = avChatController;
        this.touchZoneCallback = callback;
        this.avSwitchListener = listener;
        smallRender = new AVChatSurfaceViewRenderer(context);
        largeRender = new AVChatSurfaceViewRenderer(context);
    }

    /**
     * Handles both tap and drag on the small preview. Example: a press at raw (100,200) on a
     * preview whose top-left corner is at (80,150) gives inX=20, inY=50. Moving to (300,400)
     * places the corner at (280,350) before clamping. Every event returns true, so the preview
     * consumes the whole gesture.
     */
    private View.OnTouchListener smallPreviewTouchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int RawX = (int) event.getRawX();
            int RawY = (int) event.getRawY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = RawX;
                    lastY = RawY;
                    int[] location = new int[2];
                    smallSizePreviewFrameLayout.getLocationOnScreen(location);
                    inX = RawX - location[0];
                    inY = RawY - location[1];
                    break;
                case MotionEvent.ACTION_UP:
                    // A release no more than 5 px from the press on both axes counts as a tap. A
                    // release 6 to 10 px away is not a tap, and no move past TOUCH_SLOP happened
                    // either, so nothing changes.
                    int offset = 5;
                    if (Math.max(Math.abs(lastX - RawX), Math.abs(lastY - RawY)) > offset) {
                        //如果移动了就不是点击事件
                    } else {
                        // switchRender gets the accounts in their pre-swap order. The names are
                        // exchanged only afterwards, and switchAndSetLayout then fixes up the
                        // covers for the new arrangement.
                        if (largeAccount != null && smallAccount != null) {
                            //点击事件
                            switchRender(smallAccount, largeAccount);
                            String tmp = largeAccount;
                            largeAccount = smallAccount;
                            smallAccount = tmp;
                            switchAndSetLayout();
                        } else {
                            return true;
                        }
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Movement under TOUCH_SLOP (10 px) from the press point leaves the preview
                    // where it is.
                    if (Math.max(Math.abs(lastX - RawX), Math.abs(lastY - RawY)) < TOUCH_SLOP) {
                        break;
                    }
                    if (paddingRect == null) {
                        paddingRect = new Rect(ScreenUtil.dip2px(10), ScreenUtil.dip2px(20), ScreenUtil.dip2px(10), ScreenUtil.dip2px(70));
                    }
                    int x_temp = RawX - inX;
                    int y_temp = RawY - inY;
                    // Clamps so the preview stays inside the padded screen. Example: with a screen
                    // width of 1080, a view width of 300 and a right padding of 30 px, any x_temp
                    // of 750 or more becomes 750. The same rule applies vertically with the top
                    // and bottom padding.
                    x_temp = (x_temp <= paddingRect.left ? paddingRect.left : x_temp + v.getWidth() >= ScreenUtil.screenWidth - paddingRect.right ? ScreenUtil.screenWidth - v.getWidth() - paddingRect.right : x_temp);
                    y_temp = (y_temp <= paddingRect.top ? paddingRect.top : y_temp + v.getHeight() >= ScreenUtil.screenHeight - paddingRect.bottom ? ScreenUtil.screenHeight - v.getHeight() - paddingRect.bottom : y_temp);
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) v.getLayoutParams();
                    // NO_GRAVITY makes the margins count from the parent's top-left corner rather
                    // than from whatever gravity the layout set.
                    params.gravity = Gravity.NO_GRAVITY;
                    params.leftMargin = x_temp;
                    params.topMargin = y_temp;
                    v.setLayoutParams(params);
                    break;
            }

            return true;
        }
    };

    // 接收通话中的自定义消息（礼物、余额提醒、挂断、钻石变化）
    Observer<List<IMMessage>> incomingMessageObserver =
            new Observer<List<IMMessage>>() {
                @Override
                public void onEvent(List<IMMessage> messages) {
                    // Only custom messages whose attachment is a CustomImMessage are handled.
                    // Other messages, and unknown type codes, are ignored.
                    for (IMMessage message : messages) {
                        if (message.getMsgType() == MsgTypeEnum.custom) {
                            if (message.getAttachment() == null) {
                                continue;
                            } else {
                                if (message.getAttachment() instanceof CustomImMessage) {
                                    switch (((CustomImMessage) message.getAttachment()).getType()) {
                                        // Gift banner: shows "sender sent gift" with the gift
                                        // image, and countDownTimer hides it again after 5 s.
                                        case 2:
                                            String txt = ((CustomImMessage) message.getAttachment()).getFrom_nickname() + "送了" + ((CustomImMessage) message.getAttachment()).getGift_name_cn();
                                            String img = ((CustomImMessage) message.getAttachment()).getGift_image();
                                            giftShowTv.setText(txt);
                                            GlideUtil.showImage(context, img, giftShowIv);
                                            giftShowCl.setVisibility(View.VISIBLE);
                                            countDownTimer.start();

                                            break;
                                        case 3:
                                            // Low-balance prompt. Only the "true" result opens
                                            // RechargeActivity.
                                            DialogUtils.getInstance().threeMinutesDialog(context, new DialogUtil.StringCallBack() {
                                                @Override
                                                public void onCallBack(String result) {
                                                    if ("true".equals(result)) {
                                                        context.startActivity(new Intent(context, RechargeActivity.class));
                                                    }

                                                }
                                            }).show();
                                            break;
                                        case 4:
                                            // The other side ended the call: release video, hang
                                            // up and finish the activity, the same as a local
                                            // hang-up.
                                            doHangUp();
                                            break;
                                        case 14:
                                            // Whichever of type 14 or 15 arrives first sets spend,
                                            // to 0 or 1. Example: if 15 comes first, spend becomes
                                            // 1, so later 15s show income in diamondsTv while
                                            // later 14s only log. Both types always update
                                            // UserConfig and giftZuanTv.
                                            if (isFirst) {
                                                isFirst = false;
                                                spend = 0;
                                            }
                                            if (spend == 0) {
                                                diamondsTv.setText(((CustomImMessage) message.getAttachment()).getDiamond());
                                                LogUtil.e("付费方 tete", "14");
                                            } else {
                                                LogUtil.e("收费方 tete", "14");
                                            }

                                            UserConfig.setSpIncome(((CustomImMessage) message.getAttachment()).getIncome());
                                            // getDiamond must be a decimal integer string, or
                                            // Integer.valueOf throws NumberFormatException inside
                                            // the observer.
                                            UserConfig.setDiamonds(Integer.valueOf(((CustomImMessage) message.getAttachment()).getDiamond()));
                                            giftZuanTv.setText("当前钻石: " + String.valueOf(UserConfig.getDiamonds()));
                                            break;
                                        case 15:
                                            if (isFirst) {
                                                isFirst = false;
                                                spend = 1;
                                            }
                                            if (spend == 1) {
                                                diamondsTv.setText(((CustomImMessage) message.getAttachment()).getIncome());
                                                LogUtil.e("付费方 tete", "15");
                                            } else {
                                                LogUtil.e("收费方 tete", "15");
                                            }
                                            UserConfig.setSpIncome(((CustomImMessage) message.getAttachment()).getIncome());

                                            UserConfig.setDiamonds(Integer.valueOf(((CustomImMessage) message.getAttachment()).getDiamond()));
                                            giftZuanTv.setText("当前钻石: " + String.valueOf(UserConfig.getDiamonds()));
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }
                        }
                    }
                }
            };
    /**
     * Hides the gift banner 5 s after start. Its ticks do nothing.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(5000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            giftShowCl.setVisibility(View.INVISIBLE);
        }
    };

    /**
     * Auto-hide timer for the controls: 10 s after start it calls showCl(true), which hides them.
     * showCl(false) and every onClick start it again, and showCl(true) and onDestroy cancel it.
     */
    private CountDownTimer countDownTimer1 = new CountDownTimer(10000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            //设定每隔1秒执行一次
        }

        @Override
        public void onFinish() {
            showCl(true);

        }
    };

    /**
     * 初始化布局控件
     */


    private void findSurfaceView() {
        // Registers incomingMessageObserver and binds the in-call views. surfaceInit becomes true
        // only when avchat_surface_layout is found, so a later entry call tries the binding again.
        if (surfaceInit) {
            return;
        }
        NIMClient.getService(MsgServiceObserve.class).
                observeReceiveMessage(incomingMessageObserver, true);

        View surFaceView = root.findViewById(R.id.avchat_surface_layout);
        if (surFaceView != null) {
            largeSizePreviewLayout = root.findViewById(R.id.video_cl);
            largeSizePreviewLayout.setOnClickListener(this);

            smallSizePreviewFrameLayout = root.findViewById(R.id.mine_video_fl);
            smallSizePreviewFrameLayout.setOnTouchListener(smallPreviewTouchListener);
            smallSizePreviewLayout = root.findViewById(R.id.mine_video_cl);
            smallSizePreviewCoverImg = root.findViewById(R.id.small_size_iv);
            hangUp = root.findViewById(R.id.phone_iv);
            hangUp.setOnClickListener(this);
            videoAvatarIv = root.findViewById(R.id.avatar_iv);
            videoName = root.findViewById(R.id.name_tv);
            distanceTv = root.findViewById(R.id.distance_tv);
            followTv = root.findViewById(R.id.follow_tv);

            // diamondsTv must be bound here before showIncomingCall writes "0" to it and before
            // any diamond message arrives.
            diamondsTv = root.findViewById(R.id.diamonds_tv);


            followTv.setOnClickListener(this);
            moreIv = root.findViewById(R.id.more_iv);
            moreIv.setOnClickListener(this);
            moreCl = root.findViewById(R.id.more_cl);
            isShowMore = false;
            moreCl.setVisibility(View.GONE);
            // Puts the more button in its closed state, with the jia1 icon and 12dp padding, which
            // matches the hidden moreCl. onClick uses the same pair of values.
            moreIv.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_jia1));
            moreIv.setPadding(DpUtil.dp2Px(context, 12), DpUtil.dp2Px(context, 12), DpUtil.dp2Px(context, 12), DpUtil.dp2Px(context, 12));
            cameraIv = root.findViewById(R.id.icon_video_iv);
            cameraTv = root.findViewById(R.id.icon_video_tv);
            cameraIv.setOnClickListener(this);
            voiceIv = root.findViewById(R.id.icon_voice_iv);
            voiceTv = root.findViewById(R.id.icon_voice_tv);
            voiceIv.setOnClickListener(this);
            cameraIv.setOnClickListener(this);
            timeTv = root.findViewById(R.id.time_tv);

            changeIv = root.findViewById(R.id.change_iv);
            changeIv.setOnClickListener(this);
            reportIv = root.findViewById(R.id.icon_report_iv);
            reportIv.setOnClickListener(this);
            giftIv = root.findViewById(R.id.send_gift_iv);
            giftIv.setOnClickListener(this);
            giftFinishIv = root.findViewById(R.id.zhanwei_iv);
            giftFinishIv.setOnClickListener(this);
            root.findViewById(R.id.meiyan_iv).setOnClickListener(this);
            giftCl = root.findViewById(R.id.gift_rl);
            giftShowTv = root.findViewById(R.id.gift_tv);
            giftShowIv = root.findViewById(R.id.gift_iv);
            giftShowCl = root.findViewById(R.id.gift_cl);
            rechargeFinishIv = root.findViewById(R.id.zhanwei1_iv);
            rechargeFinishIv.setOnClickListener(this);
            viewPager = root.findViewById(R.id.viewpager);
            viewPager1 = root.findViewById(R.id.viewpager1);
            idotLayout = root.findViewById(R.id.ll_dot);
            idotLayout1 = root.findViewById(R.id.ll_dot1);

            largeSizePreviewCoverLayout = surFaceView.findViewById(R.id.notificationLayout);

            rechargeCl = surFaceView.findViewById(R.id.recharge_dialog_cl);
            userCl = surFaceView.findViewById(R.id.user_cl);
            timeCl = surFaceView.findViewById(R.id.time_cl);
            diamondsCl = surFaceView.findViewById(R.id.diamonds_cl);
            warnCl = surFaceView.findViewById(R.id.warn_cl);
            btnCl = surFaceView.findViewById(R.id.btn_cl);

            giftZuanTv = root.findViewById(R.id.gift_zuan_tv);
            // Starts from the diamond count stored in UserConfig. Diamond messages rewrite it
            // later.
            giftZuanTv.setText("当前钻石: " + String.valueOf(UserConfig.getDiamonds()));


            surfaceInit = true;
        }
    }

    private TextView diamondsTv;
    /**
     * Unlike the other binders this one has no guard. Each entry point that calls it hides the
     * report panel, clears every tick and sets reportType back to -1, so a half-filled report is
     * dropped.
     */
    private void findReportView() {
        reportType = -1;
        reportRoot = root.findViewById(R.id.avchat_report_layout);
        reportRoot.setVisibility(View.GONE);
        abuseIv = reportRoot.findViewById(R.id.abuse_iv);
        abuseIv.setVisibility(View.GONE);
        abuseCl = reportRoot.findViewById(R.id.abuse_cl);
        abuseCl.setOnClickListener(this);
        sexyIv = reportRoot.findViewById(R.id.sexy_iv);
        sexyIv.setVisibility(View.GONE);
        sexyCl = reportRoot.findViewById(R.id.sexy_cl);
        sexyCl.setOnClickListener(this);
        garbageIv = reportRoot.findViewById(R.id.garbage_iv);
        garbageIv.setVisibility(View.GONE);
        garbageCl = reportRoot.findViewById(R.id.garbage_cl);
        garbageCl.setOnClickListener(this);
        bloodyIv = reportRoot.findViewById(R.id.bloody_iv);
        bloodyIv.setVisibility(View.GONE);
        bloodyCl = reportRoot.findViewById(R.id.bloody_cl);
        bloodyCl.setOnClickListener(this);
        cheatIv = reportRoot.findViewById(R.id.cheat_iv);
        cheatIv.setVisibility(View.GONE);
        cheatCl = reportRoot.findViewById(R.id.cheat_cl);
        cheatCl.setOnClickListener(this);

        illegalityIv = reportRoot.findViewById(R.id.illegality_iv);
        illegalityIv.setVisibility(View.GONE);
        illegalityCl = reportRoot.findViewById(R.id.illegality_cl);
        illegalityCl.setOnClickListener(this);

        reportFinishIv = reportRoot.findViewById(R.id.back_iv);
        reportFinishIv.setOnClickListener(this);

        et = reportRoot.findViewById(R.id.reason_et);
        commitBtn = reportRoot.findViewById(R.id.commit_btn);
        commitBtn.setOnClickListener(this);
    }

    /**
     * Despite the parameter name, true hides the overlay groups, closes the recharge, gift and
     * more panels and stops the auto-hide timer. False shows the groups and starts the 10 s
     * auto-hide. The groups are bound by findSurfaceView, so a call before that succeeds throws
     * NullPointerException.
     */
    private void showCl(boolean isShow) {
        if (isShow) {
            isShowCl = false;
            userCl.setVisibility(View.INVISIBLE);
            timeCl.setVisibility(View.INVISIBLE);
            diamondsCl.setVisibility(View.INVISIBLE);
            warnCl.setVisibility(View.INVISIBLE);
            btnCl.setVisibility(View.INVISIBLE);
            rechargeCl.setVisibility(View.GONE);
            giftCl.setVisibility(View.GONE);
            moreCl.setVisibility(View.INVISIBLE);
            moreIv.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_jia1));
            isShowMore = false;
            countDownTimer1.cancel();
        } else {
            isShowCl = true;
            userCl.setVisibility(View.VISIBLE);
            timeCl.setVisibility(View.VISIBLE);
            diamondsCl.setVisibility(View.VISIBLE);
            warnCl.setVisibility(View.VISIBLE);
            btnCl.setVisibility(View.VISIBLE);
            countDownTimer1.start();
        }
    }

    /**
     * 通话过程设置
     */
    private void switchRender(String currentAccount, String switchAccount) {
        if (TextUtils.equals(currentAccount, AVChatKit.getAccount())) {
            currentAccount = switchAccount;
        }

        if (remoteRender == null && localRender == null) {
            localRender = smallRender;
            remoteRender = largeRender;
        }
        IVideoRender tmp = localRender;
        localRender = remoteRender;
        remoteRender = tmp;

        // 互换surface
        AVChatManager.getInstance().setupLocalVideoRender(null, false, 0);
        // Both renders are first detached with null and then attached again in their swapped
        // roles, so each surface is bound to only one stream at a time.
        AVChatManager.getInstance().setupRemoteVideoRender(currentAccount, null, false, 0);
        AVChatManager.getInstance().setupLocalVideoRender(localRender, false, 2);
        AVChatManager.getInstance().setupRemoteVideoRender(currentAccount, remoteRender, false, 2);

    }

    /**
     * Binds the waiting/answer view once. Its cancel and accept rows route to doRefuseCall and the
     * accept branch of onClick.
     */
    private void findVideoViews() {
        if (videoInit) {
            return;
        }
        videoRoot = root.findViewById(R.id.avchat_video_layout);

        nameTv = videoRoot.findViewById(R.id.name_tv);
        avatarIv = videoRoot.findViewById(R.id.photo_iv);
        cancelCl = videoRoot.findViewById(R.id.cancel_cl);
        okCl = videoRoot.findViewById(R.id.ok_cl);


        cancelTv = videoRoot.findViewById(R.id.cancel_tv);

        okTv = videoRoot.findViewById(R.id.ok_tv);
        waitTv = videoRoot.findViewById(R.id.wait_tv);


        cancelCl.setOnClickListener(this);
        okCl.setOnClickListener(this);

        videoInit = true;

    }

    public void onResume() {
        // Has an effect only on API 18 and lower. There it touches both preview layouts, so
        // findSurfaceView must already have bound them.
        surfaceViewFixBefore43(smallSizePreviewLayout, largeSizePreviewLayout);
    }

    public void onDestroy() {
        // Must be called when the screen goes away: it stops custom messages from reaching views
        // that are being destroyed, stops the elapsed-time tick and cancels both countdowns.
        NIMClient.getService(MsgServiceObserve.class).
                observeReceiveMessage(incomingMessageObserver, false);
        if (time != null) {
            time.stop();
        }
        mHandle.removeCallbacks(timeRunnable);
        countDownTimer.cancel();
        countDownTimer1.cancel();
    }


    /**
     * 界面展示
     */

    // 接到拨打音视频请求
    public void showIncomingCall(AVChatData chatInfo, String displayName, String url, String link_id) {
        // Stores the caller's data before the views are bound, because showProfile reads avatar,
        // displayName and account. loadVideoChatStr becomes the prompt text in waitTv.
        this.avChatData = chatInfo;
        this.account = chatInfo.getAccount();
        this.avatar = url;
        this.displayName = displayName;
        this.linkId = link_id;
        consumptionType = 1;

        loadVideoChatStr = "邀请你进行通话";
        // Views are bound before showCl, diamondsTv and showProfile touch them.
        findSurfaceView();
        findReportView();
        findVideoViews();

        showCl(false);
        diamondsTv.setText("0");
        showProfile();
    }

    // 主动请求音视频通话
    public void doOutgoingCall(String account, String link_id) {
        // Outgoing setup: the accept row is hidden, since only cancel applies to the caller.
        this.account = account;
        this.linkId = link_id;
        loadVideoChatStr = "正在等待对方接受邀请...";
        consumptionType = 0;
        findSurfaceView();
        findReportView();
        findVideoViews();
        showCl(false);
        okCl.setVisibility(View.GONE);
        okTv.setVisibility(View.GONE);
        showProfile();
        shouldEnableToggle = true;

        // 如果是对方来电的话不走该接口
        avChatController.doCalling(account, AVChatType.VIDEO, new AVChatControllerCallback<AVChatData>() {
            @Override
            public void onSuccess(AVChatData data) {
                LogUtil.e("AVCHATVIDEOUI", data.getAccount());
                avChatData = data;
                avChatController.setAvChatData(data);
            }

            @Override
            public void onFailed(int code, String errMsg) {
                LogUtil.e("AVCHATVIDEOUI", code + " -> " + errMsg);
                closeSession();
            }
        });

    }


    // 显示视频通话界面
    public void showVideoInitLayout() {
        // Switches from the waiting view to the live call. The tick is removed before it is posted
        // so that only one elapsed-time chain runs even if this method is called again.
        findSurfaceView();
        findReportView();
        findVideoViews();
        currentMinute = 0;
        videoRoot.setVisibility(View.GONE);
        mHandle.removeCallbacks(timeRunnable);
        mHandle.postDelayed(timeRunnable, 1000);
        // The gift list and the recharge list are fetched independently, and each success builds
        // its own pager.
        RxJavaHelper.getInstance().toSubscribe(
                RetrofitHelper.getInstance().getApiHelper().getGift(),
                new DataCallback<GiftListBean>() {
                    @Override
                    public void onSuccess(GiftListBean bean) {
                        mDataList = new ArrayList<>();
                        mDataList = bean.getData();
                        initValues();

                    }
                }
        );
        RxJavaHelper.getInstance().toSubscribe(
                RetrofitHelper.getInstance().getApiHelper().getRecharge(),
                new DataCallback<RechargeBean>() {
                    @Override
                    public void onSuccess(RechargeBean bean) {
                        mDataList1 = new ArrayList<>();
                        mDataList1 = bean.getData();
                        // Every recharge package starts unselected. A tap in initRecharge toggles
                        // select between 0 and 1.
                        for (int i = 0; i < mDataList1.size(); i++) {
                            mDataList1.get(i).setSelect(0);
                        }
                        initRecharge();
                    }
                }
        );

        isInSwitch = false;
    }


    /**
     * ****************************** 初始化 ********************************
     */


    public void initSmallSurfaceView(String account) {
        smallAccount = account;
        smallSizePreviewFrameLayout.setVisibility(View.VISIBLE);
        AVChatManager.getInstance().setupLocalVideoRender(null, false, 2);
        AVChatManager.getInstance().setupLocalVideoRender(smallRender, false, 2);

        addIntoSmallSizePreviewLayout(smallRender);
        smallSizePreviewFrameLayout.bringToFront();

        localRender = smallRender;
        localPreviewInSmallSize = true;
    }

    /**
     * A View can have only one parent, so the surface is removed from its old parent before
     * addView, which would otherwise throw IllegalStateException. setZOrderMediaOverlay(true)
     * draws this SurfaceView above the full-screen one.
     */
    private void addIntoSmallSizePreviewLayout(SurfaceView surfaceView) {
        smallSizePreviewCoverImg.setVisibility(View.GONE);
        if (surfaceView.getParent() != null) {
            ((ViewGroup) surfaceView.getParent()).removeView(surfaceView);
        }
        smallSizePreviewLayout.removeAllViews();
        smallSizePreviewLayout.addView(surfaceView);
        surfaceView.setZOrderMediaOverlay(true);
        smallSizePreviewLayout.setVisibility(View.VISIBLE);
    }

    public void initLargeSurfaceView(String account) {
        largeAccount = account;

        // The large surface can hold either side. The local account gets the local render and any
        // other account gets a remote render.
        if (AVChatKit.getAccount().equals(account)) {
            AVChatManager.getInstance().setupLocalVideoRender(largeRender, false, 2);
        } else {
            AVChatManager.getInstance().setupRemoteVideoRender(account, largeRender, false, 2);
        }
        addIntoLargeSizePreviewLayout(largeRender);
        remoteRender = largeRender;
    }

    private void addIntoLargeSizePreviewLayout(SurfaceView surfaceView) {
        if (surfaceView.getParent() != null) {
            ((ViewGroup) surfaceView.getParent()).removeView(surfaceView);
        }
        largeSizePreviewLayout.removeAllViews();
        largeSizePreviewLayout.addView(surfaceView);
        // False keeps the full-screen surface under the small overlay. Hiding the cover here
        // clears any camera-off text left from before.
        surfaceView.setZOrderMediaOverlay(false);
        if (largeSizePreviewCoverLayout != null) {
            largeSizePreviewCoverLayout.setVisibility(View.GONE);
        }
    }

    // 视频切换到音频
    public void onVideoToAudio() {
        // Marks video as released so a later releaseVideo does not stop the preview again.
        isReleasedVideo = true;
        smallSizePreviewFrameLayout.setVisibility(View.INVISIBLE);

    }

    // 音频切换到视频
    public void onAudioToVideo() {
        // Only binds views and marks the switch. The video itself starts in onAudioToVideoAgree.
        findVideoViews();
        findSurfaceView();
        findReportView();
        isInSwitch = true;
    }

    // 同意由音频切换到视频回调
    public void onAudioToVideoAgree(String peer) {
        // Order matters: showVideoInitLayout binds the views first. Fresh renderers replace the
        // old ones, and video is enabled and the preview started before the surfaces are attached.
        showVideoInitLayout();
        isReleasedVideo = false;
        smallRender = new AVChatSurfaceViewRenderer(context);
        largeRender = new AVChatSurfaceViewRenderer(context);
        AVChatManager.getInstance().enableVideo();
        AVChatManager.getInstance().startVideoPreview();
        initSmallSurfaceView(AVChatKit.getAccount());
        // If the local video was muted during the audio phase, it is unmuted so that the peer sees
        // the camera as soon as video resumes.
        if (AVChatManager.getInstance().isLocalVideoMuted()) {
            AVChatManager.getInstance().muteLocalVideo(false);
            localVideoOn();
        }
        initLargeSurfaceView(peer);
    }


    /**
     * ****************************** config ********************************
     */


    // 显示用户信息
    private void showProfile() {
        // Fills both the waiting view and the in-call header from the stored avatar and name, then
        // fetches the peer's distance and follow state by account.
        GlideUtil.showImage(context, avatar, avatarIv);
        GlideUtil.showImage(context, avatar, videoAvatarIv);
        waitTv.setText(loadVideoChatStr);
        nameTv.setText(displayName);
        videoName.setText(displayName);
        RxJavaHelper.getInstance().toSubscribe(
                RetrofitHelper.getInstance().getApiHelper().getUser(account),
                new DataCallback<ResultUserInfoBean>() {
                    @Override
                    public void onSuccess(ResultUserInfoBean bean) {
                        distanceTv.setText(StringUtil.howDistance(Integer.valueOf(bean.getDistance())));
                        //0： 未关注 1：已关注
                        if (bean.getAttention() == 0) {
                            isFollow = false;
                            followTv.setText("关注");
                        } else {
                            isFollow = true;
                            followTv.setText("已关注");
                        }
                        // Replaces the listener set in findSurfaceView, so taps on followTv no
                        // longer pass through onClick or restart the auto-hide timer. isFollow and
                        // the label change only after the server call succeeds.
                        followTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if (isFollow) {
                                    RxJavaHelper.getInstance().toSubscribe(
                                            RetrofitHelper.getInstance().getApiHelper().unFollow(account),
                                            new DataCallback<BaseBean>() {
                                                @Override
                                                public void onSuccess(BaseBean bean) {
                                                    isFollow = false;
                                                    followTv.setText("关注");

                                                }


                                            }
                                    );

                                } else {
                                    RxJavaHelper.getInstance().toSubscribe(
                                            RetrofitHelper.getInstance().getApiHelper().follow(account),
                                            new DataCallback<BaseBean>() {
                                                @Override
                                                public void onSuccess(BaseBean bean) {
                                                    isFollow = true;
                                                    followTv.setText("已关注");
                                                }
                                            }
                                    );
                                }
                            }
                        });

                    }
                }
        );
    }

    private Chronometer time;

    /**
     * Shows or hides the Chronometer. When shown, it starts counting from the controller's time
     * base.
     */
    private void setTime(boolean show) {
        time.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            time.setBase(avChatController.getTimeBase());
            time.start();
        }
    }


    //   切换后需要重设小布局的可见性,即切换前，小头像显示，切换后，小头像不显示，需要重新切回非可见
    private void switchAndSetLayout() {
        // Called after the accounts are swapped. Both covers are cleared and then set again from
        // the camera-off flags. Example: with the peer's camera off and the local preview small,
        // the cover is on the large view. After the swap, peerVideoOff puts the cover image on the
        // small frame instead.
        localPreviewInSmallSize = !localPreviewInSmallSize;
        if (largeSizePreviewCoverLayout != null) {
            largeSizePreviewCoverLayout.setVisibility(View.GONE);
        }
        smallSizePreviewCoverImg.setVisibility(View.GONE);

        if (isPeerVideoOff)
            peerVideoOff();
        if (isLocalVideoOff)
            localVideoOff();
    }

    @Override
    public void onClick(View v) {
        // 每次点击重新开始自动隐藏控件的计时
        if (countDownTimer1 != null) {
            // Any tap restarts the 10 s auto-hide countdown, so the controls stay up while they
            // are being used.
            countDownTimer1.cancel();
        }
        countDownTimer1.start();
        switch (v.getId()) {
            case R.id.cancel_cl:
                doRefuseCall();
                break;
            case R.id.ok_cl:
                // Accept is refused while a receive is running or the controller reports the call
                // as established. Otherwise the server must approve linkId through beforeTalking
                // before the call is received. Any error there shows the balance dialog, whose
                // callback opens RechargeActivity.
                if (isInReceiving || avChatController.isCallEstablish.get()) {
                    Toast.makeText(context, R.string.avchat_in_switch, Toast.LENGTH_SHORT).show();
                } else {
                    RxJavaHelper.getInstance().toSubscribe(
                            RetrofitHelper.getInstance().getApiHelper().beforeTalking(linkId),
                            new DataCallback<BaseBean>() {
                                @Override
                                public void onSuccess(BaseBean baseBean) {
                                    doReceiveCall();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    DialogUtils.getInstance().moneyDialog(context, new DialogUtil.StringCallBack() {
                                        @Override
                                        public void onCallBack(String result) {
                                            context.startActivity(new Intent(context, RechargeActivity.class));

                                        }
                                    }).show();
                                }
                            }

                    );
                }
                break;
            case R.id.phone_iv:
                // Hang-up goes ahead only when the stored hang-up flag equals "1". Otherwise the
                // user is asked to retry.
                if (UserConfig.getSpHangUp().equals("1")) {
                    doHangUp();
                } else {
                    ToastUtil.getInstance().showShortToast("请重试");
                }

                break;
            case R.id.follow_tv:


                break;
            case R.id.more_iv:

                // Toggles the more panel. Open uses icon jia2 with 14dp padding, and closed uses
                // jia1 with 12dp padding.
                if (isShowMore) {
                    isShowMore = false;
                    moreCl.setVisibility(View.GONE);
                    moreIv.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_jia1));
                    moreIv.setPadding(DpUtil.dp2Px(context, 12), DpUtil.dp2Px(context, 12), DpUtil.dp2Px(context, 12), DpUtil.dp2Px(context, 12));
                } else {
                    isShowMore = true;
                    moreCl.setVisibility(View.VISIBLE);
                    moreIv.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_jia2));
                    moreIv.setPadding(DpUtil.dp2Px(context, 14), DpUtil.dp2Px(context, 14), DpUtil.dp2Px(context, 14), DpUtil.dp2Px(context, 14));
                }


                break;

            case R.id.icon_voice_iv:
                avChatController.toggleMute(voiceIv, voiceTv);
                break;

            case R.id.change_iv:
                avChatController.switchCamera();
                break;

            case R.id.icon_video_iv:
                closeCamera();
                break;

            case R.id.icon_report_iv:

                // The more panel is closed before the report panel opens. The report panel keeps
                // whatever selection it already holds.
                moreCl.setVisibility(View.GONE);
                moreIv.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_jia1));
                moreIv.setPadding(DpUtil.dp2Px(context, 12), DpUtil.dp2Px(context, 12), DpUtil.dp2Px(context, 12), DpUtil.dp2Px(context, 12));

                reportRoot.setVisibility(View.VISIBLE);

                break;
            // The six category rows act like radio buttons: each shows only its own tick and sets
            // reportType from 0 (abuse) to 5 (illegality).
            case R.id.abuse_cl:
                abuseIv.setVisibility(View.VISIBLE);
                sexyIv.setVisibility(View.GONE);
                garbageIv.setVisibility(View.GONE);
                bloodyIv.setVisibility(View.GONE);
                cheatIv.setVisibility(View.GONE);
                illegalityIv.setVisibility(View.GONE);
                reportType = 0;
                break;
            case R.id.sexy_cl:
                abuseIv.setVisibility(View.GONE);
                sexyIv.setVisibility(View.VISIBLE);
                garbageIv.setVisibility(View.GONE);
                bloodyIv.setVisibility(View.GONE);
                cheatIv.setVisibility(View.GONE);
                illegalityIv.setVisibility(View.GONE);
                reportType = 1;
                break;
            case R.id.garbage_cl:
                abuseIv.setVisibility(View.GONE);
                sexyIv.setVisibility(View.GONE);
                garbageIv.setVisibility(View.VISIBLE);
                bloodyIv.setVisibility(View.GONE);
                cheatIv.setVisibility(View.GONE);
                illegalityIv.setVisibility(View.GONE);
                reportType = 2;
                break;
            case R.id.bloody_cl:
                abuseIv.setVisibility(View.GONE);
                sexyIv.setVisibility(View.GONE);
                garbageIv.setVisibility(View.GONE);
                bloodyIv.setVisibility(View.VISIBLE);
                cheatIv.setVisibility(View.GONE);
                illegalityIv.setVisibility(View.GONE);
                reportType = 3;
                break;
            case R.id.cheat_cl:
                abuseIv.setVisibility(View.GONE);
                sexyIv.setVisibility(View.GONE);
                garbageIv.setVisibility(View.GONE);
                bloodyIv.setVisibility(View.GONE);
                cheatIv.setVisibility(View.VISIBLE);
                illegalityIv.setVisibility(View.GONE);
                reportType = 4;
                break;
            case R.id.illegality_cl:
                abuseIv.setVisibility(View.GONE);
                sexyIv.setVisibility(View.GONE);
                garbageIv.setVisibility(View.GONE);
                bloodyIv.setVisibility(View.GONE);
                cheatIv.setVisibility(View.GONE);
                illegalityIv.setVisibility(View.VISIBLE);
                reportType = 5;
                break;
            // Closing the report panel clears every tick, the reason text and reportType.
            case R.id.back_iv:
                reportRoot.setVisibility(View.GONE);
                abuseIv.setVisibility(View.GONE);
                sexyIv.setVisibility(View.GONE);
                garbageIv.setVisibility(View.GONE);
                bloodyIv.setVisibility(View.GONE);
                cheatIv.setVisibility(View.GONE);
                illegalityIv.setVisibility(View.GONE);
                et.getText().clear();
                reportType = -1;
                break;
            case R.id.commit_btn:
                // A report needs both a category and a non-empty reason. The reason is not
                // trimmed, so whitespace alone passes.
                if (reportType == -1) {
                    ToastUtil.getInstance().showShortToast("请选择举报类型");
                    return;
                }
                if (et.getText().toString().length() == 0) {
                    ToastUtil.getInstance().showShortToast("请输入举报理由");
                    return;
                }
                // The report is sent against the chat id of the current AVChatData. On success the
                // form is reset. On error the form is kept so the user can send again.
                RxJavaHelper.getInstance().toSubscribe(
                        RetrofitHelper.getInstance().getApiHelper().reportLink(String.valueOf(avChatData.getChatId()), reportType, et.getText().toString()),
                        new DataCallback<BaseBean>() {
                            @Override
                            public void onSuccess(BaseBean bean) {
                                reportRoot.setVisibility(View.GONE);
                                abuseIv.setVisibility(View.GONE);
                                sexyIv.setVisibility(View.GONE);
                                garbageIv.setVisibility(View.GONE);
                                bloodyIv.setVisibility(View.GONE);
                                cheatIv.setVisibility(View.GONE);
                                illegalityIv.setVisibility(View.GONE);
                                et.getText().clear();
                                reportType = -1;
                                ToastUtil.getInstance().showShortToast("举报已提交");
                            }

                            @Override
                            public void onErrors(String errorMessage) {
                                LogUtil.e(errorMessage);
                                ToastUtil.getInstance().showShortToast("举报提交失败，请重试");
                            }
                        }
                );
                LogUtil.e("tete", avChatData.getAccount());

                break;

            case R.id.send_gift_iv:
                moreCl.setVisibility(View.GONE);
                moreIv.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_jia1));
                moreIv.setPadding(DpUtil.dp2Px(context, 12), DpUtil.dp2Px(context, 12), DpUtil.dp2Px(context, 12), DpUtil.dp2Px(context, 12));
                giftCl.setVisibility(View.VISIBLE);
                break;
            case R.id.zhanwei_iv:
                giftCl.setVisibility(View.GONE);
                break;
            case R.id.meiyan_iv:
                moreCl.setVisibility(View.GONE);
                moreIv.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_jia1));
                moreIv.setPadding(DpUtil.dp2Px(context, 12), DpUtil.dp2Px(context, 12), DpUtil.dp2Px(context, 12), DpUtil.dp2Px(context, 12));
                break;
            case R.id.zhanwei1_iv:
                rechargeCl.setVisibility(View.GONE);
                break;
            case R.id.video_cl:
                // Toggles the overlays: while they are visible isShowCl is true, so showCl hides
                // them, and the reverse.
                showCl(isShowCl);

            default:
                break;
        }
    }


    /**
     * The gift pager shows 8 gifts per page. pageCount and curIndex track the gift pager's page
     * count and highlighted dot.
     */
    private int pageSize = 8;
    private int pageCount = 0;
    private int curIndex = 0;
    private GridViewVideoAdapter[] arr;

    private RechargeAdapter[] arr1;
    private List<GiftListBean.DataBean> mDataList;
    private List<View> mPagerList;
    private List<RechargeBean.DataBean> mDataList1;
    private List<View> mPagerList1;
    /**
     * 0 or 1, fixed by the first diamond message; see incomingMessageObserver.
     */
    private int spend = 0;

    private void initValues() {
        //要先得到数据在进行页面初始化
        //需要根据数据长度算出有多少页
        if (mDataList.size() % pageSize != 0) {
            arr = new GridViewVideoAdapter[mDataList.size() / pageSize + 1];
        } else {
            arr = new GridViewVideoAdapter[mDataList.size() / pageSize];
        }
        pageCount = (int) Math.ceil(mDataList.size() * 1.0 / pageSize);
        canGift = true;
        //这里用的是LayoutInflater加载的布局，当然也可以是其他方式
        mPagerList = new ArrayList<View>();
        for (int i = 0; i < pageCount; i++) {

            //每个页面都是inflate出一个新实例
            final GridView gridView = (GridView) LayoutInflater.from(context).inflate(R.layout.bottom_vp_gridview, viewPager, false);
            // Each page gets its own GridView and adapter over the full list plus the page index.
            // arr keeps the adapters so that onPageSelected can refresh every page.
            GridViewVideoAdapter adapter = new GridViewVideoAdapter(context, mDataList, i);
            gridView.setAdapter(adapter);
            arr[i] = adapter;
            //添加item点击监听
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // canGift allows one gift request at a time. It is set back to true on success
                    // and on error, so a failed send does not block further sends.
                    if (!canGift) {
                        return;
                    }
                    canGift = false;
                    // The clicked item's id, not its position on the page, indexes mDataList. The
                    // gift goes to the peer account in avChatData along with linkId.
                    RxJavaHelper.getInstance().toSubscribe(
                            RetrofitHelper.getInstance().getApiHelper().sendGiftInVideo(avChatData.getAccount(), mDataList.get((int) id).getId(), linkId),
                            new DataCallback<AvchatPersonBean>() {
                                @Override
                                public void onSuccess(AvchatPersonBean bean) {
                                    canGift = true;
                                }

                                @Override
                                public void onErrors(String errorMessage) {
                                    canGift = true;
                                    // Only this exact server message opens the recharge dialog.
                                    // Other errors just re-enable sending.
                                    if ("余额不足".equals(errorMessage)) {
                                        DialogUtils.getInstance().moneyDialog(context, new DialogUtil.StringCallBack() {
                                            @Override
                                            public void onCallBack(String result) {
                                                context.startActivity(new Intent(context, RechargeActivity.class));

                                            }
                                        }).show();
                                    }
                                }
                            }
                    );
                }
            });

            mPagerList.add(gridView);
        }
        viewPager.setAdapter(new ViewPagerAdapter(mPagerList, context));
        setOvalLayout();
    }


    /**
     * Adds one dot per page, highlights the first when the list is not empty, and moves the
     * highlight as pages change. curIndex remembers the dot to dim next.
     */
    public void setOvalLayout() {
        idotLayout.removeAllViews();
        for (int i = 0; i < pageCount; i++) {
            idotLayout.addView(LayoutInflater.from(context).inflate(R.layout.dot, null));
            //默认都为暗淡色 即第一个界面的点为暗淡色
        }
        //将第一个点设置为高亮
        if (mDataList.size() > 0)
            idotLayout.getChildAt(0).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);

        //配置其切换页面监听
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            //ViewPager选中的新的界面改变selected为true，原来的界面改变selected为false
            public void onPageSelected(int position) {
                //刷新GridView数据，否则不能显示
                for (int i = 0; i < arr.length; i++) {
                    arr[i].notifyDataSetChanged();
                }
                //将老的按钮设置为 暗淡 之前一定要将初始状态设置为 暗淡，否则看不到效果
                idotLayout.getChildAt(curIndex).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_normal);

                //将当前按钮设置为 高亮
                idotLayout.getChildAt(position).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);
                curIndex = position;
            }
        });
    }


    /**
     * Elapsed call time shown in timeTv. showVideoInitLayout sets the minutes back to 0.
     */
    int currentSecond = 0;
    int currentMinute = 0;
    Handler mHandle = new Handler();

    /**
     * Posts itself every 1000 ms until onDestroy or showVideoInitLayout removes it. Example: a
     * second count of 59 becomes 60, which rolls over to minute 1 and second 0 and shows "01:00".
     * Minutes are padded only below 10.
     */
    private Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {
            currentSecond++;//从0开始
            String prefixM = "";
            String prefixS = "";
            if (currentSecond < 10)
                prefixS = "0";
            if (currentSecond == 60) {
                currentMinute++;
                currentSecond = 0;
                prefixS = "0";
            }
            if (currentMinute < 10)
                prefixM = "0";
            timeTv.setText(prefixM + currentMinute + ":" + prefixS + currentSecond);
            mHandle.postDelayed(this, 1000);
        }
    };

    /**
     * The recharge pager shows 6 packages per page, with its own page count and highlighted dot.
     */
    private int pageSize1 = 6;
    private int pageCount1;
    private int curIndex1 = 0;

    private void initRecharge() {
        //要先得到数据在进行页面初始化
        //需要根据数据长度算出有多少页
        if (mDataList1.size() % pageSize1 != 0) {
            arr1 = new RechargeAdapter[mDataList1.size() / pageSize1 + 1];

        } else {
            arr1 = new RechargeAdapter[mDataList1.size() / pageSize1];
        }
        pageCount1 = (int) Math.ceil(mDataList1.size() * 1.0 / pageSize1);

        //这里用的是LayoutInflater加载的布局，当然也可以是其他方式
        mPagerList1 = new ArrayList<View>();
        for (int i = 0; i < pageCount1; i++) {

            //每个页面都是inflate出一个新实例
            final GridView gridView = (GridView) LayoutInflater.from(context).inflate(R.layout.bottom_vp_recharge, viewPager1, false);
            RechargeAdapter adapter = new RechargeAdapter(context, mDataList1, i);
            gridView.setAdapter(adapter);
            arr1[i] = adapter;
            //添加item点击监听
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // Shows the clicked position and id in a toast.
                    Toast.makeText(context, "点击位置position：" + position + "..id:" + id, Toast.LENGTH_SHORT).show();
                    for (int i = 0; i < mDataList.size(); i++) {
                    }
                    // Toggles the clicked package's select flag by its id, and other packages keep
                    // their flags. Only this page's adapter is refreshed here.
                    int index = (int) id;
                    if (mDataList1.get(index).getSelect() == 0) {
                        mDataList1.get(index).setSelect(1);
                    } else {
                        mDataList1.get(index).setSelect(0);
                    }
                    adapter.notifyDataSetChanged();
                }
            });

            mPagerList1.add(gridView);
        }
        viewPager1.setAdapter(new ViewPagerAdapter(mPagerList1, context));
        setRechargeLayout();
    }


    /**
     * The recharge pager's version of setOvalLayout, working on idotLayout1, arr1 and curIndex1.
     */
    public void setRechargeLayout() {
        idotLayout1.removeAllViews();
        for (int i = 0; i < pageCount1; i++) {
            idotLayout1.addView(LayoutInflater.from(context).inflate(R.layout.dot, null));
            //默认都为暗淡色 即第一个界面的点为暗淡色
        }
        //将第一个点设置为高亮
        if (mDataList1.size() > 0)
            idotLayout1.getChildAt(0).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);

        //配置其切换页面监听
        viewPager1.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            //ViewPager选中的新的界面改变selected为true，原来的界面改变selected为false
            public void onPageSelected(int position) {
                //刷新GridView数据，否则不能显示
                for (int i = 0; i < arr1.length; i++) {
                    arr1[i].notifyDataSetChanged();
                }
                //将老的按钮设置为 暗淡 之前一定要将初始状态设置为 暗淡，否则看不到效果
                idotLayout1.getChildAt(curIndex1).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_normal);

                //将当前按钮设置为 高亮
                idotLayout1.getChildAt(position).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);
                curIndex1 = position;
            }
        });
    }

    /**
     * ************************* 网络通话控制 ****************************
     */

    private void doRefuseCall() {
        // Hangs up through the controller and then finishes the activity.
        avChatController.hangUp(2);
        closeSession();
    }

    private void doReceiveCall() {
        // Both flags are set before receive starts. On success camera switching is allowed. On
        // failure the activity is finished.
        isInReceiving = true;
        shouldEnableToggle = true;
        avChatController.receive(AVChatType.VIDEO, new AVChatControllerCallback<Void>() {
            @Override
            public void onSuccess(Void v) {
                isInReceiving = false;
                canSwitchCamera = true;
            }

            @Override
            public void onFailed(int code, String errMsg) {
                isInReceiving = false;
                closeSession();
            }
        });
    }

    private void doHangUp() {
        // Clears the stored order flag and stops local video before hanging up, then finishes the
        // activity.
        UserConfig.setOrderOrNot(0);
        releaseVideo();
        avChatController.hangUp(2);
        closeSession();
    }

    /**
     * Runs only once per video session; see isReleasedVideo.
     */
    public void releaseVideo() {
        if (isReleasedVideo) {
            return;
        }
        isReleasedVideo = true;
        AVChatManager.getInstance().stopVideoPreview();
        AVChatManager.getInstance().disableVideo();
    }

    // 关闭/打开摄像头
    private void closeCamera() {
        // Chooses the action from the SDK's mute state rather than from isLocalVideoOff, then
        // updates the cover, the icon and the label to match.
        if (!AVChatManager.getInstance().isLocalVideoMuted()) {
            AVChatManager.getInstance().muteLocalVideo(true);
            localVideoOff();
            cameraIv.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_shexiangtou_un));
            cameraTv.setText("打开摄像头");
        } else {
            AVChatManager.getInstance().muteLocalVideo(false);
            localVideoOn();
            cameraIv.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_shexiangtou));
            cameraTv.setText("关闭摄像头");
        }
    }

    /**
     * Clears the cover on whichever view holds the local stream: the small cover image when the
     * local stream is small, otherwise the large notification cover.
     */
    private void localVideoOn() {
        isLocalVideoOff = false;
        if (localPreviewInSmallSize) {
            smallSizePreviewCoverImg.setVisibility(View.GONE);
        } else {
            if (largeSizePreviewCoverLayout != null) {
                largeSizePreviewCoverLayout.setVisibility(View.GONE);
            }
        }
    }

    private void localVideoOff() {
        isLocalVideoOff = true;
        // The local stream is covered where it is drawn: the small image when it is small,
        // otherwise the large cover with the local-camera-off text.
        if (localPreviewInSmallSize) {
            closeSmallSizePreview();
        } else {
            showNotificationLayout(LOCAL_CLOSE_CAMERA);
        }
    }

    public void peerVideoOff() {
        isPeerVideoOff = true;
        // The peer stream is full screen when the local one is small, so that case uses the large
        // notification cover. Otherwise the small cover image is used.
        if (localPreviewInSmallSize) {
            showNotificationLayout(PEER_CLOSE_CAMERA);
        } else {
            closeSmallSizePreview();
        }
    }

    public void peerVideoOn() {
        isPeerVideoOff = false;
        if (localPreviewInSmallSize) {
            if (largeSizePreviewCoverLayout != null) {
                largeSizePreviewCoverLayout.setVisibility(View.GONE);
            }
        } else {
            smallSizePreviewCoverImg.setVisibility(View.GONE);
        }
    }

    private void closeSmallSizePreview() {
        smallSizePreviewCoverImg.setVisibility(View.VISIBLE);
    }

    /**
     * Returns early when no cover is bound or the action is unknown. PEER_CLOSE_CAMERA shows a
     * toast and leaves the cover text unchanged, and the cover is then made visible with whatever
     * text it already held.
     */
    private void showNotificationLayout(int action) {
        if (largeSizePreviewCoverLayout == null) {
            return;
        }
        TextView textView = (TextView) largeSizePreviewCoverLayout;
        switch (action) {
            case PEER_CLOSE_CAMERA:
                ToastUtil.getInstance().showShortToast("对方关闭了摄像头");
                break;
            case LOCAL_CLOSE_CAMERA:
                textView.setText(R.string.avchat_local_close_camera);
                break;
            case AUDIO_TO_VIDEO_WAIT:
                textView.setText(R.string.avchat_audio_to_video_wait);
                break;
            default:
                return;
        }

        if (largeSizePreviewCoverLayout != null) {
            largeSizePreviewCoverLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The context given to the constructor must be an Activity, because this cast throws
     * ClassCastException otherwise.
     */
    private void closeSession() {
        ((Activity) context).finish();
    }

    /**
     * Returns the latest call data, which doOutgoingCall replaces once the call is placed.
     */
    public AVChatData getAvChatData() {
        return avChatData;
    }

    /**
     * Android 4.3 及以下重新添加 surface，避免 surface 布局错误
     */
    private void surfaceViewFixBefore43(ViewGroup smallSizeLayout, ViewGroup largeSizeLayout) {
        // SDK 18 is Android 4.3. Removing the first child of each layout and adding it back makes
        // that surface be laid out again.
        if (Build.VERSION.SDK_INT <= 18) {
            if (largeSizeLayout.getChildCount() > 0) {
                View view = largeSizeLayout.getChildAt(0);
                largeSizeLayout.removeView(view);
                largeSizeLayout.addView(view);
            }
            if (smallSizeLayout.getChildCount() > 0) {
                View view = smallSizeLayout.getChildAt(0);
                smallSizeLayout.removeView(view);
                smallSizeLayout.addView(view);
            }
        }
    }

    /**
     * Distance in pixels a finger must move from the press point before the preview starts
     * following it.
     */
    private static final int TOUCH_SLOP = 10;


    /**
     * Callback with a single onTouch method. The constructor stores an instance of it in
     * touchZoneCallback.
     */
    public interface TouchZoneCallback {
        void onTouch();
    }

}
