package com.eltedor.eltedor.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.pellalio.baselib.util.DialogUtil;
import com.google.gson.Gson;
import com.igexin.sdk.message.GTTransmitMessage;
import com.eltedor.eltedor.DemoCache;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.base.BaseFragment;
import com.eltedor.eltedor.contract.MainContract;
import com.eltedor.eltedor.im.common.util.string.StringUtil;
import com.eltedor.eltedor.model.UpdateBean;
import com.eltedor.eltedor.presenter.FollowPresenter;
import com.eltedor.eltedor.presenter.HomePresenter;
import com.eltedor.eltedor.presenter.MainPresenter;
import com.eltedor.eltedor.presenter.MatchPresenter;
import com.eltedor.eltedor.presenter.MinePresenter;
import com.eltedor.eltedor.presenter.MsgPresenter;
import com.eltedor.eltedor.push.PushMsg;
import com.eltedor.eltedor.ui.follow.FollowFragment;
import com.eltedor.eltedor.ui.home.DynamicDetailActivity;
import com.eltedor.eltedor.ui.home.HomeFragment;
import com.eltedor.eltedor.ui.home.PersonDynamicFragment;
import com.eltedor.eltedor.ui.home.PersonHomePageActivity;
import com.eltedor.eltedor.ui.login.LoginActivity;
import com.eltedor.eltedor.ui.match.MatchFragment;
import com.eltedor.eltedor.ui.mine.MineFragment;
import com.eltedor.eltedor.ui.msg.ForPushActivity;
import com.eltedor.eltedor.ui.msg.MsgFragment;
import com.eltedor.eltedor.ui.msg.NoticeMsgActivity;
import com.eltedor.eltedor.utils.DialogUtils;
import com.eltedor.eltedor.utils.HomeNoticeReceiver;
import com.eltedor.eltedor.utils.LogUtil;
import com.eltedor.eltedor.utils.UnReaderMsgReceiver;
import com.eltedor.eltedor.utils.UserConfig;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends BaseActivity<MainContract.Presenter> implements MainContract.View, UnReaderMsgReceiver.UnReaderMessage {
    public static final String TAG = "WHERE";
    public static final String MATCH = "MATCH";
    public static final String HOME = "HOME";
    public static final String FOLLOW = "FOLLOW";
    public static final String MSG = "MSG";
    public static final String MINE = "MINE";
    public static MainActivity activity;
    private RadioGroup radioGroup;
    private RadioButton home, match, msg, follow, mine;
    private BaseFragment mCurrentContent;
    private HomeFragment homeFragment;
    private MatchFragment matchFragment;
    private MsgFragment orderFragment;
    private FollowFragment followFragment;
    private MineFragment mineFragment;
    private LatLonPoint latLonPoint;
    private boolean isFirst = true;
    private IntentFilter intentFilter;//广播过滤器
    private UnReaderMsgReceiver receiver;//广播接受者
    private static String SYSTEM_ID = "wg0mj";
    @BindView(R.id.msg_num_tv)
    TextView msgNumTv;
    private int num;
    private LoginInfo info;
    private RequestCallback<LoginInfo> callback;
    private int tab = 1;
    private long lastBackPressed;
    private MyReceiver myReceiver;
    private static final int REQUEST_DIALOG_PERMISSION = 0x71;
    private static final String NOTIFICATION_CHANNEL_NAME = "心遇正在运行";

    //高德定位
    AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    @Override
    public void onBackPressed() {
        if (System.currentTimeMillis() - lastBackPressed < 2000) {
            finish();
        } else {
            lastBackPressed = System.currentTimeMillis();
            showToast("再次点击退出应用");
        }
    }

    @Override
    @Nullable
    protected MainContract.Presenter initPresenter() {
        return new MainPresenter(this);
    }

    public void initReceiver() {
        //创建广播接收者对象
        receiver = new UnReaderMsgReceiver();
        //创建过滤器并指定广播
        intentFilter = new IntentFilter();
        intentFilter.addAction(UnReaderMsgReceiver.RECEIVER_ACTION);
        //注册广播
        registerReceiver(receiver, intentFilter);
        //设置回调
        receiver.setMessage(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        NIMClient.getService(AuthService.class).login(info)
                .setCallback(callback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initTitleBar();
        activity = this;
        initView();
        initReceiver();
        //注册广播
        this.initBroadcastReceiver();
        //定位开关
        if (UserConfig.getSpOpenLocation() == 1) {
            getCurrentLocationLatLng();
        }
        //登录云信
        if (com.pellalio.baselib.common.UserConfig.getSpWy().isEmpty()) {
            showWarmToast("账号信息已过期，请重新登陆");
            finish();
            startActivity(new Intent(MainActivity.this, LoginActivity.class));
            return;
        }

        info = new LoginInfo(UserConfig.getSpUserId(), com.pellalio.baselib.common.UserConfig.getSpWy());
        callback = new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                DemoCache.setAccount(UserConfig.getSpUserId());
                NIMClient.getService(MsgService.class).queryRecentContacts()
                        .setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
                            @Override
                            public void onResult(int code, List<RecentContact> recents, Throwable e) {
                                //版本升级
                                getPresenter().isNewUpdate();
                                // recents参数即为最近联系人列表（最近会话列表）
                                //获取到所有最近联系人会话，遍历取出未读和aid
                                if (isFirst) {
                                    isFirst = false;
                                    if (getIntent().getStringExtra(TAG) != null) {
                                        String pager = getIntent().getStringExtra(TAG);
                                        switch (pager) {
                                            case HOME:
                                                change2Home();
                                                home.toggle();
                                                break;
                                            case MATCH:
                                                change2Match();
                                                match.toggle();
                                                break;
                                            case FOLLOW:
                                                change2Follow();
                                                follow.toggle();
                                                break;
                                            case MSG:
                                                change2Msg();
                                                msg.toggle();
                                                break;
                                            case MINE:
                                                change2Mine();
                                                mine.toggle();
                                                break;
                                            default:
                                                break;
                                        }
                                    } else {
                                        change2Home();
                                        home.toggle();
                                    }
                                    //未读计数
                                    num = 0;
                                    if (recents == null) {
                                        msgNumTv.setVisibility(View.GONE);
                                        return;
                                    }
                                    for (int i = 0; i < recents.size(); i++) {
                                        if (!recents.get(i).getContactId().equals(SYSTEM_ID)) {
                                            num = num + recents.get(i).getUnreadCount();
                                            unreads.put(recents.get(i).getContactId(), recents.get(i).getUnreadCount());
                                        }
                                    }
                                    if (num == 0) {
                                        msgNumTv.setVisibility(View.GONE);
                                    } else {
                                        msgNumTv.setVisibility(View.VISIBLE);
                                        if (num > 99) {
                                            msgNumTv.setText("...");
                                        } else {
                                            msgNumTv.setText(String.valueOf(num));
                                        }
                                    }
                                }
                            }
                        });
            }

            @Override
            public void onFailed(int code) {
                com.pellalio.baselib.common.UserConfig.setSpWy("");
                com.pellalio.baselib.common.UserConfig.setRequestToken("");
                NIMClient.getService(AuthService.class).login(info).setCallback(callback);
                if (activity != null) {
                    activity.finish();
                }
            }

            @Override
            public void onException(Throwable exception) {
                com.pellalio.baselib.common.UserConfig.setSpWy("");
                com.pellalio.baselib.common.UserConfig.setRequestToken("");
                NIMClient.getService(AuthService.class).login(info).setCallback(callback);
                if (activity != null) {
                    activity.finish();
                }
            }
        };
        NIMClient.getService(AuthService.class).login(info).setCallback(callback);
    }

    public static void start(Activity activity, String where) {
        //明确指定跳到哪里goto tag
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra(TAG, where);
        activity.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent ==null){
            return;
        }
        String where = intent.getStringExtra(TAG);
        if (where ==null){
            return;
        }
        switch (where) {
            case HOME:
                home.toggle();
                break;
            case MATCH:
                match.toggle();
                break;
            case FOLLOW:
                follow.toggle();
                break;
            case MSG:
                msg.toggle();
                break;
            case MINE:
                mine.toggle();
                break;
            default:
                break;
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_main;
    }

    private void initTitleBar() {
        hideTitleBar();
    }

    private void initView() {
        if (UserConfig.getMatchFirst()) {
            UserConfig.setSpDistanceSelect(200000);
            UserConfig.setSpStartSelect(18);
            UserConfig.setSpEndSelect(50);
            UserConfig.setSpSexSelect(2);
            UserConfig.setSpVipSelect(0);
        }
        radioGroup = findViewById(R.id.radiogroup_navigator);
        home = (RadioButton) radioGroup.findViewById(R.id.home_navigator);
        match = (RadioButton) radioGroup.findViewById(R.id.detect_navigator);
        msg = (RadioButton) radioGroup.findViewById(R.id.msg_navigator);
        follow = (RadioButton) radioGroup.findViewById(R.id.learn_navigator);
        mine = (RadioButton) radioGroup.findViewById(R.id.mine_navigator);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.home_navigator://首页
                        change2Home();
                        break;
                    case R.id.detect_navigator://匹配
                        change2Match();
                        break;
                    case R.id.learn_navigator://跟随
                        change2Follow();
                        break;
                    case R.id.msg_navigator:
                        change2Msg();
                        break;
                    case R.id.mine_navigator:
                        change2Mine();
                        break;
                    default:
                        break;
                }
            }
        });
        //消息观察者
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(messageObserver, true);
    }

    private void change2Home() {
        sendBroadcast(new Intent(HomeNoticeReceiver.RECEIVER_ACTION));
        switchContentHideCurrent(MainActivity.this, mCurrentContent, homeFragment == null ? homeFragment = new HomeFragment() : homeFragment, R.id.content_activity_main);
        if (homeFragment.getPresenter() == null) {
            new HomePresenter(homeFragment);
        }
        tab = 1;
        homeFragment.setShareListener(new PersonDynamicFragment.OnShareClickListener() {
            @Override
            public void onShare(int id, String title, String introduce, String image, String path, boolean isCircle) {
                switch (id) {
                    case R.id.report_wx_iv:
                    case R.id.report_wx_tv:
                        shareUrlToWeixin(title, introduce, image, path, isCircle);
                        break;
                    case R.id.report_pyq_iv:
                    case R.id.report_pyq_tv:
                        shareUrlToWeixin(title, introduce, image, path, true);
                        break;
                    case R.id.report_qq_iv:
                    case R.id.report_qq_tv:
                        shareToQq(title, introduce, image, path);
                        break;
                    case R.id.report_kongjian_iv:
                    case R.id.report_kongjian_tv:
                        shareToQqZone(title, introduce, image, path);
                        break;
                    case R.id.report_wb_iv:
                    case R.id.report_wb_tv:
                        shareToWeibo(title, introduce, image, path);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void change2Match() {
        switchContentHideCurrent(MainActivity.this, mCurrentContent, matchFragment = new MatchFragment(), R.id.content_activity_main);
        if (matchFragment.getPresenter() == null) {
            new MatchPresenter(matchFragment);
        }
        tab = 2;
    }

    private void change2Msg() {
        switchContentHideCurrent(MainActivity.this, mCurrentContent, orderFragment == null ? orderFragment = new MsgFragment() : orderFragment, R.id.content_activity_main);
        if (orderFragment.getPresenter() == null) {
            new MsgPresenter(orderFragment);
        }
        tab = 3;
    }

    private void change2Follow() {
        switchContentHideCurrent(MainActivity.this, mCurrentContent, followFragment == null ? followFragment = new FollowFragment() : followFragment, R.id.content_activity_main);
        if (followFragment.getPresenter() == null) {
            new FollowPresenter(followFragment);
        }
        tab = 4;
        followFragment.setShareTransition(new FollowFragment.OnShareTransition() {
            @Override
            public void onShare(int id, String title, String introduce, String image, String path, boolean isCircle) {
                switch (id) {
                    case R.id.report_wx_iv:
                    case R.id.report_wx_tv:
                        shareUrlToWeixin(title, introduce, image, path, isCircle);
                        break;
                    case R.id.report_pyq_iv:
                    case R.id.report_pyq_tv:
                        shareUrlToWeixin(title, introduce, image, path, isCircle);
                        break;
                    case R.id.report_qq_iv:
                    case R.id.report_qq_tv:
                        shareToQq(title, introduce, image, path);
                        break;
                    case R.id.report_kongjian_iv:
                    case R.id.report_kongjian_tv:
                        shareToQqZone(title, introduce, image, path);
                        break;
                    case R.id.report_wb_iv:
                    case R.id.report_wb_tv:
                        shareToWeibo(title, introduce, image, path);
                        break;
                    default:
                        break;
                }
            }
        });

    }

    private void change2Mine() {
        switchContentHideCurrent(MainActivity.this, mCurrentContent, mineFragment = new MineFragment(), R.id.content_activity_main);
        if (mineFragment.getPresenter() == null) {
            new MinePresenter(mineFragment);
        }
        mineFragment.setShareJoinListener(new MineFragment.OnShareJoinListener() {
            @Override
            public void onShare(int id, String title, String introduce, String image, String path, boolean isCircle) {
                switch (id) {
                    case R.id.report_wx_iv:
                    case R.id.report_wx_tv:
                        shareUrlToWeixin(title, introduce, image, path, false);
                        break;
                    case R.id.report_pyq_iv:
                    case R.id.report_pyq_tv:
                        shareUrlToWeixin(title, introduce, image, path, true);
                        break;
                    case R.id.report_qq_iv:
                    case R.id.report_qq_tv:
                        shareToQq(title, introduce, image, path);
                        break;
                    case R.id.report_kongjian_iv:
                    case R.id.report_kongjian_tv:
                        shareToQqZone(title, introduce, image, path);
                        break;
                    case R.id.report_wb_iv:
                    case R.id.report_wb_tv:
                        shareToWeibo(title, introduce, image, path);
                        break;
                    default:
                        break;
                }
            }
        });
        tab = 5;
    }

    /**
     * 点击底部导航栏不同的fragment时，切换fragment但是不销毁前一个fragment，而是hide起来。
     */
    private void switchContentHideCurrent(BaseActivity from, BaseFragment fromFragment, BaseFragment toFragment, int containerViewId) {
        if (fromFragment == null) {
            mCurrentContent = toFragment;
            from.getSupportFragmentManager().beginTransaction().add(containerViewId, toFragment, toFragment.getClass()
                    .getSimpleName()).commit();
            return;
        }

        if (fromFragment != toFragment) {
            mCurrentContent = toFragment;
            FragmentTransaction transaction = from.getSupportFragmentManager().beginTransaction();
            if (!toFragment.isAdded()) {
                // 先隐藏当前Fragment，再添加或显示目标Fragment
                transaction.hide(fromFragment).add(containerViewId, toFragment, toFragment.getClass()
                        .getSimpleName()).commit();
            } else {
                transaction.hide(fromFragment).show(toFragment).commit();
            }
        }
    }

    @Override
    protected boolean canSlipClose() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            unregisterReceiver(receiver);
            LocalBroadcastManager.getInstance(this).unregisterReceiver(myReceiver);
        } catch (Exception e) {

        }
        //消息观察者
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(messageObserver, false);
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        if (activity == this) {
            activity = null;
        }
    }

    /**
     * 获取当前经纬度
     */
    private void getCurrentLocationLatLng() {
        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);

        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();

        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setOnceLocation(true);

        //设置定位间隔
        mLocationOption.setInterval(3500);

        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);

        //启动后台定位
        mLocationClient.enableBackgroundLocation(9958, buildNotification());
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * 定位监听
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (null != location) {
                if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    location.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                    double currentLatitude = location.getLatitude();
                    double currentLongitude = location.getLongitude();
                    latLonPoint = new LatLonPoint(currentLatitude, currentLongitude);
                    Log.i("currentLocation", "currentLat : " + currentLatitude + " currentLon : " + currentLongitude);

                    UserConfig.setDwAddress(location.getStreet() + location.getStreetNum());
                    UserConfig.setDwTitle(location.getAoiName());
                    UserConfig.setDwCity(location.getCity());
                    UserConfig.setDwRegion(location.getDistrict());
                    UserConfig.setDwLng(String.valueOf(location.getLongitude()));
                    UserConfig.setDwLat(String.valueOf(location.getLatitude()));

                    getPresenter().saveLocation(String.valueOf(currentLatitude), String.valueOf(currentLongitude));
                    location.getAccuracy();//获取精度信息
                } else {
                    //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                    Log.e("AmapError", "location Error, ErrCode:"
                            + location.getErrorCode() + ", errInfo:"
                            + location.getErrorInfo());
                }
            }
        }
    };

    @Override
    public void saveLocation() {
        LogUtil.e("tete", "定位成功");
        //停止定位
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }

    @Override
    public void getMsg(String s) {
        //消息观察者
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(messageObserver, false);

        if (s.isEmpty() || s.equals("0")) {
            msgNumTv.setVisibility(View.GONE);
        } else {
            msgNumTv.setText(s);
            if (s.length() > 2) {
                msgNumTv.setText("...");
            }
            msgNumTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void isNewUpdate(UpdateBean bean) {
        if (Integer.valueOf(bean.getData()) > getVersionCode()) {
            //发现新版本
            DialogUtils.getInstance().updateDialog(MainActivity.this, new DialogUtil.StringCallBack() {
                @Override
                public void onCallBack(String value) {
                    if (value.equals("true")) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse("http://downloads.example/android/client.apk");
                        intent.setData(content_url);
                        startActivity(intent);
                    }
                }
            }).show();
        }
        //开启通知权限
        if (!isNotificationEnabled(this)) {
            DialogUtils.getInstance().opsDialog(this, new DialogUtil.StringCallBack() {
                @Override
                public void onCallBack(String value) {
                    if (value.equals("true")) {
                        Intent intent = new Intent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivity(intent);
                    }
                }
            }).show();
        }
        //开启浮窗权限
        if (!checkFloatPermission(this)) {
            DialogUtils.getInstance().floatPermissionDialog(this, new DialogUtil.StringCallBack() {
                @Override
                public void onCallBack(String value) {
                    if (value.equals("true")) {
                        int currentapiVersion = Build.VERSION.SDK_INT;
                        if (currentapiVersion >= Build.VERSION_CODES.O) {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                            startActivityForResult(intent, REQUEST_DIALOG_PERMISSION);
                        } else if (currentapiVersion >= Build.VERSION_CODES.M) {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            startActivityForResult(intent, REQUEST_DIALOG_PERMISSION);
                        }
                    }
                }
            }).show();
        }
    }

    private final Map<String, Integer> unreads = new HashMap<>();//各会话未读数

    Observer<List<RecentContact>> messageObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> messages) {
            if (messages == null) {
                return;
            }
            // 变化的会话带的是各自的未读总数：按会话记下再合计
            for (int i = 0; i < messages.size(); i++) {
                if (!messages.get(i).getContactId().equals(SYSTEM_ID)) {
                    unreads.put(messages.get(i).getContactId(), messages.get(i).getUnreadCount());
                }
            }
            num = 0;
            for (int unread : unreads.values()) {
                num = num + unread;
            }

            if (num == 0) {
                msgNumTv.setVisibility(View.GONE);
            } else {
                msgNumTv.setVisibility(View.VISIBLE);
                if (num > 99) {
                    msgNumTv.setText("...");
                } else {
                    msgNumTv.setText(String.valueOf(num));
                }
            }
        }
    };

    /**
     * 通知权限
     */
    private boolean isNotificationEnabled(Context context) {
        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        Class appOpsClass = null;
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
            int value = (int) opPostNotificationValue.get(Integer.class);
            return ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return false;
    }

    //浮窗权限
    public static boolean checkFloatPermission(Context context) {
        if (Build.VERSION.SDK_INT < 19) {
            return true;
        }

        if (Build.VERSION.SDK_INT < 23) {
            try {
                Class<?> clazz = Class.forName("android.content.Context");
                Field field = clazz.getDeclaredField("APP_OPS_SERVICE");
                field.setAccessible(true);
                Object object = field.get(clazz);

                if (!(object instanceof String)) {
                    return false;
                }
                String value = (String) object;
                Object service = clazz.getMethod("getSystemService", String.class).invoke(context, value);
                Class<?> appOpsClazz = Class.forName("android.app.AppOpsManager");
                Field modeField = appOpsClazz.getDeclaredField("MODE_ALLOWED");
                modeField.setAccessible(true);
                int modeAllowed = modeField.getInt(appOpsClazz);

                Method method = appOpsClazz.getMethod("checkOp", int.class, int.class, String.class);
                // 24 为悬浮窗权限的 op 编号
                int op = ((Integer) method.invoke(service, 24, Binder.getCallingUid(), context
                        .getPackageName())).intValue();
                return op == modeAllowed;
            } catch (Exception e) {
                return false;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            if (appOpsManager == null) return false;
            int mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, android.os.Process
                    .myUid(),
                    context.getPackageName());
            return mode == AppOpsManager.MODE_ALLOWED || mode == AppOpsManager.MODE_IGNORED;
        } else {
            return Settings.canDrawOverlays(context);
        }
    }

    private NotificationManager notificationManager = null;
    boolean isCreateChannel = false;

    @SuppressLint("NewApi")
    private Notification buildNotification() {
        Notification.Builder builder = null;
        Notification notification = null;
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            //Android O上对Notification进行了修改，如果设置的targetSDKVersion>=26建议使用此种方式创建通知栏
            if (null == notificationManager) {
                notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            }
            String channelId = "Location_service";
            String channelName = NOTIFICATION_CHANNEL_NAME;
            if (!isCreateChannel) {
                NotificationChannel notificationChannel = new NotificationChannel(channelId,
                        channelName, NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.enableLights(true);//是否开启指示灯
                notificationChannel.setLightColor(Color.BLUE);//指示灯颜色
                notificationChannel.setShowBadge(true); //是否在久按桌面图标时显示此渠道的通知
                notificationChannel.setSound(null, null);
                notificationManager.createNotificationChannel(notificationChannel);
                isCreateChannel = true;
            }
            builder = new Notification.Builder(getApplicationContext(), channelId);
        } else {
            builder = new Notification.Builder(getApplicationContext());
        }
        builder.setSmallIcon(R.drawable.logo)
                .setContentTitle(getResources().getString(R.string.app_name))
                .setContentText("正在运行")
                .setWhen(System.currentTimeMillis());

        if (android.os.Build.VERSION.SDK_INT >= 16) {
            notification = builder.build();
        } else {
            return builder.getNotification();
        }
        return notification;
    }

    /**
     * 动作标识常量
     */
    private static final String MESSAGE_ACTION = "PUSH_MESSAGE";


    /**
     * 自定义广播接收器
     */
    private class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtil.e("接收到广播", "接收到广播");
            if (intent == null) {
                return;
            }
            //判断是否是为空
            if (StringUtil.isEmpty(intent.getAction())) {
                return;
            }
            String action = intent.getAction();
            switch (action) {
                case MESSAGE_ACTION:
                    createNotification(intent);
                    break;
            }
        }
    }

    private void initBroadcastReceiver() {
        myReceiver = new MyReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(1000);
        filter.addAction(MESSAGE_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(myReceiver, filter);
    }

    private void createNotification(Intent intent) {
        PushMsg pushMsg = parseMsgFromPush(intent);
        if (pushMsg == null) {
            return;
        }
        Intent intent1 = null;
        if (pushMsg.getType() == 0) {
            if (pushMsg.getId()==null){
                return;
            }
            intent1 = new Intent(this, DynamicDetailActivity.class);
            intent1.putExtra("dynamic_id", pushMsg.getId());
        } else if (pushMsg.getType() == 1) {
            intent1 = new Intent(this, ForPushActivity.class).putExtra("push", 0);
        } else if (pushMsg.getType() == 2) {
            intent1 = new Intent(this, ForPushActivity.class).putExtra("push", 1);
        } else if (pushMsg.getType() == 3) {
            intent1 = new Intent(this, NoticeMsgActivity.class);
        } else if (pushMsg.getType() == 4) {
            intent1 = new Intent(this, PersonHomePageActivity.class).putExtra("user_id", pushMsg.getId());
        } else {
            return;
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent1, PendingIntent.FLAG_CANCEL_CURRENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            manager.createNotificationChannel(channel);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID);
            builder.setSmallIcon(R.drawable.push_samll)
                    .setContentTitle(pushMsg.getTitle())
                    .setContentText(pushMsg.getContent())
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true);
            manager.notify(1, builder.build());
        } else {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                Notification notification = new NotificationCompat.Builder(this, MESSAGE_ACTION)
                        .setDefaults(Notification.DEFAULT_SOUND)
                        .setSmallIcon(R.drawable.logo)
                        .setContentTitle(pushMsg.getTitle())
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true)
                        .setContentText(pushMsg.getContent())
                        .build();
                manager.notify(1, notification);
            }
        }
    }

    final String CHANNEL_ID = "channel_id_1";
    final String CHANNEL_NAME = "channel_name_1";

    private PushMsg parseMsgFromPush(Intent intent) {
        PushMsg pushMsg = null;
        try {
            //接受数据
            GTTransmitMessage transmitMessage = (GTTransmitMessage) intent.getSerializableExtra(MESSAGE_ACTION);
            //拿到数据
            String data = new String(transmitMessage.getPayload(), 0, transmitMessage.getPayload().length, "utf-8");
            //解析
            pushMsg = new Gson().fromJson(data, PushMsg.class);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return pushMsg;
    }
}
