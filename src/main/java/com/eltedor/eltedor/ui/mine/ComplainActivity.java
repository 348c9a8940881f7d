/*
 * Complaint form screen: back closes it, and submit passes the edit text's content to the
 * presenter's upPresenterComplain; when getViewComplain is called, a short toast is shown and the
 * screen closes.
 */
package com.eltedor.eltedor.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pellalio.baselib.util.ToastUtil;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.contract.ComplainContract;
import com.eltedor.eltedor.presenter.ComplainPresenter;

import org.jetbrains.annotations.Nullable;

/**
 * 投诉页面
 */
public class ComplainActivity extends BaseActivity<ComplainContract.Presenter> implements ComplainContract.View {
    @BindView(R.id.complain_et)
    EditText content;

    @Nullable
    @Override
    protected ComplainContract.Presenter initPresenter() {
        return new ComplainPresenter(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_complain;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        hideTitleBar();
        initView();
    }

    @OnClick({R.id.back_iv, R.id.commit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.commit_btn:
                // The text is passed on exactly as typed, including an empty string; nothing here
                // checks it.
                getPresenter().upPresenterComplain(content.getText().toString());
                break;
        }
    }

    private void initView() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Called through the view contract after a submission goes through; it shows the success toast
     * and then finishes the activity.
     */
    @Override
    public void getViewComplain() {
        ToastUtil.getInstance().showShortToast("提交成功");
        finish();
    }
}
