/*
 * Runs the phone-and-code login screen, plus the finishing steps of third-party logins. The login
 * button is enabled only while both fields hold text. The code button asks the presenter to send a
 * code, and the presenter's getCode callback then locks the button behind a 60-second countdown.
 * Pressing login calls the presenter's register; its result is stored in the two UserConfig stores
 * before getToken logs into NIM's AuthService and picks the next screen. onLoginSucceed does the
 * same for third-party logins but fetches the chat token itself, and any failed chat login clears
 * the stored tokens and user data.
 */
package com.eltedor.eltedor.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.eltedor.eltedor.contract.CodeLoginContract;
import com.eltedor.eltedor.helper.RetrofitHelper;
import com.eltedor.eltedor.model.UsersBean;
import com.eltedor.eltedor.model.WyBean;
import com.eltedor.eltedor.presenter.CodeLoginPresenter;
import com.eltedor.eltedor.ui.MainActivity;
import com.eltedor.eltedor.utils.StringUtil;
import com.eltedor.eltedor.utils.UserConfig;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CodeLoginActivity extends BaseActivity<CodeLoginContract.Presenter> implements CodeLoginContract.View {
    @BindView(R.id.phone_num_et)
    EditText phoneNumEt;
    @BindView(R.id.code_et)
    EditText codeEt;
    @BindView(R.id.get_code_btn)
    Button codeBtn;
    @BindView(R.id.login_btn)
    Button loginBtn;
    /**
     * Countdown that keeps the code button locked after a send; kept as a field so onDestroy can
     * cancel it.
     */
    private CountDownTimer timer;
    /**
     * Request token from the last register response, also pushed into the baselib UserConfig.
     */
    private String token;
    /**
     * Carries the third-party AuthInfoBean under the key "Bundle" to BindPhoneActivity; only
     * onLoginSucceed sets it, and it stays empty when share.other is null or empty.
     */
    Bundle bundle;

    @Nullable
    @Override
    protected CodeLoginContract.Presenter initPresenter() {
        // Passing this as the contract view lets the presenter deliver its register, getCode and
        // getToken results to the methods below.
        return new CodeLoginPresenter(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_code_login;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before any field access below; it fills phoneNumEt, codeEt, codeBtn
        // and loginBtn and wires the click handler.
        ButterKnife.bind(this);
        hideTitleBar();
        // Starts disabled with the button_un background because both fields are empty when the
        // screen opens.
        loginBtn.setEnabled(false);
        loginBtn.setBackground(getResources().getDrawable(R.mipmap.button_un));
        codeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Both watchers apply the same rule, so typing in either field re-checks both. For
                // example, a typed phone number with an empty code keeps the button disabled until
                // one code character is entered. Only non-emptiness is checked here, not the phone
                // format.
                if (codeEt.getText().toString().length() > 0 && phoneNumEt.getText().toString().length() > 0) {
                    loginBtn.setEnabled(true);
                    loginBtn.setBackground(getResources().getDrawable(R.mipmap.button_select));
                } else {
                    loginBtn.setEnabled(false);
                    loginBtn.setBackground(getResources().getDrawable(R.mipmap.button_un));
                }
            }
        });

        // Mirror of the code-field watcher, so clearing the phone number also disables login.
        phoneNumEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (codeEt.getText().toString().length() > 0 && phoneNumEt.getText().toString().length() > 0) {
                    loginBtn.setEnabled(true);
                    loginBtn.setBackground(getResources().getDrawable(R.mipmap.button_select));
                } else {
                    loginBtn.setEnabled(false);
                    loginBtn.setBackground(getResources().getDrawable(R.mipmap.button_un));
                }
            }
        });

    }

    @OnClick({R.id.back_iv, R.id.wechat_iv, R.id.qq_iv, R.id.sina_iv, R.id.register_tv, R.id.get_code_btn, R.id.login_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.wechat_iv:
                bindWechat();
                break;
            case R.id.qq_iv:
                bindQq();
                break;
            case R.id.sina_iv:
                bindSina();
                break;
            case R.id.get_code_btn:
                // Checks run in order: empty phone first, then format via StringUtil.isPhone, and
                // only a passing number reaches the presenter. The countdown is not started here
                // but later, from getCode.
                if (phoneNumEt.getText().toString().length() == 0) {
                    ToastUtil.getInstance().showShortToast("请输入手机号");
                } else if (!StringUtil.isPhone(phoneNumEt.getText().toString())) {
                    ToastUtil.getInstance().showShortToast("请输入正确的手机号");
                } else getPresenter().getCode(phoneNumEt.getText().toString());
                break;
            case R.id.login_btn:
                // Login type 1 is stored before the request is sent. The phone text is passed as
                // both the second and the third register argument, and the last argument is an
                // empty string.
                UserConfig.setLoginType(1);
                getPresenter().register(1, phoneNumEt.getText().toString(), phoneNumEt.getText().toString(), codeEt.getText().toString(), "");
                break;
            case R.id.register_tv:
                // finish removes this screen, so pressing back from BindPhoneActivity does not
                // return here.
                startActivity(BindPhoneActivity.class);
                finish();
                break;
        }
    }

    public void downCount() {
        // 60000 ms in total with a tick every 1000 ms. Integer division drops the sub-second part,
        // so 59400 ms left shows as "59s".
        timer = new CountDownTimer(60000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                codeBtn.setText(millisUntilFinished / 1000 + "s");
                // Re-applied on every tick; the button only becomes usable again in onFinish.
                codeBtn.setClickable(false);
                codeBtn.setEnabled(false);
            }

            @Override
            public void onFinish() {
                codeBtn.setClickable(true);
                codeBtn.setEnabled(true);
                // Restores the original label from R.string.get_code.
                codeBtn.setText(R.string.get_code);
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timer stays null until the first getCode callback, hence the check. Cancelling stops
        // ticks from touching the views of a destroyed activity.
        if (null != timer) {
            timer.cancel();
        }
    }

    @Override
    public void register(@NotNull UsersBean bean) {
        // The request token goes to the baselib UserConfig and the profile fields go to the app's
        // UserConfig. getToken reads getSpUserId back to build the NIM login, so setSpUserId must
        // run before getPresenter().getToken().
        token = bean.getToken();
        com.pellalio.baselib.common.UserConfig.setRequestToken(token);
        UserConfig.setSpUserId(bean.getUser().getId());
        UserConfig.setSpName(bean.getUser().getNickname());
        UserConfig.setSpAvatar(bean.getUser().getAvatar());
        UserConfig.setSpBirth(bean.getUser().getBirthday());
        UserConfig.setSpGender(bean.getUser().getGender());
        UserConfig.setSpCategory(bean.getUser().getCategory());
        UserConfig.setSpIncome(bean.getUser().getIncome());
        UserConfig.setPhone(bean.getUser().getMobile());
        getPresenter().getToken();
    }

    @Override
    public void getCode() {
        // The countdown starts only from this presenter callback, not from the click itself.
        downCount();
    }

    @Override
    public void getToken(@NotNull WyBean bean) {
        // The chat token is saved first and then read back to build LoginInfo, paired with the
        // user id that register stored.
        com.pellalio.baselib.common.UserConfig.setSpWy(bean.getToken());
        LoginInfo info = new LoginInfo(UserConfig.getSpUserId(), com.pellalio.baselib.common.UserConfig.getSpWy());
        RequestCallback<LoginInfo> callback =
                new RequestCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo param) {
                        DemoCache.setAccount(UserConfig.getSpUserId());
                        // The static LoginActivity.activity may be null; finishing it closes the
                        // earlier login screen as well.
                        if (LoginActivity.activity != null) {
                            LoginActivity.activity.finish();
                        }
                        // Birthday "0" leads to BindUserInfoActivity; otherwise category "0" leads
                        // to InterestTabActivity; otherwise MainActivity opens with WHERE=HOME.
                        // Only that last branch finishes this activity.
                        if (UserConfig.getSpBirth().equals("0")) {
                            startActivity(BindUserInfoActivity.class);
                        } else if (UserConfig.getSpCategory().equals("0")) {
                            startActivity(InterestTabActivity.class);
                        } else {
                            Intent intent = new Intent(CodeLoginActivity.this, MainActivity.class).putExtra("WHERE", "HOME");
                            startActivity(intent);
                            CodeLoginActivity.this.finish();
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        // A chat login failure undoes the session: both tokens are blanked, the
                        // app's stored user data is cleared, and any open MainActivity is closed.
                        ToastUtil.getInstance().showShortToast("登录失败");
                        com.pellalio.baselib.common.UserConfig.setRequestToken("");
                        com.pellalio.baselib.common.UserConfig.setSpWy("");
                        UserConfig.outLoginSpClear();
                        if (MainActivity.activity != null) {
                            MainActivity.activity.finish();
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        // Same rollback as onFailed.
                        ToastUtil.getInstance().showShortToast("登录失败");
                        com.pellalio.baselib.common.UserConfig.setRequestToken("");
                        com.pellalio.baselib.common.UserConfig.setSpWy("");
                        UserConfig.outLoginSpClear();
                        if (MainActivity.activity != null) {
                            MainActivity.activity.finish();
                        }
                    }
                };
        // Asynchronous; the callback above runs when the NIM login completes.
        NIMClient.getService(AuthService.class).login(info).setCallback(callback);
    }

    @Override
    public void onLoginSucceed(UserInfoBean userInfo, LoginType type, ShareUserInfo share) {
        // Mirrors register for third-party logins; the routing below reads the mobile from userInfo
        // directly, the stored one is what the start checks for third-party logins.
        com.pellalio.baselib.common.UserConfig.setRequestToken(userInfo.getToken());
        UserConfig.setSpMobile(userInfo.getUser().getMobile());
        UserConfig.setSpUserId(userInfo.getUser().getId());
        UserConfig.setSpName(userInfo.getUser().getNickname());
        UserConfig.setSpAvatar(userInfo.getUser().getAvatar());
        UserConfig.setSpBirth(userInfo.getUser().getBirthday());
        UserConfig.setSpGender(userInfo.getUser().getGender());
        UserConfig.setSpCategory(userInfo.getUser().getCategory());
        // A fresh Bundle per login; the auth details are added only when share.other, stored as
        // the unionid, is non-empty.
        bundle = new Bundle();
        AuthInfoBean authInfoBean = new AuthInfoBean();
        authInfoBean.setAccess_token(share.token);
        authInfoBean.setHeadimgurl(share.avatar);
        authInfoBean.setNickname(share.externalName);
        authInfoBean.setUnionid(share.other);
        authInfoBean.setOpenid(share.externalUid);
        authInfoBean.setSex(share.gender);
        if (share.other != null && !share.other.equals("")) {
            bundle.putSerializable("Bundle", authInfoBean);
        }
        // Unlike the code login, this path fetches the chat token directly instead of through the
        // presenter.
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().getApiHelper().getWyToken(), new DataCallback<WyBean>() {
            @Override
            public void onSuccess(WyBean data) {
                com.pellalio.baselib.common.UserConfig.setSpWy(data.getToken());
                LoginInfo info = new LoginInfo(UserConfig.getSpUserId(), com.pellalio.baselib.common.UserConfig.getSpWy());
                RequestCallback<LoginInfo> callback =
                        new RequestCallback<LoginInfo>() {
                            @Override
                            public void onSuccess(LoginInfo param) {
                                DemoCache.setAccount(UserConfig.getSpUserId());
                                // The three cases differ only in the login type stored (4, 3 or 2)
                                // and the "result" extra sent to BindPhoneActivity. Each checks,
                                // in order, for an 11-character mobile, then a birthday that is
                                // neither empty nor "0", then a category that is neither empty nor
                                // "0". The first failing check picks BindPhoneActivity,
                                // BindUserInfoActivity or InterestTabActivity, and passing all
                                // three opens MainActivity. For example, an 11-digit mobile with
                                // birthday "0" leads to BindUserInfoActivity.
                                switch (type) {
                                    case WECHAT:
                                        UserConfig.setLoginType(4);
                                        if (!userInfo.getUser().getMobile().isEmpty() && userInfo.getUser().getMobile().length() == 11) {
                                            if (!userInfo.getUser().getBirthday().isEmpty() && !userInfo.getUser().getBirthday().equals("0")) {
                                                // Category is read back from UserConfig, set above
                                                // from userInfo, while mobile and birthday are read
                                                // from userInfo itself.
                                                if (!UserConfig.getSpCategory().isEmpty()  && !UserConfig.getSpCategory().equals("0")) {
                                                    startActivity(new Intent(CodeLoginActivity.this, MainActivity.class));
                                                } else {
                                                    startActivity(new Intent(CodeLoginActivity.this, InterestTabActivity.class));
                                                }

                                            } else {
                                                startActivity(new Intent(CodeLoginActivity.this, BindUserInfoActivity.class));
                                            }
                                        } else {
                                            // No 11-character mobile: the user goes to phone
                                            // binding, carrying the provider name and the auth
                                            // bundle.
                                            startActivity(new Intent(CodeLoginActivity.this, BindPhoneActivity.class).putExtra("result", "weChat").putExtra("push", bundle));
                                        }
                                        // Every branch finishes this screen after starting the
                                        // next one.
                                        finish();
                                        break;
                                    case QQ:
                                        UserConfig.setLoginType(3);
                                        if (!userInfo.getUser().getMobile().isEmpty() && userInfo.getUser().getMobile().length() == 11) {
                                            if (!userInfo.getUser().getBirthday().isEmpty() && !userInfo.getUser().getBirthday().equals("0")) {
                                                if (!UserConfig.getSpCategory().isEmpty()  && !UserConfig.getSpCategory().equals("0")) {
                                                    startActivity(new Intent(CodeLoginActivity.this, MainActivity.class));
                                                } else {
                                                    startActivity(new Intent(CodeLoginActivity.this, InterestTabActivity.class));
                                                }

                                            } else {
                                                startActivity(new Intent(CodeLoginActivity.this, BindUserInfoActivity.class));
                                            }
                                        } else {
                                            startActivity(new Intent(CodeLoginActivity.this, BindPhoneActivity.class).putExtra("result", "QQ").putExtra("push", bundle));
                                        }
                                        finish();
                                        break;
                                    case SINA:
                                        UserConfig.setLoginType(2);
                                        if (!userInfo.getUser().getMobile().isEmpty() && userInfo.getUser().getMobile().length() == 11) {
                                            if (!userInfo.getUser().getBirthday().isEmpty() && !userInfo.getUser().getBirthday().equals("0")) {
                                                if (!UserConfig.getSpCategory().isEmpty()  && !UserConfig.getSpCategory().equals("0")) {
                                                    startActivity(new Intent(CodeLoginActivity.this, MainActivity.class));
                                                } else {
                                                    startActivity(new Intent(CodeLoginActivity.this, InterestTabActivity.class));
                                                }

                                            } else {
                                                startActivity(new Intent(CodeLoginActivity.this, BindUserInfoActivity.class));
                                            }
                                        } else {
                                            startActivity(new Intent(CodeLoginActivity.this, BindPhoneActivity.class).putExtra("result", "Sina").putExtra("push", bundle));
                                        }
                                        finish();
                                        break;
                                }
                            }

                            @Override
                            public void onFailed(int code) {
                                // Shows the numeric failure code as a toast, then performs the
                                // same rollback as the code-login path.
                                ToastUtil.getInstance().showShortToast(code+ "");
                                com.pellalio.baselib.common.UserConfig.setRequestToken("");
                                com.pellalio.baselib.common.UserConfig.setSpWy("");
                                UserConfig.outLoginSpClear();
                                if (MainActivity.activity != null) {
                                    MainActivity.activity.finish();
                                }
                            }

                            @Override
                            public void onException(Throwable exception) {
                                ToastUtil.getInstance().showShortToast("登录失败");
                                com.pellalio.baselib.common.UserConfig.setRequestToken("");
                                com.pellalio.baselib.common.UserConfig.setSpWy("");
                                UserConfig.outLoginSpClear();
                                if (MainActivity.activity != null) {
                                    MainActivity.activity.finish();
                                }
                            }
                        };
                NIMClient.getService(AuthService.class).login(info).setCallback(callback);
            }
        });
    }
}
