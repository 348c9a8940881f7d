/*
 * Account security screen that shows the bound phone number and three linked-account values, all
 * read from UserConfig. Tapping a row opens ChangePhoneActivity or BindOtherActivity. Because
 * onRestart re-reads UserConfig, the values shown reflect changes made in those child screens
 * after the user returns.
 */
package com.eltedor.eltedor.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltedor.eltedor.R;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.contract.AccountSafeContract;
import com.eltedor.eltedor.presenter.AccountSafePresenter;
import com.eltedor.eltedor.utils.UserConfig;

import org.jetbrains.annotations.Nullable;

public class AccountSafeActivity extends BaseActivity<AccountSafeContract.Presenter> implements AccountSafeContract.View {
    @BindView(R.id.bind_phone_tv)
    TextView tvPhone;
    @BindView(R.id.wechat_num_tv)
    TextView tvWeChat;
    @BindView(R.id.qq_num_tv)
    TextView tvQQ;
    @BindView(R.id.sina_num_tv)
    TextView tvSiNa;

    @Override
    protected int layoutId() {
        return R.layout.activity_account_safe;
    }

    @Nullable
    @Override
    protected AccountSafeContract.Presenter initPresenter() {
        return new AccountSafePresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before initView, which writes to every bound text view.
        ButterKnife.bind(this);
        hideTitleBar();
        initView();
    }

    private void initView() {
        // The phone number is shown after a fixed label prefix; the other three values are shown
        // as stored.
        tvPhone.setText("已绑定手机：" + UserConfig.getPhone());
        tvWeChat.setText(UserConfig.getWeChat());
        tvQQ.setText(UserConfig.getQQ());
        tvSiNa.setText(UserConfig.getSiNa());
    }
    /**
     * Covers the back icon plus the four row containers; the text views inside the rows have no
     * handlers of their own.
     */
    @OnClick({R.id.back_iv, R.id.bind_phone_cl, R.id.wechat_cl, R.id.qq_cl, R.id.sina_cl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.bind_phone_cl:
                    // The phone row uses the class-only startActivity form, so no extras are
                    // passed.
                    startActivity(ChangePhoneActivity.class);
                break;
            case R.id.wechat_cl:
                // The bind_type extra tells BindOtherActivity which account kind to handle. The
                // three rows differ only in that extra's value.
                startActivity(new Intent(AccountSafeActivity.this, BindOtherActivity.class).putExtra("bind_type","bind_wechat"));
                break;
            case R.id.qq_cl:
                startActivity(new Intent(AccountSafeActivity.this, BindOtherActivity.class).putExtra("bind_type","bind_qq"));
                break;
            case R.id.sina_cl:
                startActivity(new Intent(AccountSafeActivity.this, BindOtherActivity.class).putExtra("bind_type","bind_sina"));
                break;
        }
    }

    /**
     * onRestart does not run on first launch, which onCreate already covers. It runs when the
     * screen comes back after being stopped, for example when a child screen finishes.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
