/*
 * Screen for writing a text-only post. The user types into an EditText whose length is shown as
 * "n/150", can choose who may see the post in WhoCanLookActivity, and taps write to pass the text
 * to the presenter. Butter Knife injects the views in onCreate before initView and initWhoCanLook
 * use them. The visibility choice is held in lookType and userId: onActivityResult updates them,
 * initWhoCanLook displays them, and the write click reads them to pick one of two
 * createTextDynamic overloads. When the presenter reports success through createTextDynamic(), the
 * screen shows a toast and closes.
 */
package com.eltedor.eltedor.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pellalio.baselib.util.ToastUtil;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.contract.WriteWordContract;
import com.eltedor.eltedor.presenter.WriteWordPresenter;
import com.eltedor.eltedor.utils.LogUtil;

import org.jetbrains.annotations.Nullable;

/**
 * 发布文字动态界面
 */

public class WriteWordActivity extends BaseActivity<WriteWordContract.Presenter> implements WriteWordContract.View {
    @BindView(R.id.who_can_watch_tv)
    TextView whoCanWatchTv;
    @BindView(R.id.who_can_watch_iv)
    ImageView whoCanWatchIv;
    @BindView(R.id.dynamic_et)
    EditText dynamicEt;
    @BindView(R.id.num_tv)
    TextView numTv;
    /**
     * Request code used to start WhoCanLookActivity; onActivityResult only accepts results that
     * carry this code.
     */
    public static int RESULT_CODE = 101;
    /**
     * Visibility mode, matching the labels in initWhoCanLook: 0 everyone, 1 friends only, 2 hidden
     * from chosen people, 3 only me. It starts at 0.
     */
    private int lookType = 0;
    /**
     * Post type sent to the presenter on every write. Nothing in this class changes it.
     */
    private int type = 2;
    /**
     * Person selection returned by the picker. An empty string means no selection and picks the
     * createTextDynamic overload without it.
     */
    private String userId = "";

    @Override
    protected
    @Nullable
    WriteWordContract.Presenter initPresenter() {
        return new WriteWordPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to happen before initView and initWhoCanLook, because both use the injected
        // views.
        ButterKnife.bind(this);
        hideTitleBar();
        initView();
        // Displays the starting mode 0 before any picker result arrives.
        initWhoCanLook();
    }

    private void initView() {
        dynamicEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the whole text again after every edit, so typing "hello" shows "5/150".
                // The 150 is a fixed number in the label.
                numTv.setText(dynamicEt.getText().toString().length() + "/" + 150);
            }
        });
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_write_word;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with another request code, or without RESULT_OK, are ignored, so the previous
        // choice stays in place.
        if (requestCode == RESULT_CODE && resultCode == RESULT_OK) {
            // If the LOOK_PERSON extra is missing, userId is reset to "", so an earlier selection
            // is not sent with the post.
            if (data.getStringExtra(WhoCanLookActivity.LOOK_PERSON) != null) {
                LogUtil.e("tete1", data.getStringExtra(WhoCanLookActivity.LOOK_PERSON));
                userId = data.getStringExtra(WhoCanLookActivity.LOOK_PERSON);
            } else {
                userId = "";
            }
            // Falls back to 0, visible to everyone, when the picker returns no LOOK_TYPE.
            lookType = data.getIntExtra(WhoCanLookActivity.LOOK_TYPE, 0);
            initWhoCanLook();
        }
    }

    @OnClick({R.id.back_iv, R.id.write_tv, R.id.who_can_watch_cl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;

            case R.id.who_can_watch_cl:
                // Sends the current lookType so the picker opens on the existing choice.
                startActivityForResult(new Intent(this, WhoCanLookActivity.class).putExtra(WhoCanLookActivity.LOOK_TYPE, lookType), RESULT_CODE);
                break;

            case R.id.write_tv:
                // Only the length is checked, so an empty text is rejected with a toast but
                // whitespace-only text is posted.
                if (dynamicEt.getText().toString().length() == 0) {
                    ToastUtil.getInstance().showShortToast("请输入动态");
                    return;
                }
                if ("".equals(userId)) {
                    getPresenter().createTextDynamic(type, lookType, dynamicEt.getText().toString());
                } else {
                    getPresenter().createTextDynamic(type, userId, lookType, dynamicEt.getText().toString());
                }
                break;
        }
    }

    private void initWhoCanLook() {
        switch (lookType) {
            case 0:
                whoCanWatchTv.setText("所有人可见");
                break;
            case 1:
                whoCanWatchTv.setText("只给好友看");
                break;
            case 2:
                whoCanWatchTv.setText("不给谁看");
                break;
            case 3:
                whoCanWatchTv.setText("仅自己可见");
                break;
        }
        // Mode 0 shows the open lock in grey; every other mode, including values outside 0–3,
        // shows the closed lock in blue.
        if (lookType == 0) {
            whoCanWatchIv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_suo_kai));
            whoCanWatchTv.setTextColor(Color.parseColor("#999999"));
        } else {
            whoCanWatchIv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_suo_guan));
            whoCanWatchTv.setTextColor(Color.parseColor("#39B7FF"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void createTextDynamic() {
        ToastUtil.getInstance().showShortToast("发布成功");
        finish();
    }
}
