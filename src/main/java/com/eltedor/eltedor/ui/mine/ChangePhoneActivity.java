/*
 * Changes the user's bound phone number after checking that the new number is free and confirming
 * it with a verification code. Tapping the get-code button validates the number locally, asks the
 * presenter whether it is already bound, and only when the answer in checkMobile is not "1"
 * requests a code; getCodeView then starts a 60-second lockout on that button. Tapping finish
 * sends the number and code to the presenter, and alterPhoneView saves the returned number and
 * closes the screen. The countdown timer in cdt is shared between downCount and onDestroy, which
 * cancels it.
 */
package com.eltedor.eltedor.ui.mine;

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

import com.pellalio.baselib.util.ToastUtil;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.contract.ChangePhoneContract;
import com.eltedor.eltedor.model.UsersBean;
import com.eltedor.eltedor.presenter.ChangePhonePresenter;
import com.eltedor.eltedor.utils.StringUtil;
import com.eltedor.eltedor.utils.SystemUtil;
import com.eltedor.eltedor.utils.UserConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ChangePhoneActivity extends BaseActivity<ChangePhoneContract.Presenter> implements ChangePhoneContract.View, TextWatcher {

    @BindView(R.id.phone_num_et)
    EditText edtPhone;
    @BindView(R.id.code_et)
    EditText edtCode;
    @BindView(R.id.finish_btn)
    Button confirm;
    @BindView(R.id.get_code_btn)
    Button btnCode;

    /**
     * 定时显示
     */
    private CountDownTimer cdt;
    @Nullable
    @Override
    protected ChangePhoneContract.Presenter initPresenter() {
        // The presenter is handed this activity so its results come back through the
        // ChangePhoneContract.View callbacks below.
        return new ChangePhonePresenter(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, because edtCode is only injected here and would be
        // null when the listener is added.
        ButterKnife.bind(this);
        hideTitleBar();
        initView();
    }

    private void initView(){
        // Both fields get this watcher, so the finish button's background is recomputed on code
        // edits and on phone edits.
        edtPhone.addTextChangedListener(this);
        edtCode.addTextChangedListener(this);
    }

    @OnClick({R.id.back_iv, R.id.finish_btn, R.id.get_code_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                // The keyboard is closed only when a view has focus, since closeKeyBoard is given
                // that focused view.
                if (getCurrentFocus() != null) {
                    SystemUtil.closeKeyBoard(this, getCurrentFocus());
                }
                finish();
                break;
            case R.id.finish_btn:
                // Both fields must be non-empty, but unlike the get-code branch the phone format
                // is not checked here.
                if (!edtPhone.getText().toString().isEmpty() && !edtCode.getText().toString().isEmpty()){
                    getPresenter().alterPhonePresenter(1,edtPhone.getText().toString(),edtPhone.getText().toString(),edtCode.getText().toString(),"");
                }
                break;
            case R.id.get_code_btn:
                if (!edtPhone.getText().toString().isEmpty()) {
                    if (StringUtil.isPhone(edtPhone.getText().toString())) {
                        // The code is not requested yet; checkMobile below decides from the
                        // server's answer whether to ask for one.
                        getPresenter().checkMobile(edtPhone.getText().toString());

                    } else {
                        ToastUtil.getInstance().showShortToast("手机号码格式错误 ");
                    }
                } else {
                    ToastUtil.getInstance().showShortToast("请先输入手机号码");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops later ticks from writing to the button after the activity is gone; cdt
        // stays null if no code was ever sent.
        if (cdt != null){
            cdt.cancel();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        
    }

    @Override
    public void getCodeView() {
        downCount();
        ToastUtil.getInstance().showShortToast("验证码发送成功");
    }

    /**
     * 定时显示
     */
    public void downCount(){
        // Counts down 60000 ms in 1000 ms steps, keeping the get-code button locked for about a
        // minute.
        cdt = new CountDownTimer(60000,1000) {
            @Override
            public void onTick(long l) {
                // Integer division truncates, so 45300 ms remaining shows as "45s".
                btnCode.setText(l / 1000 + "s");
                btnCode.setClickable(false);
                // Disabling on every tick keeps a second code request from being started while the
                // countdown runs.
                btnCode.setEnabled(false);
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the button is enabled again and its normal label is
                // restored.
                btnCode.setClickable(true);
                btnCode.setEnabled(true);
                btnCode.setText(R.string.get_code);
            }
        }.start();
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (!edtPhone.getText().toString().isEmpty()&&!edtCode.getText().toString().isEmpty()){
            confirm.setBackgroundResource(R.drawable.sel_btn_icon);
        }else {
            confirm.setBackgroundResource(R.mipmap.button_un);
        }
    }

    /**
     * 验证手机号结果
     * @param result
     */
    @Override
    public void checkMobile(@NotNull String result) {
        // A result of "1" means the number is already bound, so a warning is shown and no code is
        // sent.
        if (result.equals("1")){
            ToastUtil.getInstance().showWarmToast("该手机号码已经被绑定");
        }else {
            getPresenter().getCodePresenter(edtPhone.getText().toString());
        }
    }

    @Override
    public void alterPhoneView(@NotNull UsersBean usersBean, int status) {
        if (getCurrentFocus() != null) {
            SystemUtil.closeKeyBoard(this, getCurrentFocus());
        }
        // The new number is read from the first oauth entry's external_uid, so the response must
        // contain at least one entry.
        UserConfig.setPhone(usersBean.getUser().getOauths().get(0).getExternal_uid());
        finish();
    }


}
