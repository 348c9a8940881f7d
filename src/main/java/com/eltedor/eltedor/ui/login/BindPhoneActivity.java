/*
 * Binds a phone number by SMS code and then signs the user in. Two text watchers enable the
 * register button once both fields hold text. The code button asks the presenter for a code, and
 * the presenter's getCode callback starts a 60-second lockout. The register button opens panel
 * sc1, login_btn moves to sc2, and login_btn1 submits either register or alterNumber, chosen by
 * the "result" intent extra. The presenter answers through register or alterUserNum, which store
 * the profile in UserConfig and request the IM token; getToken then logs in through the NIM
 * AuthService and routes to the next screen.
 */
package com.eltedor.eltedor.ui.login;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pellalio.baselib.http.DataCallback;
import com.pellalio.baselib.util.RxJavaHelper;
import com.pellalio.baselib.util.ToastUtil;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.contract.BindPhoneContract;
import com.eltedor.eltedor.helper.RetrofitHelper;
import com.eltedor.eltedor.model.ProtocolBean;
import com.eltedor.eltedor.model.UsersBean;
import com.eltedor.eltedor.model.WyBean;
import com.eltedor.eltedor.presenter.BindPhonePresenter;
import com.eltedor.eltedor.ui.MainActivity;
import com.eltedor.eltedor.utils.UserConfig;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Acts as the View side of BindPhoneContract: the presenter built in initPresenter reports server
 * results back through register, getCode, getToken, checkMobile and alterUserNum.
 */
public class BindPhoneActivity extends BaseActivity<BindPhoneContract.Presenter> implements BindPhoneContract.View {

    @BindView(R.id.phone_num_et)
    EditText phoneNumEt;
    @BindView(R.id.code_et)
    EditText codeEt;
    @BindView(R.id.get_code_btn)
    Button codeBtn;
    @BindView(R.id.register_btn)
    Button registerBtn;
    @BindView(R.id.sc1)
    ConstraintLayout sc1;
    @BindView(R.id.sc2)
    ConstraintLayout sc2;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.webview1)
    WebView webView1;
    @BindView(R.id.login_tv)
    TextView loginTv;
    /**
     * Created by downCount and cancelled in onDestroy; each getCode callback replaces it with a
     * new instance.
     */
    private CountDownTimer timer;
    /**
     * Set only by the register callback; alterUserNum writes its token straight to the baselib
     * UserConfig and leaves this field alone.
     */
    private String token;

    @Override
    protected int layoutId() {
        return R.layout.activity_bind_phone;
    }

    @Nullable
    @Override
    protected BindPhoneContract.Presenter initPresenter() {
        return new BindPhonePresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, which dereferences the bound fields that are null
        // until bind runs.
        ButterKnife.bind(this);
        hideTitleBar();
        initView();
    }

    private void initView() {
        // With no "result" extra the code-login link is shown, and with "QQ", "weChat" or "Sina"
        // it is hidden; any other value keeps the layout's own visibility.
        if (getIntent().getStringExtra("result") == null) {
            loginTv.setVisibility(View.VISIBLE);
        } else {
            if (getIntent().getStringExtra("result").equals("QQ") || getIntent().getStringExtra("result").equals("weChat") || getIntent().getStringExtra("result").equals("Sina"))
                loginTv.setVisibility(View.GONE);
        }
        // Protocol HTML for argument "0" goes into webView and for "1" into webView1; the two
        // requests run independently, and only onSuccess is overridden, so this code loads nothing
        // on failure.
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().getApiHelper().showProtocolInfo("0"), new DataCallback<ProtocolBean>() {
            @Override
            public void onSuccess(ProtocolBean result) {
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setBuiltInZoomControls(true);// 设置显示缩放按钮
                webView.getSettings().setDisplayZoomControls(false); //隐藏缩放按钮
                webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
                webView.getSettings().setDefaultTextEncodingName("UTF-8");
                webView.getSettings().setBlockNetworkImage(false);
                // setMixedContentMode exists only from API 21, so older devices skip the call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                }
                // With a null base URL, relative URLs inside the returned HTML have no server base
                // to resolve against.
                webView.loadDataWithBaseURL(null, result.getData(), "text/html", "UTF-8", null);
            }
        });
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().getApiHelper().showProtocolInfo("1"), new DataCallback<ProtocolBean>() {
            @Override
            public void onSuccess(ProtocolBean result) {
                webView1.getSettings().setJavaScriptEnabled(true);
                webView1.getSettings().setBuiltInZoomControls(true);// 设置显示缩放按钮
                webView1.getSettings().setDisplayZoomControls(false); //隐藏缩放按钮
                webView1.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
                webView1.getSettings().setDefaultTextEncodingName("UTF-8");
                webView1.getSettings().setBlockNetworkImage(false);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    webView1.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                }
                webView1.loadDataWithBaseURL(null, result.getData(), "text/html", "UTF-8", null);
            }
        });

        // Starts disabled with the inactive background so the button matches the empty fields
        // before any watcher fires.
        registerBtn.setEnabled(false);
        registerBtn.setBackground(getResources().getDrawable(R.mipmap.button_un));
        codeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both watchers apply the same rule, so editing either field re-checks both: a
                // filled phone with an empty code disables the button, and typing one digit into
                // the code enables it. Only emptiness is tested, not phone format or code length.
                if (codeEt.getText().toString().length() > 0 && phoneNumEt.getText().toString().length() > 0) {
                    registerBtn.setEnabled(true);
                    registerBtn.setBackground(getResources().getDrawable(R.mipmap.button_select));
                } else {
                    registerBtn.setEnabled(false);
                    registerBtn.setBackground(getResources().getDrawable(R.mipmap.button_un));
                }
            }
        });
        phoneNumEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (codeEt.getText().toString().length() > 0 && phoneNumEt.getText().toString().length() > 0) {
                    registerBtn.setEnabled(true);
                    registerBtn.setBackground(getResources().getDrawable(R.mipmap.button_select));
                } else {
                    registerBtn.setEnabled(false);
                    registerBtn.setBackground(getResources().getDrawable(R.mipmap.button_un));
                }
            }
        });
    }

    @OnClick({R.id.register_btn, R.id.back_iv, R.id.get_code_btn, R.id.back_iv1, R.id.login_btn, R.id.back_iv2, R.id.login_btn1, R.id.user_agreement_tv, R.id.privacy_agreement_tv, R.id.login_tv})
    public void onViewClicked(View view) {
        // Dispatches by view id. The register button submits nothing itself; it only reveals sc1,
        // and submission waits for login_btn1.
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.login_tv:
                startActivity(CodeLoginActivity.class);
                finish();
                break;
            case R.id.get_code_btn:
                // Only an empty phone is rejected here; any non-empty text is passed to the
                // presenter.
                if (phoneNumEt.getText().toString().length() == 0) {
                    ToastUtil.getInstance().showShortToast("请输入手机号");
                } else {
                    getPresenter().getCode(phoneNumEt.getText().toString());
                }
                break;
            case R.id.user_agreement_tv://用户协议
                // The "push" extra tells ProtocolActivity which document was chosen: "1" is sent
                // from the user-agreement link and "0" from the privacy link.
                startActivity(new Intent(this, ProtocolActivity.class).putExtra("push", "1"));
                break;
            case R.id.privacy_agreement_tv://隐私政策
                startActivity(new Intent(this, ProtocolActivity.class).putExtra("push", "0"));
                break;
            case R.id.register_btn:
                sc1.setVisibility(View.VISIBLE);
                break;
            // Both in-panel back buttons hide sc1 and sc2 together, returning to the input form.
            case R.id.back_iv1:
                sc1.setVisibility(View.GONE);
                sc2.setVisibility(View.GONE);
                break;
            case R.id.login_btn:
                sc1.setVisibility(View.GONE);
                sc2.setVisibility(View.VISIBLE);
                break;
            case R.id.back_iv2:
                sc1.setVisibility(View.GONE);
                sc2.setVisibility(View.GONE);
                break;
            case R.id.login_btn1:
                // No "result" extra means plain phone registration with login type 1, while
                // "weChat", "QQ" and "Sina" call alterNumber with types 4, 3 and 2. Any other
                // value matches no branch and sends nothing. The type is stored before the request
                // is sent, so it stays set even if the request fails.
                if (getIntent() == null || getIntent().getStringExtra("result") == null) {
                    UserConfig.setLoginType(1);
                    getPresenter().register(1, phoneNumEt.getText().toString(), phoneNumEt.getText().toString(), codeEt.getText().toString(), "");
                } else {
                    if (getIntent().getStringExtra("result").equals("weChat")) {
                        UserConfig.setLoginType(4);
                        getPresenter().alterNumber(1, phoneNumEt.getText().toString(), phoneNumEt.getText().toString(),
                                codeEt.getText().toString(), "");
                    } else if (getIntent().getStringExtra("result").equals("QQ")) {
                        UserConfig.setLoginType(3);
                        getPresenter().alterNumber(1, phoneNumEt.getText().toString(), phoneNumEt.getText().toString(),
                                codeEt.getText().toString(), "");
                    } else if (getIntent().getStringExtra("result").equals("Sina")) {
                        UserConfig.setLoginType(2);
                        getPresenter().alterNumber(1, phoneNumEt.getText().toString(), phoneNumEt.getText().toString(),
                                codeEt.getText().toString(), "");
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so onTick and onFinish no longer touch codeBtn after destroy; timer
        // is null if no code was ever requested.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void register(@NotNull UsersBean result) {
        // The profile must be stored before getToken is called, because getToken reads the user id
        // back from UserConfig to build its LoginInfo.
        token = result.getToken();
        com.pellalio.baselib.common.UserConfig.setRequestToken(token);
        UserConfig.setSpIncome(result.getUser().getIncome());
        UserConfig.setSpName(result.getUser().getNickname());
        UserConfig.setSpUserId(result.getUser().getId());
        UserConfig.setSpAvatar(result.getUser().getAvatar());
        UserConfig.setSpBirth(result.getUser().getBirthday());
        UserConfig.setSpGender(result.getUser().getGender());
        UserConfig.setSpCategory(result.getUser().getCategory());
        UserConfig.setPhone(result.getUser().getMobile());
        //login wangyi
        getPresenter().getToken();
    }

    @Override
    public void getCode() {
        // Reached only after the presenter reports that the code was sent, so the lockout starts
        // on success rather than on the tap.
        downCount();
    }

    public void downCount() {
        // Runs 60 000 ms in total, ticking every 1000 ms. l / 1000 is integer division, so 59 999
        // ms left shows "59s". Every tick disables the button, and onFinish re-enables it and
        // restores the label.
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                codeBtn.setText(l / 1000 + "s");
                codeBtn.setClickable(false);
                codeBtn.setEnabled(false);
            }

            @Override
            public void onFinish() {
                codeBtn.setClickable(true);
                codeBtn.setEnabled(true);
                codeBtn.setText(R.string.get_code);
            }
        };
        timer.start();
    }

    @Override
    public void getToken(@NotNull WyBean result) {
        // Saves the IM token, then logs in with the user id stored earlier by register or
        // alterUserNum.
        com.pellalio.baselib.common.UserConfig.setSpWy(result.getToken());
        LoginInfo info = new LoginInfo(UserConfig.getSpUserId(), result.getToken());
        RequestCallback callback =
                new RequestCallback<LoginInfo>() {

                    @Override
                    public void onSuccess(LoginInfo param) {
                        // LoginActivity.activity is a static reference, and the null check covers
                        // the case where that screen is not alive.
                        if (LoginActivity.activity != null)
                            LoginActivity.activity.finish();
                        // Checks run in order: a birthday of "0" goes to BindUserInfoActivity,
                        // then a category of "0" goes to InterestTabActivity, and otherwise
                        // MainActivity opens with WHERE=HOME. Only that last branch finishes this
                        // screen.
                        if (UserConfig.getSpBirth().equals("0")) {
                            startActivity(BindUserInfoActivity.class);
                        } else if (UserConfig.getSpCategory().equals("0")) {
                            startActivity(InterestTabActivity.class);
                        } else {
                            startActivity(new Intent(BindPhoneActivity.this, MainActivity.class).putExtra("WHERE", "HOME"));
                            finish();
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        // On failure both stored tokens are overwritten with empty strings and any
                        // live MainActivity is closed; onException repeats the same steps.
                        com.pellalio.baselib.common.UserConfig.setRequestToken("");
                        com.pellalio.baselib.common.UserConfig.setSpWy("");
                        ToastUtil.getInstance().showShortToast("登录失败");
                        if (MainActivity.activity != null)
                            MainActivity.activity.finish();
                    }

                    @Override
                    public void onException(Throwable exception) {
                        com.pellalio.baselib.common.UserConfig.setRequestToken("");
                        com.pellalio.baselib.common.UserConfig.setSpWy("");
                        ToastUtil.getInstance().showShortToast("登录失败");
                        if (MainActivity.activity != null)
                            MainActivity.activity.finish();
                    }
                };

        // The login completes asynchronously, and the routing above runs only when the callback
        // fires.
        NIMClient.getService(AuthService.class).login(info)
                .setCallback(callback);
    }

    @Override
    public void checkMobile(@NotNull String status) {
        // A status of "1" blocks the code request with a warning; any other status proceeds to
        // getCode with the current phone text.
        if (status.equals("1")) {
            ToastUtil.getInstance().showWarmToast("该手机号码已经被绑定");
        } else {
            getPresenter().getCode(phoneNumEt.getText().toString());
        }
    }

    @Override
    public void alterUserNum(@NotNull UsersBean result) {
        // Follows the same steps as register but skips income and does not set the token field; it
        // stores the bound mobile, which the start checks for third-party logins. Then calls
        // getToken, which depends on the user id stored here.
        com.pellalio.baselib.common.UserConfig.setRequestToken(result.getToken());
        UserConfig.setSpMobile(result.getUser().getMobile());
        UserConfig.setSpName(result.getUser().getNickname());
        UserConfig.setSpUserId(result.getUser().getId());
        UserConfig.setSpAvatar(result.getUser().getAvatar());
        UserConfig.setSpBirth(result.getUser().getBirthday());
        UserConfig.setSpGender(result.getUser().getGender());
        UserConfig.setSpCategory(result.getUser().getCategory());
        //login wangyi
        getPresenter().getToken();
    }
}
