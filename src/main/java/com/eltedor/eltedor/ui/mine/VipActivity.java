/*
 * Shows the member's avatar, name, level badge and expiry, lets them pick the SVIP or VIP plan and
 * Alipay or WeChat, and runs the purchase. Plan prices arrive through getVipListView and are kept
 * in data. Pressing pay starts a presenter round trip: the presenter creates an order, the view's
 * chargeVip hands it to paySelect with the chosen channel, and paySelect starts the matching
 * payment through BaseActivity's payAlipay or payWechat. A successful payment triggers a fresh
 * user lookup; its result, in getUserView, updates UserConfig and repaints the header through
 * initView.
 */
package com.eltedor.eltedor.ui.mine;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pellalio.baselib.util.DialogUtil;
import com.pellalio.baselib.util.GlideUtil;
import com.pellalio.baselib.util.ToastUtil;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.contract.VipContract;
import com.eltedor.eltedor.model.ChargeVipBean;
import com.eltedor.eltedor.model.NowUserInfoBean;
import com.eltedor.eltedor.model.PayBean;
import com.eltedor.eltedor.model.ResultUserInfoBean;
import com.eltedor.eltedor.model.VipListBean;
import com.eltedor.eltedor.presenter.VipPresenter;
import com.eltedor.eltedor.utils.DateUtil;
import com.eltedor.eltedor.utils.DialogUtils;
import com.eltedor.eltedor.utils.UserConfig;
import com.eltedor.eltedor.utils.WindowUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class VipActivity extends BaseActivity<VipContract.Presenter> implements VipContract.View {
    @BindView(R.id.back_iv)
    ImageView standard;
    @BindView(R.id.svip_cl)
    ConstraintLayout sVip;
    @BindView(R.id.svip_iv)
    ImageView imgsVip;
    @BindView(R.id.svip_date_iv)
    TextView tvsVip;
    @BindView(R.id.svip_price_tv)
    TextView tvPricesVip;
    @BindView(R.id.vip_clear)
    TextView clearVip;
    @BindView(R.id.svip_clear)
    TextView clearSVip;
    @BindView(R.id.svip_price)
    TextView icsVip;
    @BindView(R.id.vip_price)
    TextView icVip;
    @BindView(R.id.vip_cl)
    ConstraintLayout Vip;
    @BindView(R.id.vip_iv)
    ImageView imgVip;
    @BindView(R.id.vip_date_iv)
    TextView tvVip;
    @BindView(R.id.vip_price_tv)
    TextView tvPriceVip;
    @BindView(R.id.pay_zfb_iv)
    ImageView icZfb;
    @BindView(R.id.pay_weichat_iv)
    ImageView icWeChat;
    @BindView(R.id.vip_name_tv)
    TextView name;
    @BindView(R.id.vip_date_tv)
    TextView tvDate;
    @BindView(R.id.vip_type_iv)
    ImageView ivType;
    @BindView(R.id.vip_avatar_iv)
    ImageView vipAvatarIv;
    @BindView(R.id.pay_btn)
    Button payBtn;

    /**
     * Selected plan: 0 picks SVIP, the first entry of the plan list, and 1 picks VIP, the second.
     * The value is used directly as the list index when paying.
     */
    private int type = 1;
    /**
     * payCode and payType always change together in onViewClicked: 0 goes with zfb for Alipay, and
     * 1 goes with wx for WeChat. payType is the value the order flow reads.
     */
    private int payCode = 0;
    private String payType = "zfb";
    private String moneyType = "￥";
    private String payID = "";
    /**
     * Null until getVipListView runs; the pay button reads the plan id from it.
     */
    private VipListBean data;

    @Override
    @Nullable
    protected VipContract.Presenter initPresenter() {
        return new VipPresenter(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_vip;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        hideTitleBar();
        initView();
        WindowUtil.getInstance().setStandard(standard, this, 0, 0);
        // The call goes through the bound click listener, so it must come after ButterKnife.bind.
        // It sets type to 1 and paints VIP as selected before any prices load.
        Vip.performClick();
        getPresenter().getVipListPresenter();
    }

    private void initView() {
        GlideUtil.showImage(this, UserConfig.getSpAvatar(), vipAvatarIv);
        name.setText(UserConfig.getSpName());
        // The stored expiry is compared with the current time in seconds, so it is kept as epoch
        // seconds. It is cast to int for DateUtil, and an expiry exactly equal to now still counts
        // as active.
        if (UserConfig.getVipTime() >= System.currentTimeMillis() / 1000) {
            tvDate.setText(DateUtil.dateFormatMin((int) UserConfig.getVipTime()) + "到期");
            tvDate.setVisibility(View.VISIBLE);
        } else {
            tvDate.setVisibility(View.GONE);
        }
        // Level 0 shows no badge and the recharge label, and 1 shows the VIP badge. Any other
        // value, not only 2, falls through to the SVIP badge. INVISIBLE rather than GONE keeps the
        // badge's space in the layout.
        if (UserConfig.getVipLevel() == 0) {
            ivType.setVisibility(View.INVISIBLE);
            payBtn.setText("充值");
        } else if (UserConfig.getVipLevel() == 1) {
            ivType.setVisibility(View.VISIBLE);
            ivType.setImageResource(R.mipmap.icon_vip);
            payBtn.setText("续费");
        } else {
            ivType.setVisibility(View.VISIBLE);
            ivType.setImageResource(R.mipmap.icon_svip);
            payBtn.setText("续费");
        }
        // The strike-through marks the list price shown next to the promotional price.
        clearSVip.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        clearVip.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @OnClick({R.id.back_iv, R.id.pay_zfb_iv, R.id.pay_weichat_iv, R.id.pay_btn, R.id.vip_record_iv, R.id.svip_cl, R.id.vip_cl, R.id.pay_wx_btn, R.id.pay_zfb_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.svip_cl:
                type = 0;
                changeColor(type);
                break;
            case R.id.vip_cl:
                type = 1;
                changeColor(type);
                break;
            case R.id.back_iv:
                finish();
                break;
            case R.id.vip_record_iv:
                startActivity(VipDetailActivity.class);
                break;
            case R.id.pay_zfb_iv:
            case R.id.pay_zfb_btn:
                payCode = 0;
                payType = "zfb";
                changePay(payCode);
                break;
            case R.id.pay_wx_btn:
            case R.id.pay_weichat_iv:
                payCode = 1;
                payType = "wx";
                changePay(payCode);
                break;
            case R.id.pay_btn:
                // Sends the id of the plan at index type. The payment channel is not sent here; it
                // is read later, when the order comes back.
                getPresenter().chargeVip(data.getData().get(type).getId());
                break;
        }
    }

    @Override
    protected void onWechatPaySuccess() {
        super.onWechatPaySuccess();
        // Both success paths start the user refresh that ends in getUserView, which stores the new
        // level and expiry.
        getPresenter().getPresenterUsers();
    }

    @Override
    protected void onWechatPayFail(String errMsg) {
        // Nothing is added on failure; only BaseActivity's handling runs.
        super.onWechatPayFail(errMsg);
    }

    @Override
    protected void onAlipayPaySuccess() {
        super.onAlipayPaySuccess();
        getPresenter().getPresenterUsers();
    }

    @Override
    protected void onAlipayPayFail() {
        super.onAlipayPayFail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getVipListView(@NotNull VipListBean data) {
        this.data = data;
        // Index 0 fills the SVIP card and index 1 the VIP card, so the list needs at least two
        // entries. The list price is shown struck out with the currency sign, and the promotional
        // price is shown bare.
        clearSVip.setText(moneyType + data.getData().get(0).getPrice());
        clearVip.setText(moneyType + data.getData().get(1).getPrice());

        tvPricesVip.setText(data.getData().get(0).getPromote_price() + "");
        tvPriceVip.setText(data.getData().get(1).getPromote_price() + "");

        // When there is no discount, the struck-out price is hidden with INVISIBLE so the card's
        // layout does not shift.
        if (data.getData().get(0).getPrice() == data.getData().get(0).getPromote_price()) {
            clearSVip.setVisibility(View.INVISIBLE);
        }
        if (data.getData().get(1).getPrice() == data.getData().get(1).getPromote_price()) {
            clearVip.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void chargeVip(@NotNull ChargeVipBean data) {
        // payType is read when the order arrives, so whichever channel is selected at that moment
        // is used. It comes back as the type argument of paySelect.
        getPresenter().paySelect(data.getData(), payType);
    }

    @Override
    public void paySelect(@NotNull PayBean bean, String type) {
        // zfb passes the single order string to payAlipay, and wx passes the seven WeChat fields
        // to payWechat. Any other value only shows a toast.
        if (type.equals("zfb")) {
            payAlipay(bean.getData());
        } else if (type.equals("wx")) {
            payWechat(bean.getAppid(), bean.getPartnerid(), bean.getPrepayid(), bean.getNoncestr(), bean.getTimestamp(), bean.getPackageX(), bean.getSign());
        } else {
            ToastUtil.getInstance().showShortToast("未知支付类型");
        }
    }

    /**
     * 改变选中状态颜色
     *
     * @param i 0: SVIP 1: VIP
     */
    private void changeColor(int i) {
        // Every card element is first reset to the unselected look, then the chosen card is
        // repainted. An i other than 0 or 1 leaves both cards unselected.
        sVip.setBackgroundResource(R.mipmap.bg2);
        Vip.setBackgroundResource(R.mipmap.bg2);

        imgsVip.setImageResource(R.mipmap.svip_un);
        imgVip.setImageResource(R.mipmap.vip_select);

        tvsVip.setTextColor(getResources().getColor(R.color.couponGet));
        tvVip.setTextColor(getResources().getColor(R.color.couponGet));

        icsVip.setTextColor(getResources().getColor(R.color.couponGet));
        icVip.setTextColor(getResources().getColor(R.color.couponGet));

        tvPricesVip.setTextColor(getResources().getColor(R.color.couponGet));
        tvPriceVip.setTextColor(getResources().getColor(R.color.couponGet));

        clearSVip.setTextColor(getResources().getColor(R.color.couponGet));
        clearVip.setTextColor(getResources().getColor(R.color.couponGet));

        switch (i) {
            case 0:
                sVip.setBackgroundResource(R.mipmap.bg8);
                imgsVip.setImageResource(R.mipmap.svip_select);

                tvsVip.setTextColor(getResources().getColor(R.color.vipSelect));
                icsVip.setTextColor(getResources().getColor(R.color.vipSelect));
                tvPricesVip.setTextColor(getResources().getColor(R.color.vipSelect));
                clearSVip.setTextColor(getResources().getColor(R.color.vipSelect));
                break;
            case 1:
                Vip.setBackgroundResource(R.mipmap.bg8);
                imgVip.setImageResource(R.mipmap.vip_un);

                tvVip.setTextColor(getResources().getColor(R.color.vipSelect));
                icVip.setTextColor(getResources().getColor(R.color.vipSelect));
                tvPriceVip.setTextColor(getResources().getColor(R.color.vipSelect));
                clearVip.setTextColor(getResources().getColor(R.color.vipSelect));
                break;
        }
    }

    /**
     * @param i 0: 支付宝 1: 微信
     */
    private void changePay(int i) {
        // Same reset-then-mark pattern: both check icons go back to unselected, and only the
        // chosen channel gets the selected mark.
        icZfb.setImageResource(R.mipmap.icon_duigou_un);
        icWeChat.setImageResource(R.mipmap.icon_duigou_un);
        switch (i) {
            case 0:
                icZfb.setImageResource(R.mipmap.icon_duigou_select);
                break;
            case 1:
                icWeChat.setImageResource(R.mipmap.icon_duigou_select);
                break;
        }
    }

    @Override
    public void getViewUsers(@NotNull NowUserInfoBean data) {
        // The user lookup takes two calls: the current user's id comes back here and is passed to
        // getUserPresenter to fetch the full record.
        getPresenter().getUserPresenter(data.getId());
    }

    @Override
    public void getUserView(@NotNull ResultUserInfoBean data) {
        // UserConfig is updated before initView runs below, so the header shows the new badge,
        // button label and expiry.
        UserConfig.setSpUserLevel(data.getUser_level());
        UserConfig.setVipLevel(data.getVip_level());
        UserConfig.setVipTime(data.getVip_expired_at());

        // The dialog's callback is empty, so nothing here reacts to its result.
        DialogUtils.getInstance().vipSuccessDialog(this, new DialogUtil.StringCallBack() {
            @Override
            public void onCallBack(String textType) {

            }
        }).show();
        initView();

    }
}
