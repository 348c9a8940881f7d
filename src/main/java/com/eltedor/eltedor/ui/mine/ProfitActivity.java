/*
 * Shows the user's withdrawable income and lets them submit a withdrawal. On create it asks the
 * presenter for the user's info, and getUserView writes the income both to the screen and to
 * inCome. Tapping withdraw passes three gates in order: the agreement checkbox must be ticked, VIP
 * level 0 is sent to a VIP prompt, and only then does the withdrawal dialog open. The dialog's
 * callback sends the account, name and type it collected, plus inCome, to the withDraw API. On
 * success the user info is reloaded so the income shown is refreshed.
 */
package com.eltedor.eltedor.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pellalio.baselib.base.BaseBean;
import com.pellalio.baselib.http.DataCallback;
import com.pellalio.baselib.util.DialogUtil;
import com.pellalio.baselib.util.RxJavaHelper;
import com.pellalio.baselib.util.ToastUtil;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.contract.ProfitContract;
import com.eltedor.eltedor.helper.RetrofitHelper;
import com.eltedor.eltedor.model.ResultUserInfoBean;
import com.eltedor.eltedor.presenter.ProfitPresenter;
import com.eltedor.eltedor.ui.login.ProtocolActivity;
import com.eltedor.eltedor.utils.DialogUtils;
import com.eltedor.eltedor.utils.UserConfig;

import org.jetbrains.annotations.Nullable;

public class ProfitActivity extends BaseActivity<ProfitContract.Presenter> implements ProfitContract.View {


    @BindView(R.id.pay_zfb_iv)
    ImageView icZfb;
    @BindView(R.id.pay_weichat_iv)
    ImageView icWeChat;
    @BindView(R.id.profit_money_tv)
    TextView tvIncome;
    @BindView(R.id.agree_iv)
    ImageView agreeIv;

    /**
     * Income string from the last successful user-info load. The withdrawal callback sends it as
     * the amount and does nothing while it is still null or empty.
     */
    private String inCome;
    /**
     * Index of the selected channel: 0 for Alipay and 1 for WeChat. changePay turns it into the
     * checkmark icons.
     */
    private int payCode = 0;
    private String payType = "zfb";
    /**
     * Mirrors the agreement checkbox. It starts false on every launch, so the user must tick
     * agree_iv before withdraw_btn does anything beyond a toast.
     */
    private boolean isSelect = false;

    @Nullable
    @Override
    protected ProfitContract.Presenter initPresenter() {
        return new ProfitPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches onViewClicked. This has to happen before
        // initView or any later callback touches tvIncome or the icons.
        ButterKnife.bind(this);
        hideTitleBar();
        initView();
    }

    private void initView() {
        // The answer arrives asynchronously in getUserView. Until then inCome is null and
        // withdrawal requests are ignored.
        getPresenter().getUserPresenter(UserConfig.getSpUserId());
    }

    @OnClick({R.id.back_iv, R.id.profit_record_iv, R.id.pay_zfb_iv, R.id.pay_weichat_iv, R.id.pay_zfb_btn,
            R.id.pay_wx_btn, R.id.withdraw_btn, R.id.agree_iv, R.id.agree_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回
            case R.id.back_iv:
                finish();
                break;
            //收益记录
            case R.id.profit_record_iv:
                startActivity(ProfitDetailActivity.class);
                break;
            //支付宝
            case R.id.pay_zfb_iv:
            // The icon and the text button both select the same channel, so either tap updates the
            // state and the checkmarks the same way.
            case R.id.pay_zfb_btn:
                payCode = 0;
                payType = "zfb";
                changePay(payCode);
                break;
            //微信
            case R.id.pay_weichat_iv:
            case R.id.pay_wx_btn:
                payCode = 1;
                payType = "wx";
                changePay(payCode);
                break;
            //提现
            case R.id.withdraw_btn:
                // The agreement check runs first, so an unticked box stops the flow before the VIP
                // check or any dialog; it only shows a toast asking the user to accept the
                // withdrawal agreement.
                if (!isSelect) {
                    ToastUtil.getInstance().showShortToast("请阅读并同意心遇提现协议");
                    break;
                }
                // A VIP level of 0 opens the VIP dialog instead, and its confirm callback opens
                // VipActivity. The break means the withdrawal dialog is never shown in that case.
                if (UserConfig.getVipLevel() == 0) {
                    DialogUtils.getInstance().vipDialog(this, new DialogUtil.StringCallBack() {
                        @Override
                        public void onCallBack(String data) {
                            startActivity(VipActivity.class);
                        }
                    }).show();
                    break;
                }
                DialogUtils.getInstance().withDrawDialog(this, new DialogUtil.WithDrawCallBack() {
                    @Override
                    public void onCallBack(String account, String name, String type) {
                        // Guards against submitting before user info has loaded. An empty income
                        // string is treated the same as no income.
                        if (inCome == null || inCome.isEmpty()) {
                            return;
                        }
                        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().getApiHelper()
                                .withDraw(type, account, name, inCome), new DataCallback<BaseBean>() {
                            @Override
                            public void onSuccess(BaseBean data) {
                                // Re-requests user info so that getUserView refreshes the
                                // displayed income and the amount any later withdrawal would send.
                                getPresenter().getUserPresenter(UserConfig.getSpUserId());
                                ToastUtil.getInstance().showShortToast("提现申请已提交");
                            }
                        });

                    }
                }).show();
                break;
            case R.id.agree_iv:
                // Toggles the agreement flag and swaps the icon, so the image always matches
                // isSelect.
                if (isSelect) {
                    isSelect = false;
                    agreeIv.setImageResource(R.mipmap.icon_un);
                } else {
                    isSelect = true;
                    agreeIv.setImageResource(R.mipmap.icon_selected1);
                }
                break;
            case R.id.agree_tv:
                // Opens the protocol screen with extra "push" set to "3"; RechargeActivity opens
                // the same screen with "2".
                startActivity(new Intent(this, ProtocolActivity.class).putExtra("push", "3"));
                break;
        }
    }

    /**
     * 选择支付渠道
     */
    private void changePay(int index) {
        // Both icons are first reset to unchecked, so exactly one checkmark shows. An index other
        // than 0 or 1 would leave both unchecked.
        icZfb.setImageResource(R.mipmap.icon_duigou_un);
        icWeChat.setImageResource(R.mipmap.icon_duigou_un);
        switch (index) {
            case 0:
                icZfb.setImageResource(R.mipmap.icon_duigou_select);
                break;
            case 1:
                icWeChat.setImageResource(R.mipmap.icon_duigou_select);
                break;
        }
    }


    @Override
    protected int layoutId() {
        return R.layout.activity_profit;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void getUserView(@Nullable ResultUserInfoBean bean, int code) {
        // Only code 0 updates the text and inCome. Any other code leaves the previous values
        // untouched.
        if (code == 0) {
            tvIncome.setText(bean.getIncome());
            inCome = bean.getIncome();
        }
    }
}
