/*
 * Lets the user rename a group. The current name arrives as an intent extra and is shown as the
 * hint. The Save button's background follows whether the field has text, and a non-empty entry is
 * passed to the presenter together with the group id. ButterKnife wires the views and clicks in
 * onCreate, so it must bind before initView touches et or saveTv. The presenter answers through
 * setName, which confirms and closes the screen.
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
import com.eltedor.eltedor.contract.GroupNameContract;
import com.eltedor.eltedor.presenter.GroupNamePresenter;

import org.jetbrains.annotations.Nullable;

public class GroupNameActivity extends BaseActivity<GroupNameContract.Presenter> implements GroupNameContract.View {

    /**
     * Intent extra keys: callers put the group id and the current name under these before they
     * start the screen.
     */
    public static final String GROUP_ID = "group_id";
    public static final String GROUP_NAME = "group_name";
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.save_btn)
    TextView saveTv;

    @Nullable
    @Override
    protected GroupNameContract.Presenter initPresenter() {
        return new GroupNamePresenter(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_group_name;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        hideTitleBar();
        initView();
    }

    private void initView() {
        // The current name is a hint, not text, so the field starts empty and the user types a
        // whole new name; if the extra is missing, the hint is null.
        et.setHint(getIntent().getStringExtra(GROUP_NAME));
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Swaps the background so Save looks active only while there is text. This is only
                // visual: the click handler checks for empty text again.
                if (et.getText().toString().length() > 0) {
                    saveTv.setBackground(getResources().getDrawable(R.drawable.bg_shape_blue17));
                } else {
                    saveTv.setBackground(getResources().getDrawable(R.drawable.bg_shape_blue17_alpha50));
                }
            }
        });
    }

    @OnClick({R.id.back_iv, R.id.save_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.save_btn:
                // Only an empty field is rejected; text made only of spaces passes and is sent as
                // it is.
                if (et.getText().toString().length() == 0) {
                    ToastUtil.getInstance().showShortToast("请输入群名称");
                    return;
                }
                getPresenter().setName(et.getText().toString(),getIntent().getStringExtra(GROUP_ID));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * View callback: shows a toast saying the change was submitted and is under review, then
     * closes the screen.
     */
    @Override
    public void setName() {
        ToastUtil.getInstance().showShortToast("修改请求已提交，审核中");
        finish();
    }
}
