/*
 * Edits one linked account (WeChat, QQ or Weibo), chosen by the BIND_TYPE intent extra. onCreate
 * binds the views and only then calls initView, which labels the screen and prefills the box from
 * UserConfig. Tapping finish sends all three accounts to the presenter. Only the edited one takes
 * the new text; the other two are sent as stored. The presenter answers through alterAccountView,
 * which writes the server's values back to UserConfig and closes the screen.
 */
package com.eltedor.eltedor.ui.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltedor.eltedor.R;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.contract.BindOtherContract;
import com.eltedor.eltedor.model.ResultUserInfoBean;
import com.eltedor.eltedor.presenter.BindOtherPresenter;
import com.eltedor.eltedor.utils.UserConfig;

import org.jetbrains.annotations.Nullable;

/**
 * 绑定微信、QQ、新浪微博
 * 都在这个页面进行
 */

public class BindOtherActivity extends BaseActivity<BindOtherContract.Presenter> implements TextWatcher, BindOtherContract.View {

    /**
     * Snapshot of the three stored accounts taken in initView; unedited ones are resent as-is.
     */
    private String weChat, qq, weiBo;
    /**
     * 0 is WeChat, 1 is QQ and 2 is Weibo. It stays at its default 0 when BIND_TYPE matches none
     * of the cases.
     */
    private int type;

    @BindView(R.id.title_tv) TextView titleTv;
    @BindView(R.id.num_et) EditText numEt;
    @BindView(R.id.finish_btn) Button btnFinish;

    //绑定微信、QQ、新浪
    public final static String BIND_TYPE = "bind_type";
    /**
     * Accepted values of the BIND_TYPE extra that callers put in the launching intent.
     */
    public final static String BIND_WECHAT = "bind_wechat";
    public final static String BIND_QQ = "bind_qq";
    public final static String BIND_SINA = "bind_sina";

    @Nullable
    @Override
    protected BindOtherContract.Presenter initPresenter() {
        return new BindOtherPresenter(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_bind_other;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView, which reads the bound titleTv, numEt and btnFinish.
        ButterKnife.bind(this);
        hideTitleBar();
        initView();
    }

    /**
     * 初始化界面
     */

    private void initView() {
        // For example, BIND_QQ sets type 1, the QQ labels, and the stored QQ number as the box's
        // text.
        switch (getIntent().getStringExtra(BIND_TYPE)) {
            case BIND_WECHAT:
                type = 0;
                titleTv.setText("微信号");
                numEt.setHint("请输入微信号");
                numEt.setText(UserConfig.getWeChat());
                break;
            case BIND_QQ:
                type = 1;
                titleTv.setText("QQ号");
                numEt.setHint("请输入QQ号");
                numEt.setText(UserConfig.getQQ());
                break;
            case BIND_SINA:
                type = 2;
                titleTv.setText("微博号");
                numEt.setHint("请输入微博号");
                numEt.setText(UserConfig.getSiNa());
                break;
        }
        // Registered after the prefill, so setting the stored value does not run afterTextChanged.
        numEt.addTextChangedListener(this);

        //记录修改前的值
        weChat = UserConfig.getWeChat();
        qq = UserConfig.getQQ();
        weiBo = UserConfig.getSiNa();
    }

    @OnClick({R.id.back_iv, R.id.finish_btn}) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:  //返回
                finish();
                break;
            case R.id.finish_btn:   //完成
                // For example, type 1 with "12345" typed replaces only qq; weChat and weiBo keep
                // their snapshot values.
                switch (type) {
                    case 0: //绑定微信
                        weChat = numEt.getText().toString();
                        break;
                    case 1: //绑定QQ
                        qq = numEt.getText().toString();
                        break;
                    case 2: //绑定新浪
                        weiBo = numEt.getText().toString();
                        break;
                    default:
                }
                // The reply arrives asynchronously in alterAccountView; the screen stays open
                // until then.
                getPresenter().alterAccountPresenter(weChat, qq, weiBo);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override public void afterTextChanged(Editable s) {
        // Only the background changes. The button stays clickable when the box is empty.
        if (!numEt.getText().toString().isEmpty()) {
            btnFinish.setBackgroundResource(R.drawable.sel_btn_icon);
        } else {
            btnFinish.setBackgroundResource(R.mipmap.button_un);
        }
    }

    @Override
    public void alterAccountView(@Nullable ResultUserInfoBean bean) {
        // The values the server returns replace all three local copies, not just the edited one.
        UserConfig.setWeChat(bean.getWechat());
        UserConfig.setQQ(bean.getQq());
        UserConfig.setSiNa(bean.getWeibo());
        finish();
    }
}
