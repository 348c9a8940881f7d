/*
 * Shows a group's introduction text. The group owner can edit and submit it, while other users can
 * only read it. The current text and the owner flag arrive as intent extras. Owners see an edit
 * box and a save button whose background shows whether the box is empty; others see a read-only
 * text view. Saving sends the text and the group id to the presenter, and its setContent callback
 * shows a pending-review toast and closes the screen.
 */
package com.eltedor.eltedor.ui.home;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pellalio.baselib.util.ToastUtil;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.contract.GroupIntrouctionContract;
import com.eltedor.eltedor.presenter.GroupIntroductionPresenter;

import org.jetbrains.annotations.Nullable;

public class GroupIntroductionActivity extends BaseActivity<GroupIntrouctionContract.Presenter> implements GroupIntrouctionContract.View{
    /**
     * Intent extra keys for the group id, the owner flag and the current introduction text.
     */
    public static final String GROUP_ID = "group_id";
    public static final String GROUP_OWNER = "group_owner";
    public static final String GROUP_CONTENT = "group_content";
    @BindView(R.id.introduce_tv)
    TextView tv;
    @BindView(R.id.introduce_et)
    EditText et;
    @BindView(R.id.save_btn)
    TextView saveTv;
    @Nullable
    @Override
    protected GroupIntrouctionContract.Presenter initPresenter() {
        return new GroupIntroductionPresenter(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_group_introduction;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        hideTitleBar();
        initView();
    }

    private void initView() {
        // The watcher is added before setText, so loading the initial text already triggers it and
        // the save button starts with the right background.
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A non-empty box gets the solid background; an empty box gets the
                // semi-transparent variant.
                if(et.getText().toString().length()>0){//改变按钮背景色
                    saveTv.setBackground(getResources().getDrawable(R.drawable.bg_shape_blue17));
                }else {
                    saveTv.setBackground(getResources().getDrawable(R.drawable.bg_shape_blue17_alpha50));
                }
            }
        });
        et.setText(getIntent().getStringExtra(GROUP_CONTENT));
        tv.setText(getIntent().getStringExtra(GROUP_CONTENT));
        // The owner flag defaults to false, so a missing extra shows the read-only view.
        if(getIntent().getBooleanExtra(GROUP_OWNER,false)){//群主
            et.setVisibility(View.VISIBLE);
            tv.setVisibility(View.GONE);
            saveTv.setVisibility(View.VISIBLE);
        }else {//普通用户
            et.setVisibility(View.GONE);
            tv.setVisibility(View.VISIBLE);
            saveTv.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.back_iv, R.id.save_btn})
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.back_iv:
                finish();
                break;
            case R.id.save_btn:
                // Blocks only a zero-length text with a toast; text made of spaces is still sent.
                if(et.getText().toString().length()==0){//编辑 提交
                    ToastUtil.getInstance().showShortToast("请输入群介绍");
                    return;
                }
                getPresenter().setContent(et.getText().toString(),getIntent().getStringExtra(GROUP_ID));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setContent() {
        // Called by the presenter after a save; shows a toast saying the change is under review,
        // then closes the screen.
        ToastUtil.getInstance().showShortToast("修改请求已提交，审核中");
        finish();
    }
}
