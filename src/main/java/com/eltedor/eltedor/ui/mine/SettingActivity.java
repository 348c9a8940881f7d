/*
 * A settings screen that shows the cache size, two toggles and links to other screens, and handles
 * logout. initView loads the stored notification flag and status value into the toggles and gives
 * each toggle its own click listener. The status toggle sends a request and updates the toggle and
 * the saved status only in the success callback. The notification toggle switches NIMClient
 * notifications and the saved flag immediately. Logout goes from a confirmation dialog to the
 * presenter, which calls back outLoginView to clear login data and return to the login screen.
 */
package com.eltedor.eltedor.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pellalio.baselib.http.DataCallback;
import com.pellalio.baselib.util.DialogUtil;
import com.pellalio.baselib.util.RxJavaHelper;
import com.pellalio.baselib.util.ToastUtil;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.contract.SettingContract;
import com.eltedor.eltedor.helper.RetrofitHelper;
import com.eltedor.eltedor.im.impl.preference.UserPreferences;
import com.eltedor.eltedor.model.UserBean;
import com.eltedor.eltedor.presenter.SettingPresenter;
import com.eltedor.eltedor.ui.MainActivity;
import com.eltedor.eltedor.ui.home.HitListActivity;
import com.eltedor.eltedor.ui.login.LoginActivity;
import com.eltedor.eltedor.utils.DataCleanManager;
import com.eltedor.eltedor.utils.DialogUtils;
import com.eltedor.eltedor.utils.UserConfig;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;

import java.io.File;

import org.jetbrains.annotations.Nullable;

public class SettingActivity extends BaseActivity<SettingContract.Presenter> implements SettingContract.View {

    @Override
    protected int layoutId() {
        return R.layout.activity_setting;
    }

    @Override
    @Nullable
    protected SettingContract.Presenter initPresenter() {
        return new SettingPresenter(this);
    }

    @BindView(R.id.setting_cache_tv)
    TextView cacheTv;
    @BindView(R.id.setting_notice_tb)
    ToggleButton noticeTb;
    @BindView(R.id.setting_status_tb)
    ToggleButton statusTb;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        hideTitleBar();
        initView();
    }

    private void initView() {
        // Shows the size of the app's cache directory; if measuring throws, the stack trace is
        // printed and the text keeps its layout value.
        File file = new File(SettingActivity.this.getCacheDir().getPath());
        try {
            cacheTv.setText(DataCleanManager.getCacheSize(file));
        } catch (Exception e) {
            e.printStackTrace();
        }
        noticeTb.setChecked(UserPreferences.getNotificationToggle());
        // A stored status of "2" shows the toggle checked; any other stored value shows it
        // unchecked.
        if (UserConfig.getSpStatus().equals("2")) {
            statusTb.setChecked(true);
        } else {
            statusTb.setChecked(false);
        }
        // A ToggleButton flips its own checked state on click; the listener first puts it back to
        // the stored status, and the success callback then sets it explicitly. With stored status
        // "2" the request sends "0" and the toggle ends
        // unchecked; otherwise it sends "2" and ends checked. The saved status becomes
        // model.getState() from the reply, not the value that was sent.
        statusTb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statusTb.setChecked(UserConfig.getSpStatus().equals("2"));
                if (UserConfig.getSpStatus().equals("2")) {
                    RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().getApiHelper().status("0"),new DataCallback<UserBean>() {
                        @Override
                        public void onSuccess(UserBean model) {
                            statusTb.setChecked(false);
                            UserConfig.setSpStatus(model.getState());
                        }
                    });

                } else {
                    RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().getApiHelper().status("2"),new DataCallback<UserBean>() {
                        @Override
                        public void onSuccess(UserBean model) {
                            statusTb.setChecked(true);
                            UserConfig.setSpStatus(model.getState());
                        }
                    });

                }
            }
        });
        noticeTb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new state comes from the saved flag, not from the toggle. NIMClient, the
                // toggle and the flag are then all set to the opposite value together.
                if (UserPreferences.getNotificationToggle()) {
                    NIMClient.toggleNotification(false);
                    noticeTb.setChecked(false);
                    UserPreferences.setNotificationToggle(false);
                    ToastUtil.getInstance().showShortToast("设置成功");
                } else {
                    NIMClient.toggleNotification(true);
                    noticeTb.setChecked(true);
                    UserPreferences.setNotificationToggle(true);
                    ToastUtil.getInstance().showShortToast("设置成功");
                }
            }
        });
    }

    /**
     * One handler serves every row on the screen; each id either finishes, opens another activity,
     * or shows a dialog.
     */
    @OnClick({R.id.back_iv, R.id.setting_account_safe_cl, R.id.setting_clear_cache_cl, R.id.setting_complain_cl, R.id.setting_about_cl, R.id.setting_hit_list_cl, R.id.logout_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.setting_account_safe_cl:
                startActivity(AccountSafeActivity.class);
                break;
            case R.id.setting_clear_cache_cl:
                DialogUtils.getInstance().cacheDialog(this, new DialogUtil.StringCallBack() {
                    @Override
                    public void onCallBack(String s) {
                        // Only a callback value of "true" deletes the internal cache. The size
                        // text is then set to 0.0KB directly rather than measured again.
                        if (s.equals("true")) {
                            DataCleanManager.cleanInternalCache(getApplicationContext());
                            cacheTv.setText("0.0KB");
                            ToastUtil.getInstance().showShortToast("缓存已清空");
                        }
                    }
                }).show();

                break;
            case R.id.setting_complain_cl:
                startActivity(ComplainActivity.class);
                break;
            case R.id.setting_about_cl:
                startActivity(AboutActivity.class);
                break;

            case R.id.setting_hit_list_cl:
                startActivity(HitListActivity.class);
                break;
            case R.id.logout_btn:
                DialogUtils.getInstance().outLogin(this, new DialogUtil.StringCallBack() {
                    @Override
                    public void onCallBack(String s) {
                        // Any callback from this dialog, whatever its string, asks the presenter
                        // to log out; the result comes back in outLoginView.
                        getPresenter().outLoginPresenter();
                    }
                }).show();
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Logs out of NIMClient and clears the request token and the stored login values in both
     * UserConfig classes. It then opens LoginActivity and finishes MainActivity through its static
     * activity field and then this activity, so neither screen stays behind the login screen.
     */
    @Override
    public void outLoginView() {
        NIMClient.getService(AuthService.class).logout();
        com.pellalio.baselib.common.UserConfig.setRequestToken("");
        com.pellalio.baselib.common.UserConfig.setSpWy("");
        com.eltedor.eltedor.utils.UserConfig.outLoginSpClear();
        startActivity(LoginActivity.class);
        if (MainActivity.activity != null) {
            MainActivity.activity.finish();
        }
        finish();
    }
}
