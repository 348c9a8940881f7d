/*
 * Sends a third-party account to the server's login call and reports the result to one optional
 * listener. The login type becomes a numeric code, and the listener is read only when the response
 * arrives, so it may be set after login is called. The owning activity's loading indicator is
 * dismissed from the callback's onAfter hook.
 */
package com.pellalio.sharelib.share;

import com.pellalio.baselib.bean.LoginType;
import com.pellalio.baselib.bean.UserInfoBean;
import com.pellalio.baselib.http.DataCallback;
import com.pellalio.baselib.http.RetrofitHelper;
import com.pellalio.baselib.util.RxJavaHelper;

public class LoginHelper {
    private BaseShareActivity shareActivity;

    public LoginHelper(BaseShareActivity shareActivity) {
        this.shareActivity = shareActivity;
    }

    public void login(final LoginType loginType, final ShareUserInfo userInfo) {
        // Any login type other than SINA, QQ or WECHAT keeps code 1; for example, WECHAT sends 4.
        int type = 1;
        switch (loginType) {
            case SINA:
                type = 2;
                break;
            case QQ:
                type = 3;
                break;
            case WECHAT:
                type = 4;
                break;
        }
        //开始登录
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().getApiHelper().login(type, userInfo.externalUid, userInfo.externalName, userInfo.token, userInfo.other, userInfo.avatar, "0"), new DataCallback<UserInfoBean>(shareActivity) {

            @Override
            public void onSuccess(UserInfoBean bean) {
                if (loginResultListener != null)
                    loginResultListener.onLoginSucceed(bean, loginType, userInfo);
            }

            @Override
            public void onErrors(String msg) {
                // The base error handling runs first; the listener is then told of the failure
                // without the message.
                super.onErrors(msg);
                if (loginResultListener != null)
                    loginResultListener.onLoginFail();
            }

            @Override
            public void onAfter() {
                shareActivity.dismissLoading();
            }
        });
    }

    public void dismissDialog() {
    }


    /**
     * While null, results are dropped; each setter call replaces the previous listener.
     */
    private LoginResultListener loginResultListener;

    public void setLoginResultListener(LoginResultListener loginResultListener) {
        this.loginResultListener = loginResultListener;
    }


    public interface LoginResultListener {

        void onLoginSucceed(UserInfoBean data, LoginType loginType, ShareUserInfo userInfo);

        void onLoginFail();

        void onLoginCancel();
    }
}
