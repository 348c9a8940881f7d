/*
 * Lets an activity log in, share and pay through QQ, Weibo, WeChat and Alipay, and turns each
 * result into subclass hooks. onCreate sets up the shared SDK objects, and the bind, share and pay
 * methods hand requests to those SDKs. Results come back three ways: QQ and Weibo logins through
 * onActivityResult; WeChat and Weibo share results through static fields that onResume reads and
 * clears; Alipay through a Handler message. Finished logins are passed to LoginHelper, every share
 * outcome ends in onShareSuccess, and the default LoginResultListener callbacks only dismiss the
 * loading view.
 */
package com.pellalio.sharelib.share;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.pellalio.baselib.R;
import com.pellalio.baselib.base.BaseActivity;
import com.pellalio.baselib.base.BaseBean;
import com.pellalio.baselib.bean.LoginType;
import com.pellalio.baselib.bean.UserInfoBean;
import com.pellalio.baselib.http.DataCallback;
import com.pellalio.baselib.http.RetrofitHelper;
import com.pellalio.baselib.util.RxJavaHelper;
import com.pellalio.baselib.util.ToastUtil;
import com.pellalio.baselib.util.bitmap.BitmapUtil;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.constant.WBConstants;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;
import com.sina.weibo.sdk.openapi.UsersAPI;
import com.sina.weibo.sdk.openapi.models.ErrorInfo;
import com.sina.weibo.sdk.openapi.models.User;
import com.sina.weibo.sdk.utils.LogUtil;
import com.sina.weibo.sdk.utils.Utility;
import com.tencent.connect.UserInfo;
import com.tencent.connect.common.Constants;
import com.tencent.connect.share.QQShare;
import com.tencent.connect.share.QzoneShare;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import io.reactivex.Observable;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * 分享代码
 */
public abstract class BaseShareActivity extends BaseActivity implements
        LoginHelper.LoginResultListener {
    /**
     * Log tag used by log() for raw responses from the QQ, Weibo and WeChat user-info calls.
     */
    private static final String TAG_SHARE = "BaseShareActivity";
    /**
     * Message.what value that payAlipay's worker thread posts to alipayHandler together with the
     * raw pay result string.
     */
    private static final int ALIPAY_SDK_PAY_FLAG = 1;
    /**
     * Second Message.what value handled by alipayHandler; nothing shown posts it, and its case
     * only toasts msg.obj.
     */
    private static final int ALIPAY_SDK_CHECK_FLAG = 2;

    /**
     * Passed as the app id to Tencent.createInstance in both initQQ and unBindQq.
     */
    private static final String QQ_CALLBACK = "YOUR_QQ_APP_ID";
    /**
     * Weibo app key shared by AuthInfo, the share API created in initSina and the UsersAPI lookup
     * in bindSina.
     */
    private static final String SINA_KEY = "YOUR_WEIBO_APP_KEY";
    /**
     * 微信开放平台地址的设置项（系统属性）
     */
    public static final String WECHAT_URL_SETTING = "eltedor.wechat.url";
    protected LoginHelper loginHelper;//第三方登录助手
    /**
     * Set only by bindSina, so onActivityResult forwards Weibo auth results only after a Weibo
     * login has started.
     */
    private SsoHandler sinaHandler;
    private AuthInfo sinaAuthInfo;
    /**
     * Static, so one QQ client is created once and shared by every instance of this activity;
     * initQQ only builds it when it is still null.
     */
    protected static Tencent tencent;
    /**
     * Static WeChat API, registered once; bindWechat, payWechat and the WeChat share methods all
     * send through it.
     */
    protected static IWXAPI wechat;
    protected IWeiboShareAPI weiboShareAPI;
    /**
     * Weibo share result waiting to be handled; set by setWeiboResult from onNewIntent and
     * consumed then nulled in onResume.
     */
    protected static BaseResponse weiboShareResp;
    /**
     * Pending WeChat response of any kind (auth, share or pay), set from outside through
     * setWechatResult and consumed once by the next onResume of any instance.
     */
    private static BaseResp wechatResp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // SDK setup is posted to the main looper, so it runs after onCreate, and after a
        // subclass's onCreate, has returned; calling a bind or share method earlier than that on
        // the first activity would find the SDK objects still null.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                initQQ();
                initSina();
                initWechat();
            }
        });

        // The listener is this activity, so LoginHelper's results reach onLoginSucceed,
        // onLoginFail and onLoginCancel below.
        loginHelper = new LoginHelper(this); // 注册监听
        loginHelper.setLoginResultListener(this);
    }

    /**
     * ··················QQ登录和分享代码····················
     */
    protected void initQQ() {
        try {
            // The null check keeps the static client from being rebuilt by every new activity;
            // exceptions are printed and leave tencent null.
            if (tencent == null)
                tencent = Tencent.createInstance(QQ_CALLBACK,
                        getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * ··················新浪登录和分享代码····················
     */
    protected void initSina() {
        try {
            // sinaAuthInfo is per instance, so each activity builds its own, with the OAuth
            // redirect URL and the list of requested scopes.
            if (sinaAuthInfo == null) {
                sinaAuthInfo = new AuthInfo(getApplicationContext(), SINA_KEY,
                        "https://api.weibo.com/oauth2/default.html",
                        "email,"
                                + "direct_messages_read,direct_messages_write,"
                                + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
                                + "follow_app_official_microblog," + "invitation_write");
            }
            // registerApp runs only when the API object is first created for this instance, so the
            // app is registered once per activity.
            if (weiboShareAPI == null) {
                weiboShareAPI = WeiboShareSDK.createWeiboAPI(
                        getApplicationContext(), SINA_KEY);
                weiboShareAPI.registerApp();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * ··················微信登录和分享代码····················
     */
    protected void initWechat() {
        try {

            // Created with the application context because the object is static and outlives the
            // activity; the same app id string is given to createWXAPI and registerApp.
            if (wechat == null) {
                wechat = WXAPIFactory.createWXAPI(getApplicationContext(),
                        "YOUR_WECHAT_APP_ID", true);
                wechat.registerApp("YOUR_WECHAT_APP_ID");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Routes third-party results to their SDKs before the superclass sees them; several branches
     * may run for one request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent intent) {
        // QQ分享回调到onActivityResult
        if (tencent != null
                && (requestCode == Constants.REQUEST_QQ_SHARE
                || requestCode == Constants.REQUEST_QZONE_SHARE)
                && resultCode == Activity.RESULT_OK) {
            // QQ and QZone share results are passed on only when the result is RESULT_OK, so a
            // share that comes back with any other result code never reaches qqShareListener.
            Tencent.handleResultData(intent, qqShareListener);
        }
        // QQ登录回调到onActivityResult
        if (requestCode == Constants.REQUEST_LOGIN
                || requestCode == Constants.REQUEST_APPBAR) {
            // Login results are forwarded whatever the resultCode, so the SDK itself decides
            // between onComplete, onError and onCancel of loginListener.
            Tencent.onActivityResultData(requestCode, resultCode, intent,
                    loginListener);
        }

        // Every request code is offered to the Weibo handler once bindSina has run; the SDK is
        // left to ignore codes that are not its own.
        if (sinaHandler != null) {
            // 微博登录回调到onActivityResult
            sinaHandler.authorizeCallBack(requestCode, resultCode, intent);
        }

        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * QQ login flow: stores token and openid in the shared client, then fetches the profile and
     * builds a ShareUserInfo for onQqInfoObtained.
     */
    IUiListener loginListener = new IUiListener() {
        @Override
        public void onComplete(Object response) {
            // The response is cast straight to JSONObject, so a different type throws
            // ClassCastException here, outside the try below.
            JSONObject jsonObject = (JSONObject) response;
            try {
                // getString throws when a key is missing, which lands in the catch: login fails
                // with a toast and the profile request is skipped.
                String accessToken = jsonObject.getString("access_token");
                String expires = jsonObject.getString("expires_in");
                String openId = jsonObject.getString("openid");

                // If any value is empty the token is not stored, yet the profile request below
                // still runs with whatever token the client already holds.
                if (!TextUtils.isEmpty(accessToken)
                        && !TextUtils.isEmpty(expires)
                        && !TextUtils.isEmpty(openId)) {
                    tencent.setAccessToken(accessToken, expires);
                    tencent.setOpenId(openId);
                }
            } catch (Exception e) {
                onLoginFail();
                showWarmToast("获取登录信息失败");
                return;
            }
            UserInfo info = new UserInfo(getApplicationContext(),
                    tencent.getQQToken());
            // Second step: the profile request uses the token stored above, and its onError and
            // onCancel map straight to the login-fail and cancel hooks.
            info.getUserInfo(new IUiListener() {

                @Override
                public void onError(UiError e) {
                    onLoginFail();
                }

                @Override
                public void onComplete(Object response) {
                    try {
                        JSONObject json = (JSONObject) response;
                        if (json != null) {
                            log(response.toString());
                            ShareUserInfo targetInfo = new ShareUserInfo();
                            targetInfo.token = tencent.getQQToken()
                                    .getAccessToken();
                            targetInfo.externalUid = tencent.getQQToken()
                                    .getOpenId();
                            targetInfo.externalName = json.getString("nickname");
                            // Any gender text other than the one value checked maps to "0", so
                            // only that value gives "1".
                            if (json.getString("gender").equals("男")) {
                                targetInfo.gender = "1";
                            } else
                                targetInfo.gender = "0";

                            targetInfo.avatar = json.getString("figureurl_qq_2");
                            // Builds nothing further here; the filled ShareUserInfo goes to a hook
                            // that subclasses may override before LoginHelper is called.
                            onQqInfoObtained(targetInfo);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        onLoginFail();
                    }
                }

                @Override
                public void onCancel() {
                    onLoginCancel();
                }
            });
        }

        @Override
        public void onError(UiError e) {
            onLoginFail();
            showWarmToast("QQ授权异常");

        }

        @Override
        public void onCancel() {
            onLoginCancel();
            showWarmToast("您已取消QQ授权");
        }
    };

    public void bindQq() {
        // Needs the static client from initQQ; "all" is the scope passed to the SDK, and the
        // result arrives through onActivityResult into loginListener.
        tencent.login(this, "all", loginListener);
    }

    private void log(String response) {
        Log.i(TAG_SHARE, response);
    }

    protected void onQqInfoObtained(ShareUserInfo info) {
        // Default hand-off of a completed QQ profile to LoginHelper; subclasses can override to
        // change what happens after QQ login.
        loginHelper.login(LoginType.QQ, info);
    }

    /**
     * ···················新浪新微博相关的代码····················
     */
    /**
     * 新浪授权登录
     */
    public void bindSina() {
        // A new SsoHandler per call, kept in the field so onActivityResult can pass the auth
        // result back to it.
        sinaHandler = new SsoHandler(this, sinaAuthInfo);
        sinaHandler.authorize(new WeiboAuthListener() {

            @Override
            public void onWeiboException(WeiboException e) {
                onLoginFail();
                showWarmToast("新浪授权异常");
                Log.e("SiNa", "onWeiboException: " + e.getMessage());
            }

            @Override
            public void onComplete(Bundle values) {
                // The token is parsed from the bundle the SDK returns; an invalid session takes
                // the else branch, which reports any "code" value in the toast.
                final Oauth2AccessToken mAccessToken = Oauth2AccessToken
                        .parseAccessToken(values);
                if (mAccessToken.isSessionValid()) {
                    // 保存授权
                    AccessTokenKeeper.writeAccessToken(BaseShareActivity.this,
                            mAccessToken);
                    // 获取用户信息
                    UsersAPI mUsersAPI = new UsersAPI(BaseShareActivity.this,
                            SINA_KEY, mAccessToken);
                    // The uid string is parsed to a long because UsersAPI.show takes a numeric id.
                    long uid = Long.parseLong(mAccessToken.getUid());
                    mUsersAPI.show(uid, new RequestListener() {

                        @Override
                        public void onWeiboException(WeiboException e) {
                            log(e.getMessage());
                            // The exception message is parsed as a Weibo error body only to build
                            // the toast text; the login still ends in onLoginFail.
                            ErrorInfo info = ErrorInfo.parse(e.getMessage());
                            showWarmToast(info.toString());
                            onLoginFail();
                        }

                        @Override
                        public void onComplete(String response) {
                            // An empty response does nothing, so neither onWeiboInfoObtained nor
                            // onLoginFail is called and the loading view stays up.
                            if (!TextUtils.isEmpty(response)) {
                                log(response);
                                User user = User.parse(response);
                                ShareUserInfo info = new ShareUserInfo();
                                info.avatar = user.avatar_large;
                                info.externalName = user.name;
                                info.externalUid = mAccessToken.getUid();
                                // Only "m" maps to "1"; any other gender value, including an
                                // unknown one, maps to "0".
                                if (user.gender.equals("m"))
                                    info.gender = "1";
                                else
                                    info.gender = "0";
                                info.token = mAccessToken.getToken();
                                onWeiboInfoObtained(info);
                            }
                        }
                    });
                } else {
                    String code = values.getString("code");
                    String message = "授权失败";
                    if (!TextUtils.isEmpty(code)) {
                        message = message + "\nObtained the code: " + code;
                        showWarmToast(message);

                    } else
                        showWarmToast(message);
                    onLoginFail();
                }
            }

            @Override
            public void onCancel() {
                onLoginCancel();
                showWarmToast("取消新浪授权");
            }
        });
    }

    protected void onWeiboInfoObtained(ShareUserInfo info) {
        // Default hand-off of the Weibo profile to LoginHelper; subclasses may override.
        loginHelper.login(LoginType.SINA, info);
    }

    /**
     * 微信
     */
    public void bindWechat() {
        // Only sends the auth request; the answer arrives later as a SendAuth.Resp through
        // setWechatResult and is handled in onResume.
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "91kongkong";
        // The current time in milliseconds gives the request a transaction id that differs between
        // calls.
        req.transaction = System.currentTimeMillis() + "";
        wechat.sendReq(req);
    }
    /**
     * Sends the server-prepared pay fields to WeChat unchanged; the outcome comes back as a
     * PayResp through setWechatResult and onResume.
     */
    public void payWechat(String appId,String partnerId,String prepayId,String nonceStr,String timeStamp,String packageValue,String sign){
        PayReq req = new PayReq();
        req.appId =appId;
        req.partnerId =partnerId;
        req.prepayId =prepayId;
        req.nonceStr =nonceStr;
        req.timeStamp =timeStamp;
        req.packageValue =packageValue;
        req.sign =sign;
        wechat.sendReq(req);
    }

    /**
     * Created while the activity is being constructed on the main thread, so messages posted from
     * the pay thread are handled on the UI thread, where toasts and hooks are allowed.
     */
    private Handler alipayHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case ALIPAY_SDK_PAY_FLAG: {

                    // Parses the string PayTask returned; the getResult() call's value is not
                    // used.
                    AlipayResult payResult = new AlipayResult((String) msg.obj);
                    payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        onAlipayPaySuccess();
                    } else {
                        // 8000代表支付结果还在等待确认
                        if (TextUtils.equals(resultStatus, "8000")) {
                            onAlipayPayFail();
                            showWarmToast("支付结果确认中");

                        } else {
                            // 其他值就判断为支付失败
                            onAlipayPayFail();
                            showWarmToast("支付失败");

                        }
                    }
                    break;
                }
                case ALIPAY_SDK_CHECK_FLAG: {
                    showWarmToast("检查结果为" + msg.obj);
                    break;
                }
                default:
                    break;
            }
        }

    };

    protected void onAlipayPaySuccess() {
    }

    protected void onAlipayPayFail() {
    }

    /**
     * Parses Alipay's result string, made of ";"-separated key={value} parts, into three fields;
     * an empty or null input leaves all three null.
     */
    public class AlipayResult {
        private String resultStatus;
        private String result;
        private String memo;

        AlipayResult(String result) {
            if (TextUtils.isEmpty(result)) {
                return;
            }
            // For example "resultStatus={9000};memo={};result={x}" splits into three parts, and
            // each part is matched by its leading key.
            String[] resultParams = result.split(";");
            for (String resultParam : resultParams) {
                if (resultParam.startsWith("resultStatus")) {
                    resultStatus = getValue(resultParam, "resultStatus");
                }
                if (resultParam.startsWith("result")) {
                    this.result = getValue(resultParam, "result");
                }
                if (resultParam.startsWith("memo")) {
                    memo = getValue(resultParam, "memo");
                }
            }
        }

        @Override
        public String toString() {
            return "resultStatus={" + resultStatus + "};memo={" + memo
                    + "};result={" + result + "}";
        }

        /**
         * Takes the text between the first "key={" and the last "}" of one part; for "memo={ok}"
         * with key "memo" this gives "ok".
         */
        private String getValue(String content, String key) {
            String prefix = key + "={";
            return content.substring(content.indexOf(prefix) + prefix.length(),
                    content.lastIndexOf("}"));
        }

        public String getResultStatus() {
            return resultStatus;
        }

        public String getMemo() {
            return memo;
        }

        public String getResult() {
            return result;
        }
    }

    /**
     * PayTask.pay blocks until the payment ends, so it runs on a new thread, and the result string
     * is posted to alipayHandler for handling on the main thread.
     */
    public void payAlipay(final String payInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(BaseShareActivity.this);
                String result = alipay.pay(payInfo, true);
                Message msg = new Message();
                msg.what = ALIPAY_SDK_PAY_FLAG;
                msg.obj = result;
                alipayHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * 微信开放平台地址：设置项 WECHAT_URL_SETTING，未设置时为微信的地址
     */
    private static String wechatUrl() {
        // A system property with this key replaces the WeChat API base URL, for example to point
        // at another host; the path is appended later, so the value should end with "/".
        return System.getProperty(WECHAT_URL_SETTING, "https://api.weixin.qq.com/");
    }

    /**
     * Static, so the response can be stored before any activity instance is in front; the next
     * resumed BaseShareActivity handles it.
     */
    public static void setWechatResult(BaseResp resp){
        wechatResp = resp;
    }

    public static void setWeiboResult(BaseResponse resp){
        weiboShareResp = resp;
    }

    /**
     * Handles the pending WeChat and Weibo results once the activity is back in front, then clears
     * them so a later resume does not handle them again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(wechatResp!=null){

            // The error codes do not depend on the response type, so each error case calls both
            // the login hook and onWechatPayFail, whether the request was an auth, a share or a
            // pay.
            switch (wechatResp.errCode){
                case BaseResp.ErrCode.ERR_UNSUPPORT:
                    onLoginFail();
                    onWechatPayFail("微信版本过低或不支持微信支付");
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    onLoginFail();
                    onWechatPayFail("签名错误、未注册APPID、项目设置APPID不正确、注册的APPID与设置的不匹配、或者出现了其他异常");
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    onLoginCancel();
                    onWechatPayFail("用户取消");
                    showWarmToast("用户取消");
                    break;
                case BaseResp.ErrCode.ERR_SENT_FAILED:
                    onLoginFail();
                    onWechatPayFail("发送请求失败");
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    onWechatPayFail("认证被拒绝");
                    onLoginFail();
                    showWarmToast("认证被拒绝");
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    // Auth success: the code is traded for an access token and openid, then a
                    // second request fetches the profile; the two requests are nested, so the
                    // second starts only after the first succeeds.
                    if (wechatResp instanceof SendAuth.Resp) {
                        final SendAuth.Resp resp = (SendAuth.Resp) wechatResp;
                        // Final so the nested callbacks can fill it in two steps: token and openid
                        // first, then name, avatar, unionid and sex.
                        final ShareUserInfo targetInfo = new ShareUserInfo();
                        //通過code獲取授权凭证token
                        String code = resp.code;
                        RxJavaHelper.getInstance()
                                .toSubscribe(
                                        RetrofitHelper.getInstance()
                                                .getRetrofit2()
                                                .create(Requester.class)
                                                .getAuthInfo(
                                                        wechatUrl() + "sns/oauth2/access_token",
                                                        "authorization_code", "YOUR_WECHAT_APP_ID",
                                                        "YOUR_WECHAT_APP_SECRET",
                                                        code), new DataCallback<AuthInfoBean>() {
                                            @Override
                                            public void onErrors(String msg) {
                                                onLoginFail();
                                            }

                                            @Override
                                            public void onSuccess(AuthInfoBean info) {

                                                log(info.toString());
                                                targetInfo.token = info.getAccess_token();
                                                targetInfo.externalUid = info.getOpenid();
                                                // Second request: uses the token and openid just
                                                // stored to fetch the profile; any failure of either
                                                // request only calls onLoginFail.
                                                RxJavaHelper
                                                        .getInstance()
                                                        .toSubscribe(
                                                                RetrofitHelper
                                                                        .getInstance()
                                                                        .getRetrofit2()
                                                                        .create(Requester.class)
                                                                        .getUserInfo(
                                                                                wechatUrl() + "sns/userinfo",
                                                                                targetInfo.token,
                                                                                targetInfo.externalUid),
                                                                new DataCallback<AuthInfoBean>() {

                                                                    @Override
                                                                    public void onErrors(
                                                                            String msg) {
                                                                        onLoginFail();
                                                                    }

                                                                    @Override
                                                                    public void onSuccess(
                                                                            AuthInfoBean info) {

                                                                        log(info.toString());
                                                                        targetInfo.externalName = info
                                                                                .getNickname();
                                                                        targetInfo.avatar = info.getHeadimgurl();
                                                                        targetInfo.other = info.getUnionid();
                                                                        targetInfo.gender = info.getSex();
                                                                        // The completed profile goes to onWechatInfoObtain,
                                                                        // which by default passes it to LoginHelper.
                                                                        onWechatInfoObtain(targetInfo);
                                                                    }
                                                                });
                                            }
                                        });
                        break;
                    }else if(wechatResp instanceof SendMessageToWX.Resp){//微信分享
                        LogUtil.e("tete","44444");
                        onShareSuccess();
                        break;
                    }else if(wechatResp instanceof PayResp){
                        onWechatPaySuccess();
                    }
                    break;
                default:
                    onLoginFail();
                    onWechatPayFail("未知错误");
                    // The toast joins the error text and code as given, for any code not listed
                    // above.
                    showWarmToast(wechatResp.errStr + wechatResp.errCode);
                    break;
            }
            // Cleared after handling so the same response is not handled on the next resume.
            wechatResp = null;
        }
        if(weiboShareResp !=null){
            // Each of the three listed codes ends in onShareSuccess, with a toast for cancel and
            // failure; any other code is only cleared.
            switch (weiboShareResp.errCode){
                case WBConstants.ErrorCode.ERR_OK:
                    LogUtil.e("tete","66666");
                    onShareSuccess();
                    break;
                case WBConstants.ErrorCode.ERR_CANCEL:
                    LogUtil.e("tete","55555");
                    showWarmToast("微博分享取消");
                    onShareSuccess();
                    break;
                case WBConstants.ErrorCode.ERR_FAIL:
                    LogUtil.e("tete","4444");
                    showWarmToast("微博分享失败");
                    onShareSuccess();
                    break;
            }
            weiboShareResp = null;
        }
    }
    /**
     * onNewIntent runs before onResume, so the result stored here is handled by the onResume that
     * follows.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 微博分享回调：微博带着结果回到本页，结果交给 onResume 处理
        if (weiboShareAPI != null) {
            weiboShareAPI.handleWeiboResponse(intent, new IWeiboHandler.Response() {
                @Override
                public void onResponse(BaseResponse response) {
                    setWeiboResult(response);
                }
            });
        }
    }

    protected void onWechatInfoObtain(ShareUserInfo info) {
        // Default hand-off of the WeChat profile to LoginHelper; subclasses may override.
        loginHelper.login(LoginType.WECHAT, info);
    }

    /**
     * Empty by default; subclasses override to react to a WeChat payment that finished.
     */
    protected void onWechatPaySuccess() {}

    /**
     * Receives the text chosen in onResume for the error code.
     */
    protected void onWechatPayFail(String msg) {}

    protected void unBindQq() {
        // Uses the activity as context, unlike initQQ, if no client exists yet, so logout always
        // has a client to act on.
        if (tencent == null) {
            tencent = Tencent.createInstance(QQ_CALLBACK, this);
        }
        tencent.logout(this);
    }

    protected void unBindSina() {

    }

    protected void unBindWechat() {

    }

    public void bindMobile() {
    }

    /**
     * The LoginResultListener callbacks only close the loading view; subclasses override them for
     * further handling.
     */
    @Override
    public void onLoginCancel() {
        dismissLoading();
    }

    @Override
    public void onLoginFail() {
        dismissLoading();
    }

    @Override
    public void onLoginSucceed(UserInfoBean user, LoginType type, ShareUserInfo info) {
        dismissLoading();
    }

    private interface Requester {
        @GET
        Observable<AuthInfoBean> getAuthInfo(@Url String url,
                                             @Query("grant_type") String grantType,
                                             @Query("appid") String appId,
                                             @Query("secret") String secret,
                                             @Query("code") String code);

        @GET
        Observable<AuthInfoBean> getUserInfo(@Url String url,
                                             @Query("access_token") String accessToken,
                                             @Query("openid") String openId);
    }

    /**
     * Reports the share to the app's own server; the result of that request is only logged.
     */
    protected void onShareSuccess() {

        LogUtil.e("tete","1111111");
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().getApiHelper().share(),
                new DataCallback<BaseBean>() {

                    @Override
                    public void onSuccess(BaseBean info) {
                        LogUtil.e("tete","22222222222222");
                    }
                });
    }

    /**
     * 分享到qq
     */
    public void shareToQq(String title, String content, String iconUrl,
                          String url) {
        // A plain link share: title, summary, target URL and image URL, with the QZone entry
        // hidden from the QQ share dialog.
        final Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE,
                QQShare.SHARE_TO_QQ_TYPE_DEFAULT);

        params.putInt(QQShare.SHARE_TO_QQ_EXT_INT,
                QQShare.SHARE_TO_QQ_FLAG_QZONE_ITEM_HIDE);
        // Prefixing "" turns a null title into the text "null" rather than passing null to the
        // bundle.
        params.putString(QQShare.SHARE_TO_QQ_TITLE, "" + title);
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, content);
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, url);
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, iconUrl);

        params.putString(QQShare.SHARE_TO_QQ_APP_NAME,
                getResources().getString(R.string.app_name));

        // Results arrive via onActivityResult into qqShareListener, so the share is reported only
        // when QQ returns RESULT_OK.
        if (qqShareListener != null)
            tencent.shareToQQ(BaseShareActivity.this, params, qqShareListener);
        else
            showWarmToast("分享QQ异常");

    }

    /**
     * 分享app到QQ好友
     */
    public void shareAppToQq(String title, String content, String iconUrl,
                             boolean isFix) {
        final Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE,
                QQShare.SHARE_TO_QQ_TYPE_APP);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, "" + title);
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, content);
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, iconUrl);
        params.putString(QQShare.SHARE_TO_QQ_APP_NAME,
                getResources().getString(R.string.app_name));
        // isFix chooses between opening QZone automatically and hiding the QZone item in the
        // dialog.
        if (isFix)
            params.putInt(QQShare.SHARE_TO_QQ_EXT_INT,
                    QQShare.SHARE_TO_QQ_FLAG_QZONE_AUTO_OPEN);
        else
            params.putInt(QQShare.SHARE_TO_QQ_EXT_INT,
                    QQShare.SHARE_TO_QQ_FLAG_QZONE_ITEM_HIDE);

        if (qqShareListener != null)
            tencent.shareToQQ(BaseShareActivity.this, params, qqShareListener);
        else
            showWarmToast("分享QQ异常");
    }

    /**
     * 分享本地图片到QQ
     */
    public void shareImgToQq(String url, boolean isFix) {
        final Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE,
                QQShare.SHARE_TO_QQ_TYPE_IMAGE);// 分享类型
        // Shares a file from the device by local path, not by URL; the same isFix rule decides the
        // QZone flag.
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, url);// 本地图片路径
        if (isFix)
            params.putInt(QQShare.SHARE_TO_QQ_EXT_INT,
                    QQShare.SHARE_TO_QQ_FLAG_QZONE_AUTO_OPEN);
        else
            params.putInt(QQShare.SHARE_TO_QQ_EXT_INT,
                    QQShare.SHARE_TO_QQ_FLAG_QZONE_ITEM_HIDE);

        if (qqShareListener != null)
            tencent.shareToQQ(BaseShareActivity.this, params, qqShareListener);
        else
            showWarmToast("分享QQ异常");
    }

    /**
     * 分享到qq空间
     */
    public void shareToQqZone(String title, String content, String iconUrl,
                              String url) {
        final Bundle params = new Bundle();
        params.putInt(QzoneShare.SHARE_TO_QZONE_KEY_TYPE,
                QzoneShare.SHARE_TO_QZONE_TYPE_IMAGE_TEXT);

        params.putString(QzoneShare.SHARE_TO_QQ_TITLE, "" + title);
        params.putString(QzoneShare.SHARE_TO_QQ_SUMMARY, content);
        params.putString(QzoneShare.SHARE_TO_QQ_TARGET_URL, url);
        // QZone takes a list of image URLs, so the single icon URL is wrapped in a one-item list.
        ArrayList<String> imgUrl = new ArrayList<String>();
        imgUrl.add(iconUrl);
        params.putStringArrayList(QzoneShare.SHARE_TO_QQ_IMAGE_URL, imgUrl);

        // Unlike the QQ share methods, this one does not check the listener before sending.
        tencent.shareToQzone(BaseShareActivity.this, params, qqShareListener);
    }

    /**
     * Every outcome, including error and cancel, ends in onShareSuccess after its own toast.
     */
    private IUiListener qqShareListener = new IUiListener() {
        public void onComplete(Object response) {
            LogUtil.e("tete","333333");

            onShareSuccess();
        }

        public void onError(UiError e) {
            LogUtil.e("tete","7777");

            showWarmToast("qq分享错误");
            onShareSuccess();

        }

        public void onCancel() {
            LogUtil.e("tete","88888");

            ToastUtil.getInstance().showShortToast("qq分享取消");
            onShareSuccess();
        }
    };

    /**
     * 分享到微博
     */
    public void shareToWeibo(final String title, final String content, String iconUrl,
                             final String url) {
        // The dialog stays up while Glide loads the icon and is cancelled in share() on both
        // success and failure.
        final ProgressDialog progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("请稍后...");
        progressDialog.show();
        // Glide loads the icon at 200x200 in the background; when the load fails share(null) still
        // runs, so the post goes out without an image.
        Glide.with(this)
                .load(iconUrl)
                .listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        share(null);
                        // Returning false leaves Glide's normal handling of the result unchanged.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        share(BitmapUtil.drawableToBitmap(resource));
                        return false;
                    }

                    private void share(Bitmap bitmap){
                        progressDialog.cancel();
                        // 1. 初始化微博的分享消息
                        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
                        if (bitmap!=null) {
                            ImageObject imageObject=new ImageObject();
                            imageObject.setImageObject(bitmap);
                            weiboMessage.imageObject = imageObject;
                        }
                        WebpageObject mediaObject = new WebpageObject();
                        mediaObject.identify = Utility.generateGUID();
                        // The content, with a leading space, fills the text, description and title
                        // of the web page object; the plain title goes into the separate text
                        // object.
                        String con=" "+content;
                        mediaObject.defaultText = con;
                        mediaObject.description = con;
                        mediaObject.title = con;
                        mediaObject.actionUrl = url;
                        // The web page thumbnail always comes from the app's logo resource,
                        // whatever icon was loaded.
                        mediaObject.setThumbImage(BitmapFactory.decodeResource(getResources(), R.drawable.logo));
                        weiboMessage.mediaObject = mediaObject;
                        TextObject textObject=new TextObject();
                        textObject.text=title+"";
                        weiboMessage.textObject = textObject;


                        // 2. 发送请求消息到微博，唤起微博分享界面
                        SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
                        // The time in milliseconds gives each request a different transaction id;
                        // the share result comes back through onNewIntent.
                        request.transaction = String.valueOf(System.currentTimeMillis());
                        request.multiMessage=weiboMessage;
                        request.packageName=getPackageName();
                        weiboShareAPI.sendRequest(BaseShareActivity.this, request);
                    }
                })
                .submit(200,200);

    }

    /**
     * 通过URL分享到微信
     */
    public void shareUrlToWeixin(final String title, final String content, String iconUrl,
                                 String url, final boolean toMoments) {
        final ProgressDialog progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("请稍后...");
        progressDialog.show();

        // An empty icon URL skips the image load and sends the share at once with the logo as
        // thumbnail.
        if (iconUrl.isEmpty()) {
            progressDialog.cancel();
            WXWebpageObject webpage = new WXWebpageObject();
            // A random number is added as a "v" parameter, joined with "&&" when the URL already
            // has a query and with "?" otherwise, so each shared link is different.
            webpage.webpageUrl = url + (url.contains("?") ? "&&v=" : "?v=") + Math.random();
            final WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = title+"";
            msg.description = content;
            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.logo);
            // bitmap2Bytes shrinks the thumbnail to at most 32 KB and recycles the logo bitmap.
            msg.thumbData = bitmap2Bytes(thumb, 32);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            //transaction用于唯一标识一个请求
            req.transaction = buildTransaction("webpage");
            req.message = msg;
            req.scene = toMoments ? SendMessageToWX.Req.WXSceneTimeline
                    : SendMessageToWX.Req.WXSceneSession;
            // 调用api接口发送数据到微信
            wechat.sendReq(req);
        } else {
            // The icon is loaded at 120x120 for the thumbnail; if loading fails, share() falls
            // back to the logo.
            Glide.with(this)
                    .load(iconUrl)
                    .listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            share(null);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            share(BitmapUtil.drawableToBitmap(resource));
                            return false;
                        }

                        private void share(Bitmap icon) {
                            progressDialog.cancel();
                            WXWebpageObject webpage = new WXWebpageObject();
                            webpage.webpageUrl = url + (url.contains("?") ? "&&v=" : "?v=") + Math.random();
                            WXMediaMessage msg = new WXMediaMessage(webpage);
                            msg.title = title+"";
                            msg.description = content;
                            Bitmap thumb;
                            if(icon!=null)
                                thumb=icon;
                            else
                                thumb = BitmapFactory.decodeResource(getResources(), R.drawable.logo);
                            msg.thumbData = bitmap2Bytes(thumb, 32);
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            //transaction用于唯一标识一个请求
                            req.transaction = buildTransaction("webpage");
                            req.message = msg;
                            req.scene = toMoments ? SendMessageToWX.Req.WXSceneTimeline
                                    : SendMessageToWX.Req.WXSceneSession;
                            // 调用api接口发送数据到微信
                            wechat.sendReq(req);
                        }
                    })
                    .submit(120,120);
        }
    }

    /**
     * 分享图片到微信
     */
    public void shareImgToWeixin(String imgPath,
                                 final boolean toMoments) {
        final ProgressDialog progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("请稍后...");
        progressDialog.show();

        // skipMemoryCache makes Glide read the image again instead of reusing a cached copy for
        // the same path.
        Glide.with(this)
                .load(imgPath)
                .apply(new RequestOptions().skipMemoryCache(true))

                .listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        share(null);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        share(BitmapUtil.drawableToBitmap(resource));
                        return false;
                    }
                    private void share(Bitmap bmp){
                        progressDialog.cancel();
                        // When loading fails, only a toast is shown and nothing is sent.
                        if(bmp==null){
                            showWarmToast("图片为空");
                            return;
                        }
                        WXImageObject imgObj = new WXImageObject();
                        // The thumbnail is scaled before bmpToByteArray recycles bmp; the other
                        // order would scale a recycled bitmap.
                        Bitmap thum = Bitmap.createScaledBitmap(bmp, 80, 80, true);
                        imgObj.imageData = bmpToByteArray(bmp, true);
                        WXMediaMessage msg = new WXMediaMessage();
                        msg.thumbData = bitmap2Bytes(thum, 32);
                        msg.mediaObject = imgObj;

                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        //transaction用于唯一标识一个请求
                        req.transaction = buildTransaction("img");
                        req.message = msg;
                        req.scene = toMoments ? SendMessageToWX.Req.WXSceneTimeline
                                : SendMessageToWX.Req.WXSceneSession;
                        // 调用api接口发送数据到微信
                        wechat.sendReq(req);
                    }
                })
                .submit(480,640);

    }

    /**
     * 将图片转换为PNG字节数组
     */
    public static byte[] bmpToByteArray(final Bitmap bmp,
                                        final boolean needRecycle) {
        // Writes the bitmap as PNG (the quality value does not matter for this lossless format),
        // then recycles it if asked.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 压缩bitmap，直到不超过maxKB或质量降到20为止，之后回收bitmap
     */

    public static byte[] bitmap2Bytes(Bitmap bitmap, int maxKB) {
        // Tries lossless PNG first and switches to JPEG at falling quality while the size in whole
        // KB is above maxKB.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // 先以PNG无损输出
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
        // With maxKB 32, a 50 KB PNG is redone as JPEG at quality 100, then 90, and so on; the
        // loop stops once the size fits or after the pass at 20, when quality reaches 10.
        int quality = 100;
        // 超过限制时改用JPEG，每次降低10的质量
        while (bos.toByteArray().length / 1024 > maxKB && quality != 10) {
            // 清空bos
            bos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
            quality -= 10;
        }
        //回收bitmap
        bitmap.recycle();
        return bos.toByteArray();
    }


    /**
     * Adds the current time in milliseconds to the type, e.g. "img" followed by the time, so each
     * WeChat request has a different transaction id.
     */
    protected String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis())
                : type + System.currentTimeMillis();
    }

    /**
     * Same steps as shareImgToWeixin without loading: the caller's bitmap is recycled, and
     * isFriend true sends to the timeline scene, false to a chat session.
     */
    public void shareBitmapToWechat(Bitmap bitmap, boolean isFriend) {
        WXImageObject imgObj = new WXImageObject();
        Bitmap thum = Bitmap.createScaledBitmap(bitmap, 80, 80, true);
        imgObj.imageData = bmpToByteArray(bitmap, true);

        WXMediaMessage msg = new WXMediaMessage();
        msg.thumbData = bitmap2Bytes(thum, 32);
        msg.mediaObject = imgObj;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        //transaction用于唯一标识一个请求
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = isFriend ? SendMessageToWX.Req.WXSceneTimeline
                : SendMessageToWX.Req.WXSceneSession;
        // 调用api接口发送数据到微信
        wechat.sendReq(req);
    }

}
