/*
 * Join-group request screen. The commit button trims the reason, refuses an empty one with a
 * toast, and otherwise sends it to the presenter with the "group_id" extra; the presenter's
 * joinGroup callback confirms and closes the screen.
 */
package com.eltedor.eltedor.ui.home;

import android.os.Bundle;
import android.widget.EditText;

import com.pellalio.baselib.util.ToastUtil;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.contract.JoinGroupContract;
import com.eltedor.eltedor.presenter.JoinGroupPresenter;

import org.jetbrains.annotations.Nullable;

/**
 * 申请加群：填写申请理由后提交，extra "group_id" 为群id
 */
public class JoinGroupActivity extends BaseActivity<JoinGroupContract.Presenter> implements JoinGroupContract.View {

    private EditText reasonEt;

    @Nullable
    @Override
    protected JoinGroupContract.Presenter initPresenter() {
        return new JoinGroupPresenter(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_join_group;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideTitleBar();
        reasonEt = findViewById(R.id.reason_et);
        findViewById(R.id.back_iv).setOnClickListener(v -> finish());
        findViewById(R.id.commit_btn).setOnClickListener(v -> {
            // Trimming means a reason made only of spaces counts as empty.
            String content = reasonEt.getText().toString().trim();
            if (content.length() == 0) {
                ToastUtil.getInstance().showShortToast("请输入申请理由");
                return;
            }
            // The group id is read from the intent at submit time; no local copy is kept.
            getPresenter().joinGroup(getIntent().getStringExtra("group_id"), content);
        });
    }

    //申请已提交
    @Override
    public void joinGroup() {
        ToastUtil.getInstance().showShortToast("申请已提交");
        // Only this success callback closes the screen; an empty reason leaves it open.
        finish();
    }
}
