/*
 * Sells diamond packages. On create it loads the package grid and the user's diamond balance, then
 * simulates a tap on the Alipay button so a payment channel is always chosen. Paying follows a
 * chain of presenter round trips. pay_btn sends the selected package id to chargeDiamond. The
 * returned order goes back to the presenter's paySelect together with payType. The returned
 * PayBean is then handed to payAlipay or payWechat from the base activity. The success hooks for
 * either channel show a success dialog and close the screen.
 */
package com.eltedor.eltedor.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellalio.baselib.util.DialogUtil;
import com.pellalio.baselib.util.ToastUtil;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.adapter.mine.RechargeAdapter;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.contract.RechargeContract;
import com.eltedor.eltedor.model.ChargeVipBean;
import com.eltedor.eltedor.model.PayBean;
import com.eltedor.eltedor.model.RechargeBean;
import com.eltedor.eltedor.model.ResultUserInfoBean;
import com.eltedor.eltedor.presenter.RechargePresenter;
import com.eltedor.eltedor.ui.login.ProtocolActivity;
import com.eltedor.eltedor.utils.DialogUtils;
import com.eltedor.eltedor.utils.UserConfig;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RechargeActivity extends BaseActivity<RechargeContract.Presenter> implements RechargeContract.View {


    @BindView(R.id.recharge_rv)
    RecyclerView rechargeRv;
    @BindView(R.id.pay_zfb_iv)
    ImageView icZfb;
    @BindView(R.id.pay_weichat_iv)
    ImageView icWeChat;
    /**
     * Bound only so onCreate can call performClick on the Alipay button.
     */
    @BindView(R.id.pay_zfb_btn)
    View view;
    @BindView(R.id.agree_iv)
    ImageView agreeIv;
    @BindView(R.id.recharge_balance_tv)
    TextView tvDiamonds;

    private RechargeAdapter adapter;
    /**
     * Agreement checkbox state. Payment is refused while it is false, and it starts false on every
     * launch.
     */
    private boolean isSelect = false;

    /**
     * Grid position of the highlighted package. It starts at 0, so the first package is charged
     * unless the user picks another.
     */
    int selectLoad = 0;
    int payCode = 0;
    /**
     * Stays empty until a channel is chosen. paySelect toasts for any value other than "zfb" or
     * "wx", and the performClick in onCreate sets it to "zfb" immediately.
     */
    String payType = "";

    @Nullable
    @Override
    protected RechargeContract.Presenter initPresenter() {
        return new RechargePresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        hideTitleBar();
        initView();
        // These two requests are independent; their results arrive in showRechargeList and
        // showDiamond.
        getPresenter().showRechargeList();
        getPresenter().showDiamond(UserConfig.getSpUserId());

        // performClick runs the click listener synchronously, so onViewClicked runs the
        // pay_zfb_btn case. That sets payCode 0, sets payType "zfb" and checks the Alipay icon
        // before the user does anything.
        view.performClick();
    }

    private void initView() {
        adapter = new RechargeAdapter();
        rechargeRv.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                // Vertical scrolling is turned off, so the three-column package grid does not
                // scroll on its own.
                return false;
            }
        });
        rechargeRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<RechargeBean.DataBean> list = adapter.getData();
                for (int i = 0; i < list.size(); i++) {
                    // Every item is given the chosen position. This lets each item compare it with
                    // its own place when drawn.
                    list.get(i).setSelect(position);
                }
                // Only the previous and the new position are redrawn. For example, with package 0
                // highlighted, tapping package 2 refreshes rows 0 and 2 and sets selectLoad to 2.
                adapter.notifyItemChanged(selectLoad);
                adapter.notifyItemChanged(position);
                selectLoad = position;
            }
        });
    }

    @OnClick({R.id.back_iv, R.id.profit_record_iv, R.id.pay_zfb_iv, R.id.pay_weichat_iv, R.id.pay_zfb_btn,
            R.id.pay_wx_btn, R.id.pay_btn, R.id.agree_iv, R.id.agree_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回
            case R.id.back_iv:
                finish();
                break;
            //充值记录
            case R.id.profit_record_iv:
                startActivity(RechargeDetailActivity.class);
                break;
            //支付宝
            case R.id.pay_zfb_iv:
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
            case R.id.agree_iv:
                if (isSelect) {
                    isSelect = false;
                    agreeIv.setImageResource(R.mipmap.icon_un);
                } else {
                    isSelect = true;
                    agreeIv.setImageResource(R.mipmap.icon_selected1);
                }
                break;
            case R.id.agree_tv:
                // Opens the protocol screen with "push" set to "2"; ProfitActivity uses "3" for
                // its withdrawal agreement.
                startActivity(new Intent(this, ProtocolActivity.class).putExtra("push", "2"));
                break;
            //发起支付
            case R.id.pay_btn:
                // Without the ticked agreement only a toast appears, asking the user to accept the
                // recharge agreement before paying, and no order is created.
                if (!isSelect) {
                    ToastUtil.getInstance().showShortToast("请阅读并同意心遇充值协议后支付");
                    break;
                }
                // Reads the package at selectLoad. Its id starts the order, and the presenter
                // answers in chargeDiamond.
                if (selectLoad >= adapter.getData().size()) {
                    break;
                }
                RechargeBean.DataBean bean = adapter.getData().get(selectLoad);
                getPresenter().chargeDiamond(bean.getId());
                break;
        }
    }

    /**
     * 选择支付渠道
     */
    private void changePay(int index) {
        // Both checkmarks are cleared first, so only the channel for index 0 or 1 ends up checked.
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
        return R.layout.activity_recharge;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showRechargeList(@NotNull RechargeBean bean) {
        // setNewData replaces the whole package list with the server's list.
        adapter.setNewData(bean.getData());
    }

    @Override
    public void showDiamond(@NotNull ResultUserInfoBean bean) {
        // The balance is stored in UserConfig as well as shown. Appending an empty string turns
        // the value into text for setText.
        UserConfig.setDiamonds(bean.getDiamond());
        tvDiamonds.setText(bean.getDiamond()+"");
    }

    @Override
    public void chargeDiamond(@NotNull ChargeVipBean bean) {
        // Forwards the order data with the channel chosen at this moment. The same type comes back
        // as the second argument of paySelect.
        getPresenter().paySelect(bean.getData(),payType);
    }

    @Override
    public void paySelect(@NotNull PayBean bean, @NotNull String type) {
        // The type decides the SDK path. Alipay needs only the order string, while WeChat needs
        // the seven fields of the PayBean.
        if (type.equals("zfb")) {
            payAlipay(bean.getData());
        } else if (type.equals("wx")) {
            payWechat(bean.getAppid(),bean.getPartnerid(),bean.getPrepayid(),bean.getNoncestr(),bean.getTimestamp(),
                    bean.getPackageX(),bean.getSign());
        } else {
            ToastUtil.getInstance().showShortToast("未知支付类型");
        }
    }

    @Override
    protected void onWechatPaySuccess() {
        super.onWechatPaySuccess();
        // The success dialog's callback does nothing. finish runs right after show, so the screen
        // closes on success.
        DialogUtils.getInstance().successDialog(this, new DialogUtil.StringCallBack() {
            @Override
            public void onCallBack(String data) {
            }
        }).show();
        finish();
    }

    @Override
    protected void onWechatPayFail(String msg) {
        // Both failure hooks only call super, so the screen stays open and the user can try again.
        super.onWechatPayFail(msg);
    }

    @Override
    protected void onAlipayPaySuccess() {
        super.onAlipayPaySuccess();
        DialogUtils.getInstance().successDialog(this, new DialogUtil.StringCallBack() {
            @Override
            public void onCallBack(String data) {
            }
        }).show();
        finish();
    }

    @Override
    protected void onAlipayPayFail() {
        super.onAlipayPayFail();
    }
}
