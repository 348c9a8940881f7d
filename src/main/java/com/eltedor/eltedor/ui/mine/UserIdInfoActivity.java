/*
 * Shows the signed-in user's real name and a partly masked ID number. On creation it binds the
 * views, hides the title bar and asks the presenter for the record of the id stored in UserConfig.
 * The presenter answers by calling idInfo, which fills the two text views.
 */
package com.eltedor.eltedor.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltedor.eltedor.R;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.contract.UserIdCareContract;
import com.eltedor.eltedor.presenter.UserIdInfoPresenter;
import com.eltedor.eltedor.utils.UserConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class UserIdInfoActivity extends BaseActivity<UserIdCareContract.Presenter> implements UserIdCareContract.View {

    @Override
    @Nullable
    protected UserIdCareContract.Presenter initPresenter() {
        return new UserIdInfoPresenter(this);
    }

    @BindView(R.id.real_name)
    TextView realNameTv;
    @BindView(R.id.real_id)
    TextView realIdTv;

    @Override
    protected int layoutId() {
        return R.layout.activity_user_id_card;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        hideTitleBar();
        // Runs after ButterKnife.bind, so realNameTv and realIdTv are already set when the
        // presenter calls back into idInfo.
        getPresenter().idInfo(UserConfig.getSpUserId());
    }

    @OnClick({R.id.back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void idInfo(@NotNull String name, @NotNull String idNum) {
        realNameTv.setText(name);
        // Show only the first and last four characters of the ID number
        if (idNum.length() > 8) {
            String before = idNum.substring(0, 4);
            String after = idNum.substring(idNum.length() - 4, idNum.length());
            String middle = "";
            final String substring = idNum.substring(4, idNum.length() - 4);
            for (int i = 0; i < substring.length(); i++) {
                middle += "*";
            }
            realIdTv.setText(before + middle + after);
        } else {
            realIdTv.setText(idNum);
        }
    }

}
