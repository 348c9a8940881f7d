/*
 * Drives the login screen, where the user picks phone login, registration or a WeChat, Sina or QQ
 * sign-in, and optionally takes one location fix whose address and coordinates are saved to
 * UserConfig. After a successful sign-in, onLoginSucceed saves the user's profile, fetches a NIM
 * token over Retrofit/RxJava, and then logs into the NIM SDK with the stored user id and that
 * token. Only when the NIM login succeeds does the screen pick the next activity, in this order:
 * bind phone, fill user info, choose interests, then main. A failed NIM login clears every stored
 * credential instead.
 */
package com.eltedor.eltedor.ui.login;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.pellalio.baselib.bean.LoginType;
import com.pellalio.baselib.bean.UserInfoBean;
import com.pellalio.baselib.http.DataCallback;
import com.pellalio.baselib.util.RxJavaHelper;
import com.pellalio.baselib.util.ToastUtil;
import com.pellalio.sharelib.share.AuthInfoBean;
import com.pellalio.sharelib.share.ShareUserInfo;
import com.eltedor.eltedor.DemoCache;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.contract.LoginContract;
import com.eltedor.eltedor.helper.RetrofitHelper;
import com.eltedor.eltedor.model.WyBean;
import com.eltedor.eltedor.presenter.LoginPresenter;
import com.eltedor.eltedor.ui.MainActivity;
import com.eltedor.eltedor.utils.UnReaderMsgReceiver;
import com.eltedor.eltedor.utils.UserConfig;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LoginActivity extends BaseActivity<LoginContract.Presenter> implements LoginContract.View {

    /**
     * Rebuilt on every onLoginSucceed call and passed as the "push" extra to BindPhoneActivity; it
     * is empty unless the third-party union id is present.
     */
    Bundle bundle;
    private IntentFilter intentFilter;
    private UnReaderMsgReceiver receiver;
    private int num;
    /**
     * Set to the current instance in onCreate, so other code can reach this screen without holding
     * an Intent or reference.
     */
    public static LoginActivity activity;
    /**
     * Written only by the location callback below; nothing in this class reads it back.
     */
    private LatLonPoint latLonPoint;
    //声明定位回调监听器
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    //可在其中解析amapLocation获取相应内容。
                    amapLocation.getLocationType();//获取当前定位结果来源
                    double currentLat =amapLocation.getLatitude();//获取纬度
                    double currentLon =amapLocation.getLongitude();//获取经度
                    latLonPoint=new LatLonPoint(currentLat,currentLon);
                    Log.i("currentLocation", "currentLat : " + currentLat + " currentLon : " + currentLon + "");
                    // Street and street number are joined directly, with no separator between
                    // them.
                    UserConfig.setDwAddress(amapLocation.getStreet()+amapLocation.getStreetNum());
                    UserConfig.setDwTitle(amapLocation.getAoiName());
                    UserConfig.setDwCity(amapLocation.getCity());
                    UserConfig.setDwRegion(amapLocation.getDistrict());
                    UserConfig.setDwLng(String.valueOf(amapLocation.getLongitude()));
                    UserConfig.setDwLat(String.valueOf(amapLocation.getLatitude()));
                    amapLocation.getAccuracy();//获取精度信息
                } else {
                    //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息。
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            }
        }
    };
    /**
     * Stays null unless onCreate finds location enabled and calls getCurrentLocationLatLng.
     */
    AMapLocationClient mLocationClient = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;

    @Nullable
    @Override
    protected LoginContract.Presenter initPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        hideTitleBar();

        // Publishes this instance through the static field before any click or callback can run.
        activity = this;
        // Empties the shared request token every time this screen is created, so no earlier
        // session's token stays stored while the user logs in again.
        com.pellalio.baselib.common.UserConfig.setRequestToken("");

        // A location fix is requested only when the stored flag is exactly 1; any other value
        // skips location entirely.
        if (UserConfig.getSpOpenLocation() == 1) {
            getCurrentLocationLatLng();
        }
    }

    /**
     * Routes the five bound views. The three social icons start the third-party binding flows.
     * Login and register both store login type 1 before opening their own screen.
     */
    @OnClick({R.id.login_btn, R.id.register_btn, R.id.wechat_iv, R.id.sina_iv, R.id.qq_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wechat_iv:
                bindWechat();
                break;
            case R.id.sina_iv:
                bindSina();
                break;

            case R.id.qq_iv:
                bindQq();
                break;
            case R.id.login_btn:
                com.eltedor.eltedor.utils.UserConfig.setLoginType(1);
                startActivity(CodeLoginActivity.class);
                break;
            case R.id.register_btn:
                com.eltedor.eltedor.utils.UserConfig.setLoginType(1);
                startActivity(BindPhoneActivity.class);
                break;
        }
    }


    /**
     * Runs after a third-party login, in three stages. It stores the request token and profile,
     * then packs the social account data into the bundle, then requests the NIM token and logs
     * into NIM; navigation happens only inside the NIM success callback.
     */
    @Override
    public void onLoginSucceed(UserInfoBean userInfoBean, LoginType type, ShareUserInfo info) {
        // The token is stored before getWyToken is issued, so it is already in place when that
        // request is made.
        com.pellalio.baselib.common.UserConfig.setRequestToken(userInfoBean.getToken());

        com.eltedor.eltedor.utils.UserConfig.setSpUserId(userInfoBean.getUser().getId());
        com.eltedor.eltedor.utils.UserConfig.setSpName(userInfoBean.getUser().getNickname());
        com.eltedor.eltedor.utils.UserConfig.setSpAvatar(userInfoBean.getUser().getAvatar());
        com.eltedor.eltedor.utils.UserConfig.setSpBirth(userInfoBean.getUser().getBirthday());
        com.eltedor.eltedor.utils.UserConfig.setSpGender(userInfoBean.getUser().getGender());
        // The category saved here is what the routing below reads back from UserConfig, rather
        // than reading it from the bean.
        com.eltedor.eltedor.utils.UserConfig.setSpCategory(userInfoBean.getUser().getCategory());
        com.eltedor.eltedor.utils.UserConfig.setSpMobile(userInfoBean.getUser().getMobile());

        bundle = new Bundle();

        // Copies ShareUserInfo into the auth bean: token to access_token, avatar to headimgurl,
        // externalName to nickname, other to unionid, externalUid to openid, and gender to sex.
        AuthInfoBean infoBean = new AuthInfoBean();
        infoBean.setAccess_token(info.token);
        infoBean.setHeadimgurl(info.avatar);
        infoBean.setNickname(info.externalName);
        infoBean.setUnionid(info.other);
        infoBean.setOpenid(info.externalUid);
        infoBean.setSex(info.gender);

        // For example, if other is null or "", the bundle stays empty, yet it is still attached as
        // "push" when BindPhoneActivity is opened.
        if (info.other != null && !info.other.equals("")) {
            bundle.putSerializable("Bundle", infoBean);
        }


        // Only onSuccess is overridden here, so a failed token request leaves the user on this
        // screen with the request token already saved.
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().getApiHelper().getWyToken(), new DataCallback<WyBean>() {
            @Override
            public void onSuccess(WyBean wyBean) {
                // The NIM token is saved first and then read back. The LoginInfo built on the next
                // line, whose variable shadows the ShareUserInfo parameter, pairs the stored user
                // id with that stored token.
                com.pellalio.baselib.common.UserConfig.setSpWy(wyBean.getToken());
                // 登录
                LoginInfo info = new LoginInfo(com.eltedor.eltedor.utils.UserConfig.getSpUserId(), com.pellalio.baselib.common.UserConfig.getSpWy());

                RequestCallback<LoginInfo> callback =
                        new RequestCallback<LoginInfo>() {
                            @Override
                            public void onSuccess(LoginInfo loginInfo) {
                                // Sets the cached account to the same user id used for the NIM
                                // login, before any navigation happens.
                                DemoCache.setAccount(com.eltedor.eltedor.utils.UserConfig.getSpUserId());
                                // All three branches use the same chain and differ only in the
                                // stored login type and the "result" extra. For example, a mobile
                                // of "" goes to BindPhone; 11 digits with birthday "0" goes to
                                // BindUserInfo; a real birthday with category "0" goes to
                                // InterestTab; otherwise the user reaches MainActivity. Any other
                                // LoginType navigates nowhere.
                                switch (type) {
                                    case SINA:
                                        com.eltedor.eltedor.utils.UserConfig.setLoginType(2);
                                        // Any mobile that is not exactly 11 characters long,
                                        // including an empty one, counts as unbound and sends the
                                        // user to phone binding along with the social data bundle.
                                        if (userInfoBean.getUser().getMobile().isEmpty() || userInfoBean.getUser().getMobile().length() != 11) {
                                            startActivity(new Intent(LoginActivity.this, BindPhoneActivity.class).putExtra("result", "Sina").putExtra("push", bundle));
                                            finish();
                                        } else {
                                            if (userInfoBean.getUser().getBirthday().isEmpty() || userInfoBean.getUser().getBirthday().equals("0")) {
                                                startActivity(new Intent(LoginActivity.this, BindUserInfoActivity.class));
                                                finish();
                                            } else {
                                                // The return only skips the MainActivity launch
                                                // below; the InterestTab start and finish have
                                                // already run.
                                                if (com.eltedor.eltedor.utils.UserConfig.getSpCategory().isEmpty() || com.eltedor.eltedor.utils.UserConfig.getSpCategory().equals("0")) {
                                                    startActivity(new Intent(LoginActivity.this, InterestTabActivity.class));
                                                    finish();
                                                    return;
                                                }
                                                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                                                finish();
                                            }


                                        }
                                        break;
                                    // This is the same chain as SINA, but with login type 3 and
                                    // result "QQ".
                                    case QQ:
                                        com.eltedor.eltedor.utils.UserConfig.setLoginType(3);
                                        if (userInfoBean.getUser().getMobile().isEmpty() || userInfoBean.getUser().getMobile().length() != 11) {
                                            // The result extras differ in case ("Sina", "QQ",
                                            // "weChat"), so BindPhoneActivity must compare them
                                            // exactly as written.
                                            startActivity(new Intent(LoginActivity.this, BindPhoneActivity.class).putExtra("result", "QQ").putExtra("push", bundle));
                                            finish();
                                        } else {
                                            if (userInfoBean.getUser().getBirthday().isEmpty() || userInfoBean.getUser().getBirthday().equals("0")) {
                                                startActivity(new Intent(LoginActivity.this, BindUserInfoActivity.class));
                                                finish();
                                            } else {
                                                if (com.eltedor.eltedor.utils.UserConfig.getSpCategory().isEmpty() || com.eltedor.eltedor.utils.UserConfig.getSpCategory().equals("0")) {
                                                    startActivity(new Intent(LoginActivity.this, InterestTabActivity.class));
                                                    finish();
                                                    return;
                                                }
                                                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                                                finish();
                                            }
                                        }
                                        break;
                                    // This is the same chain as SINA, but with login type 4 and
                                    // result "weChat".
                                    case WECHAT:
                                        com.eltedor.eltedor.utils.UserConfig.setLoginType(4);

                                        if (userInfoBean.getUser().getMobile().isEmpty() || userInfoBean.getUser().getMobile().length() != 11) {
                                            startActivity(new Intent(LoginActivity.this, BindPhoneActivity.class).putExtra("result", "weChat").putExtra("push", bundle));
                                            finish();
                                        } else {
                                            if (userInfoBean.getUser().getBirthday().isEmpty() || userInfoBean.getUser().getBirthday().equals("0")) {
                                                startActivity(new Intent(LoginActivity.this, BindUserInfoActivity.class));
                                                finish();
                                            } else {
                                                if (com.eltedor.eltedor.utils.UserConfig.getSpCategory().isEmpty() || com.eltedor.eltedor.utils.UserConfig.getSpCategory().equals("0")) {
                                                    startActivity(new Intent(LoginActivity.this, InterestTabActivity.class));
                                                    finish();
                                                    return;
                                                }
                                                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                                                finish();
                                            }
                                        }
                                        break;
                                }
                            }

                            @Override
                            public void onFailed(int i) {
                                ToastUtil.getInstance().showShortToast(i + "");
                                com.pellalio.baselib.common.UserConfig.setRequestToken("");
                                com.pellalio.baselib.common.UserConfig.setSpWy("");
                                com.eltedor.eltedor.utils.UserConfig.outLoginSpClear();
                                if (MainActivity.activity != null) {
                                    MainActivity.activity.finish();
                                }
                            }

                            @Override
                            public void onException(Throwable throwable) {
                                ToastUtil.getInstance().showShortToast("登录失败");
                                com.pellalio.baselib.common.UserConfig.setRequestToken("");
                                com.pellalio.baselib.common.UserConfig.setSpWy("");
                                com.eltedor.eltedor.utils.UserConfig.outLoginSpClear();
                                if (MainActivity.activity != null) {
                                    MainActivity.activity.finish();
                                }
                            }
                        };


                // 调用 SDK 登录接口登录
                NIMClient.getService(AuthService.class).login(info).setCallback(callback);
            }
        });
    }

    /**
     * Left empty because onLoginSucceed fetches the NIM token through its own inline callback.
     */
    @Override
    public void getToken(@NotNull WyBean bean) {
    }

    @Override
    protected void onDestroy() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }

    /**
     * Starting at 0 means the first press always fails the 2000 ms test and only shows the hint.
     */
    private long lastBackPressed = 0;

    @Override
    public void onBackPressed() {
        // For example, a press at 10000 ms stores the time and shows the toast. A press at 11500
        // ms is 1500 ms later, so the screen finishes. A press at 12500 ms instead is 2500 ms
        // later and only re-arms.
        if (System.currentTimeMillis() - lastBackPressed < 2000) {
            finish();
        } else {
            lastBackPressed = System.currentTimeMillis();
            showToast("再次点击退出应用");
        }
    }

    /**
     * Builds the location client on the application context, attaches mLocationListener, and
     * starts a single high-accuracy fix. Its result arrives asynchronously in onLocationChanged.
     */
    private void getCurrentLocationLatLng() {
        mLocationClient = new AMapLocationClient(this.getApplicationContext());
//设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
//初始化定位参数
        mLocationOption = new AMapLocationClientOption();
//设置定位模式为Hight_Accuracy高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
//获取一次定位结果
        mLocationOption.setOnceLocation(true);
//设置定位间隔，单位是毫秒
        mLocationOption.setInterval(3500);
//给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
//启动定位
        mLocationClient.startLocation();
    }
}
