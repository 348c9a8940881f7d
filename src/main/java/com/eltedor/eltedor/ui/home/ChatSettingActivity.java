/*
 * Shows a chat partner's profile and two per-user switches, message notification and blacklist,
 * for the account whose id arrives as the SESSION_ID extra. The profile is loaded through the
 * presenter and drawn in getPersonInfo. Both switches read their starting state from the NIM
 * FriendService and write changes back to it, updating the toggle and the cached black flag from
 * the callbacks. onViewClicked routes the header buttons and rows to other screens, passing each
 * the same id.
 */
package com.eltedor.eltedor.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pellalio.baselib.util.DialogUtil;
import com.pellalio.baselib.util.GlideUtil;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.contract.ChatSettingContract;
import com.eltedor.eltedor.im.SearchMessageActivity;
import com.eltedor.eltedor.im.business.session.activity.WatchPicAndVideoMenuActivity;
import com.eltedor.eltedor.im.common.ToastHelper;
import com.eltedor.eltedor.model.PersonInfoBean;
import com.eltedor.eltedor.presenter.ChatSettingPresenter;
import com.eltedor.eltedor.utils.DialogUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ChatSettingActivity extends BaseActivity<ChatSettingContract.Presenter> implements ChatSettingContract.View {

    @BindView(R.id.char_age_sex_ll)
    LinearLayout ageSexLl;
    @BindView(R.id.header_iv)
    ImageView headIv;
    @BindView(R.id.char_age_tv)
    TextView ageTv;
    @BindView(R.id.char_nick_name)
    TextView nameTv;
    @BindView(R.id.char_sex_iv)
    ImageView sexIv;
    @BindView(R.id.char_vip_level_tv)
    TextView levelTv;
    @BindView(R.id.char_real_tv)
    TextView realTv;
    @BindView(R.id.setting_black_tb)
    ToggleButton blackTb;

    @BindView(R.id.char_sign_tv)
    TextView signTv;

    @BindView(R.id.setting_notice_tb)
    ToggleButton noticeTb;
    /**
     * black is a cached copy of the service state and decides which way the next blacklist tap
     * goes, so it must stay in step with blackTb.
     */
    private boolean black;
    private boolean notice;
    // True while the notice switch is being set back after a failed request, so the change
    // listener does not send another request.
    private boolean noticeReverting;

    /**
     * Intent extra key for the other user's account id. Every lookup in this screen reads it again
     * from the intent.
     */
    public static final String SESSION_ID = "session_id";

    @Nullable
    @Override
    protected ChatSettingContract.Presenter initPresenter() {
        return new ChatSettingPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        hideTitleBar();
        // Profile loading and switch setup run independently. The profile views fill in later,
        // when the presenter calls getPersonInfo.
        getPresenter().getPersonInfo(getIntent().getStringExtra(SESSION_ID));
        initBlack();
        initNotice();
    }

    private void initNotice() {
        notice = NIMClient.getService(FriendService.class).isNeedMessageNotify(getIntent().getStringExtra(SESSION_ID));
        if (notice) {
            noticeTb.setChecked(true);
        } else {
            noticeTb.setChecked(false);
        }
        // The listener is attached only after the initial setChecked, so showing the stored state
        // does not send a request back to the service.
        noticeTb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, final boolean b) {
                if (noticeReverting) {
                    return;
                }

                // b is the new checked state. True asks the service to notify for this user, and
                // false mutes them.
                NIMClient.getService(FriendService.class).setMessageNotify(getIntent().getStringExtra(SESSION_ID), b).setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        if (b) {
                            ToastHelper.showToast(ChatSettingActivity.this, "开启消息提醒成功");
                        } else {
                            ToastHelper.showToast(ChatSettingActivity.this, "关闭消息提醒成功");
                        }
                    }

                    @Override
                    public void onFailed(int i) {

                        // Code 408 shows the network-unavailable string resource; any other code
                        // is shown as a raw number.
                        if (i == 408) {
                            ToastHelper.showToast(ChatSettingActivity.this,
                                    R.string.network_is_not_available);
                        } else {
                            ToastHelper.showToast(ChatSettingActivity.this, "on failed:" + i);
                        }

                        // Puts the switch back to the state it had before the user's change.
                        noticeReverting = true;
                        noticeTb.setChecked(!b);
                        noticeReverting = false;
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        ToastHelper.showToast(ChatSettingActivity.this, "on exception:" + throwable);
                        noticeReverting = true;
                        noticeTb.setChecked(!b);
                        noticeReverting = false;
                    }
                });


            }
        });
    }

    private void initBlack() {
        black = NIMClient.getService(FriendService.class).isInBlackList(getIntent().getStringExtra(SESSION_ID));
        if (black) {
            blackTb.setChecked(true);
        } else {
            blackTb.setChecked(false);
        }
        // This is a click listener rather than a checked-change listener, so only user taps act
        // here. A ToggleButton has already flipped itself by the time onClick runs.
        blackTb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The branch follows the cached flag, not the toggle's new state. True means the
                // user is on the blacklist, so the tap asks to remove them.
                if (black) {
                    //解除黑名单
                    NIMClient.getService(FriendService.class).removeFromBlackList(getIntent().getStringExtra(SESSION_ID)).setCallback(new RequestCallback<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                            ToastHelper.showToast(ChatSettingActivity.this, "移除黑名单成功");
                            blackTb.setChecked(false);
                            black = false;
                        }

                        @Override
                        public void onFailed(int i) {
                            if (i == 408) {
                                ToastHelper.showToast(ChatSettingActivity.this,
                                        R.string.network_is_not_available);
                            } else {
                                ToastHelper.showToast(ChatSettingActivity.this, "on failed:" + i);
                            }
                            // After a failed removal the user is still blacklisted, so the switch
                            // and the flag go back to true.
                            blackTb.setChecked(true);
                            black = true;
                        }

                        @Override
                        public void onException(Throwable throwable) {
                            ToastHelper.showToast(ChatSettingActivity.this, "on exception:" + throwable);
                            blackTb.setChecked(true);
                            black = true;
                        }
                    });
                } else {
                    //添加黑名单
                    blackTb.setChecked(false);
                    // Adding needs confirmation first. The switch the tap just turned on is forced
                    // off, and the flag is kept false until both the dialog and the server
                    // succeed.
                    black = false;
                    DialogUtils.getInstance().blackDialog(ChatSettingActivity.this, new DialogUtil.StringCallBack() {
                        @Override
                        public void onCallBack(String result) {
                            // The dialog reports confirmation as the string "true"; any other
                            // value cancels and leaves the switch off.
                            if (result.equals("true")) {
                                NIMClient.getService(FriendService.class).addToBlackList(getIntent().getStringExtra(SESSION_ID)).setCallback(new RequestCallback<Void>() {
                                    @Override
                                    public void onSuccess(Void aVoid) {
                                        ToastHelper.showToast(ChatSettingActivity.this, "加入黑名单成功");
                                        // Only a successful add turns the switch and the flag on.
                                        blackTb.setChecked(true);
                                        black = true;
                                    }

                                    @Override
                                    public void onFailed(int i) {
                                        if (i == 408) {
                                            ToastHelper.showToast(ChatSettingActivity.this,
                                                    R.string.network_is_not_available);
                                        } else {
                                            ToastHelper.showToast(ChatSettingActivity.this, "on failed：" + i);
                                        }
                                        // A failed add leaves the user off the blacklist, which
                                        // matches the state set before the dialog.
                                        blackTb.setChecked(false);
                                        black = false;
                                    }

                                    @Override
                                    public void onException(Throwable throwable) {
                                        ToastHelper.showToast(ChatSettingActivity.this, "on exception:" + throwable);
                                        blackTb.setChecked(false);
                                        black = false;
                                    }
                                });
                            } else {
                                blackTb.setChecked(false);
                                black = false;
                            }
                        }
                    }).show();
                }
            }
        });
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_chat_set;
    }

    /**
     * Every target screen receives the SESSION_ID value as its user id, and the report screen also
     * gets report_type "3".
     */
    @OnClick({R.id.back_iv, R.id.person_goto_iv, R.id.char_history_cl, R.id.char_history_video_cl, R.id.char_report_cl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.person_goto_iv:
                startActivity(new Intent(this, PersonHomePageActivity.class).putExtra("user_id", getIntent().getStringExtra(SESSION_ID)));
                break;
            case R.id.char_history_cl:
                SearchMessageActivity.start(ChatSettingActivity.this, getIntent().getStringExtra(SESSION_ID), SessionTypeEnum.P2P);
                break;
            case R.id.char_history_video_cl:
                WatchPicAndVideoMenuActivity.startActivity(ChatSettingActivity.this, getIntent().getStringExtra(SESSION_ID), 1);
                break;
            case R.id.char_report_cl:
                startActivity(new Intent(this, ReportActivity.class).putExtra("report_type", "3").putExtra("user_id", getIntent().getStringExtra(SESSION_ID)));
                break;
        }
    }

    @Override
    public void getPersonInfo(@NotNull PersonInfoBean result) {

        GlideUtil.showImage(this, result.getAvatar(), headIv);

        nameTv.setText(result.getNickname());

        // An empty or missing level hides levelTv. Nothing here makes it visible again, and its
        // text is still set below.
        if (result.getUser_level() == null || result.getUser_level().length() == 0) {
            levelTv.setVisibility(View.GONE);
        }

        // Gender 1 gets the male icon, the levelTv background and the blue age/sex background. Any
        // other value gets the female icon and the red background, and leaves levelTv's background
        // unchanged.
        if (result.getGender() == 1) {
            sexIv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_male));
            levelTv.setBackground(getResources().getDrawable(R.mipmap.icon_man));
            ageSexLl.setBackground(getResources().getDrawable(R.drawable.bg_shape_blue2));
        } else {
            sexIv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_female));
            ageSexLl.setBackground(getResources().getDrawable(R.drawable.bg_shape_red2));
        }

        // Verified 0 hides realTv; any other value shows it.
        if (result.getVerified() == 0) {
            realTv.setVisibility(View.GONE);
        } else {
            realTv.setVisibility(View.VISIBLE);
        }
        ageTv.setText(String.valueOf(result.getAge()));
        levelTv.setText(result.getUser_level());
        signTv.setText(result.getSign());
    }
}
