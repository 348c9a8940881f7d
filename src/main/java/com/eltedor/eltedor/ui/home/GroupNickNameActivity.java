/*
 * Sets the user's own nickname within a group. The current nickname is shown as the hint, and
 * Save's background follows whether the field has text. A non-empty entry first goes to the
 * NetEase IM TeamService. Only after that succeeds is it passed to the presenter with the app's
 * group id. The presenter answers through setNickname, which confirms and closes the screen. The
 * intent carries two ids: GROUP_WY_ID for the IM team and GROUP_ID for the presenter.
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
import com.eltedor.eltedor.contract.GroupNickNameContract;
import com.eltedor.eltedor.presenter.GroupNickNamePresenter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;

import org.jetbrains.annotations.Nullable;

public class GroupNickNameActivity extends BaseActivity<GroupNickNameContract.Presenter>
        implements GroupNickNameContract.View {

    /**
     * Intent extra keys; GROUP_ID has the same value as GroupNameActivity.GROUP_ID.
     */
    public static final String GROUP_NICKNAME = "group_nickname";
    public static final String GROUP_ID = "group_id";
    public static final String GROUP_WY_ID = "group_wy_id";
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.save_btn)
    TextView saveTv;

    @Nullable
    @Override
    protected GroupNickNameContract.Presenter initPresenter() {
        return new GroupNickNamePresenter(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_group_nick_name;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, because initView uses et and saveTv.
        ButterKnife.bind(this);
        hideTitleBar();
        initView();
    }

    private void initView() {
        // The current nickname is a hint, not text, so the field starts empty; if the extra is
        // missing, the hint is null.
        et.setHint(getIntent().getStringExtra(GROUP_NICKNAME));
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Swaps the background so Save looks active only while there is text; the click
                // handler still checks for empty text itself.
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
                // Only an empty field is rejected; text made only of spaces passes.
                if (et.getText().toString().length() == 0) {
                    ToastUtil.getInstance().showShortToast("请输入群昵称");
                    return;
                }
                // The IM update runs asynchronously and this handler returns right after setting
                // the callback; the screen stays open until the presenter calls back.
                final String nickname = et.getText().toString();
                NIMClient.getService(TeamService.class).updateMyTeamNick(getIntent().getStringExtra(GROUP_WY_ID), nickname)
                        .setCallback(new RequestCallback<Void>() {
                            @Override
                            public void onSuccess(Void param) {
                                // Runs only after the IM update succeeded, so the presenter never
                                // receives a nickname the IM side rejected. The text sent to IM is
                                // the one passed on here.
                                getPresenter().setNickname(getIntent().getStringExtra(GROUP_ID), nickname);
                            }

                            // When the IM call fails or throws, the flow ends here: the presenter
                            // is not called and the screen stays open.
                            @Override
                            public void onFailed(int code) {
                                ToastUtil.getInstance().showShortToast("设置失败");
                            }

                            @Override
                            public void onException(Throwable exception) {
                                ToastUtil.getInstance().showShortToast("设置失败");
                            }
                        });
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setNickname() {
        ToastUtil.getInstance().showShortToast("设置成功");
        finish();
    }
}
