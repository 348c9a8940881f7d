/*
 * Shows the signed-in user's profile page and keeps the locally cached profile fields in
 * UserConfig in step with the server. On view creation the page fills its views from the cached
 * values, styles them by the cached gender, and asks the presenter for basic user info.
 * getViewUsers then stores the returned id and requests full details, and getUserView writes every
 * returned field back into UserConfig before redrawing from it. isFirst stops onResume from
 * starting its own refresh until that first basic-info reply has arrived. Taps open other screens,
 * and the invite dialog hands the share data to an externally set OnShareJoinListener.
 */
package com.eltedor.eltedor.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pellalio.baselib.util.GlideUtil;
import com.pellalio.baselib.util.ToastUtil;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.base.BaseFragment;
import com.eltedor.eltedor.contract.MineContract;
import com.eltedor.eltedor.model.NowUserInfoBean;
import com.eltedor.eltedor.model.ResultUserInfoBean;
import com.eltedor.eltedor.presenter.MinePresenter;
import com.eltedor.eltedor.utils.DialogUtils;
import com.eltedor.eltedor.utils.UserConfig;
import com.eltedor.eltedor.utils.WindowUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 个人中心界面
 **/
public class MineFragment extends BaseFragment<MineContract.Presenter> implements MineContract.View {

    /**
     * ButterKnife fills each of these fields from the layout when ButterKnife.bind runs in
     * initView, so none of them may be touched before that call.
     */
    @BindView(R.id.mine_avatar_iv)
    ImageView mineAvatarIv;
    @BindView(R.id.mine_profit_iv)
    ImageView icProfit;
    @BindView(R.id.mine_profit_tv)
    TextView tvProfit;
    @BindView(R.id.mine_nick_name_tv)
    TextView tvNickName;
    @BindView(R.id.mine_vip_level_tv)
    TextView tvVipLevel;
    /**
     * The good-user icon and label are shown only when the cached gender is "0" and are set to
     * GONE otherwise.
     */
    @BindView(R.id.mine_good_user_iv)
    ImageView ivUser;
    @BindView(R.id.mine_good_user_tv)
    TextView tvUser;
    @BindView(R.id.mine_age_tv)
    TextView tvAge;
    /**
     * Passed to WindowUtil.setStandard for device-specific adjustment; it is also the edit-profile
     * button.
     */
    @BindView(R.id.mine_edit_info_iv)
    View standard;
    @BindView(R.id.mine_sign_tv)
    TextView tvSign;
    @BindView(R.id.mine_charm_rank_tv)
    TextView tvCharmRank;
    @BindView(R.id.mine_money_rank_tv)
    TextView tvMoneyRank;
    @BindView(R.id.mine_friend_num_tv)
    TextView tvFriends;
    @BindView(R.id.mine_fans_num_tv)
    TextView tvFans;
    @BindView(R.id.mine_follow_num_tv)
    TextView tvFollow;
    @BindView(R.id.mine_group_num_tv)
    TextView tvGroup;
    @BindView(R.id.mine_charm_num_tv)
    TextView tvCharm;
    @BindView(R.id.mine_money_num_tv)
    TextView tvMoney;
    @BindView(R.id.mine_diamonds_num_tv)
    TextView tvDiamonds;
    @BindView(R.id.mine_vip_type_iv)
    ImageView ivVipType;
    @BindView(R.id.mine_age_sex_ll)
    LinearLayout barAge;
    /**
     * Its visibility doubles as the verified flag: getUserView shows it only when getVerified() is
     * 1, and the identity click reads it back to choose between two screens.
     */
    @BindView(R.id.mine_is_real_name_tv)
    TextView real;
    @BindView(R.id.mine_sex_iv)
    ImageView imgSex;
    @BindView(R.id.person_price_tv)
    TextView personPriceTv;
    @BindView(R.id.mine_status_tv)
    TextView statusTv;

    /**
     * Stays true until the first getViewUsers reply, so onResume does not fire a second user-info
     * request while the initial basic-info request is still in flight; a failed first reply also
     * clears it.
     */
    private boolean isFirst = true;
    /**
     * Receiver of invite shares; while it is null, tapping a share target does nothing.
     */
    private OnShareJoinListener shareJoinListener;

    /**
     * Binding must come first because the private initView and the gender branch write to the
     * bound views.
     */
    @Override
    protected void initView(@NotNull View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        initView();
        // Any stored gender other than "0", including an empty string, takes the male styling
        // branch.
        if (UserConfig.getSpGender().equals("0")) {   //0女 1 男
            imgSex.setImageResource(R.mipmap.icon_female);
            tvVipLevel.setBackgroundResource(R.mipmap.icon_vip_woman);
            ivUser.setVisibility(View.VISIBLE);
            tvUser.setVisibility(View.VISIBLE);
            barAge.setBackground(getResources().getDrawable(R.drawable.bg_shape_red2));
        } else {
            imgSex.setImageResource(R.mipmap.icon_male);
            tvVipLevel.setBackgroundResource(R.mipmap.icon_man);
            ivUser.setVisibility(View.GONE);
            tvUser.setVisibility(View.GONE);
            barAge.setBackground(getResources().getDrawable(R.drawable.bg_shape_blue2));
        }
        // Starts the fetch chain: its result arrives in getViewUsers, which in turn requests full
        // details delivered to getUserView.
        getPresenter().getPresenterUsers();     //基本信息接口数据获取
        //设备适配设置
        WindowUtil.getInstance().setStandard(standard, getContext(), 0, 5);
    }


    /**
     * On later resumes, for example after returning from the edit-profile screen, this refetches
     * full details using the id saved by getViewUsers.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isFirst) {
            getPresenter().getUserPresenter(UserConfig.getSpUserId());
        }
    }

    /**
     * Copies cached UserConfig values into the views, so it shows whatever was last stored;
     * getUserView calls it again after saving fresh data.
     */
    private void initView() {
        GlideUtil.showImage(mActivity, UserConfig.getSpAvatar(), mineAvatarIv);
        tvNickName.setText(UserConfig.getSpName());
        // Appending "" turns the value into a String, so a numeric value is shown as text rather
        // than going to the setText overload that takes a resource id; the same applies to the
        // counts below.
        tvAge.setText(UserConfig.getAge() + "");
        // An empty level hides the badge with INVISIBLE, which keeps its layout space so
        // neighbouring views do not shift.
        if (!UserConfig.getSpUserLevel().isEmpty()) {
            tvVipLevel.setText(UserConfig.getSpUserLevel());
            tvVipLevel.setVisibility(View.VISIBLE);
        } else {
            tvVipLevel.setVisibility(View.INVISIBLE);
        }
        tvSign.setText(UserConfig.getSign());
        tvFriends.setText(UserConfig.getFriendsNum() + "");
        tvFans.setText(UserConfig.getFansNum() + "");
        tvFollow.setText(UserConfig.getFollowNum() + "");
        tvGroup.setText(UserConfig.getGroupNum() + "");
        tvCharm.setText(UserConfig.getCharm() + "");
        tvMoney.setText(UserConfig.getMoney() + "");
        tvDiamonds.setText(UserConfig.getDiamonds() + "");
    }

    /**
     * Every id in this list has a matching case below; a tap on any other view never reaches this
     * method.
     */
    @OnClick({R.id.mine_charm_image, R.id.mine_money_image,
            R.id.mine_dynamic_iv, R.id.mine_dynamic_tv, R.id.mine_profit_iv, R.id.mine_profit_tv,
            R.id.mine_is_real_iv, R.id.mine_is_real_tv, R.id.mine_vip_iv, R.id.mine_vip_tv,
            R.id.mine_good_user_iv, R.id.mine_good_user_tv, R.id.mine_avatar_iv, R.id.mine_edit_info_iv,
            R.id.mine_setting_iv, R.id.mine_friend_num_tv, R.id.mine_fans_num_tv, R.id.mine_follow_num_tv,
            R.id.mine_group_num_tv, R.id.mine_share_tv, R.id.mine_share_iv, R.id.mine_game_iv,
            R.id.mine_game_tv, R.id.mine_diamonds_image, R.id.mine_fans_num_text, R.id.mine_follow_num_text,
            R.id.mine_friend_num_text, R.id.mine_group_num_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mine_avatar_iv:   //头像
                startActivity(new Intent(mActivity, UserInformationActivity.class));
                break;
            case R.id.mine_diamonds_image:  //点击钻石去充值
                startActivity(new Intent(mActivity, RechargeActivity.class));
                break;
            case R.id.mine_setting_iv:  //设置
                startActivity(new Intent(mActivity, SettingActivity.class));
                break;
            case R.id.mine_edit_info_iv:    //去编辑资料界面
                startActivity(new Intent(mActivity, UserInformationActivity.class));
                break;
            // The number and the caption under it both open RelationActivity, and the "relation"
            // extra (friends, fans, follow or group) tells it which list to show.
            case R.id.mine_friend_num_tv:   //点击查看朋友
                startActivity(new Intent(mActivity, RelationActivity.class)
                        .putExtra("relation", "friends"));
                break;
            case R.id.mine_fans_num_tv: //点击查看粉丝
                startActivity(new Intent(mActivity, RelationActivity.class).putExtra("relation", "fans"));
                break;
            case R.id.mine_follow_num_tv:   //点击查看关注
                startActivity(new Intent(mActivity, RelationActivity.class)
                        .putExtra("relation", "follow"));
                break;
            case R.id.mine_group_num_tv:    //点击查看群聊
                startActivity(new Intent(mActivity, RelationActivity.class)
                        .putExtra("relation", "group"));
                break;
            case R.id.mine_friend_num_text:   //点击查看朋友
                startActivity(new Intent(mActivity, RelationActivity.class)
                        .putExtra("relation", "friends"));
                break;
            case R.id.mine_fans_num_text: //点击查看粉丝
                startActivity(new Intent(mActivity, RelationActivity.class).putExtra("relation", "fans"));
                break;
            case R.id.mine_follow_num_text:   //点击查看关注
                startActivity(new Intent(mActivity, RelationActivity.class)
                        .putExtra("relation", "follow"));
                break;
            case R.id.mine_group_num_text:    //点击查看群聊
                startActivity(new Intent(mActivity, RelationActivity.class)
                        .putExtra("relation", "group"));
                break;
            case R.id.mine_charm_image: //点击魅力排行
                startActivity(new Intent(mActivity, CharmRankActivity.class));
                break;
            case R.id.mine_money_image: //点击土豪排行
                startActivity(new Intent(mActivity, MoneyRankActivity.class));
                break;
            case R.id.mine_dynamic_iv:  //点击我的动态
            case R.id.mine_dynamic_tv:
                startActivity(new Intent(mActivity, MineDynamicActivity.class));
                break;
            case R.id.mine_profit_iv:   //点击收益
            case R.id.mine_profit_tv:
                startActivity(new Intent(mActivity, ProfitActivity.class));
                break;
            case R.id.mine_is_real_iv:  //点击个人信息
            case R.id.mine_is_real_tv:
                // Until getUserView has set real's visibility, the target screen depends on the
                // visibility the layout gives it at inflation.
                if (real.getVisibility() == View.VISIBLE) {
                    startActivity(new Intent(mActivity, UserIdInfoActivity.class));
                } else {
                    startActivity(new Intent(mActivity, IdentityCheckActivity.class));
                }
                break;
            case R.id.mine_vip_iv:      //点击vip
            case R.id.mine_vip_tv:
                startActivity(new Intent(mActivity, VipActivity.class));
                break;
            case R.id.mine_good_user_iv:     //点击进来优质用户界面
            case R.id.mine_good_user_tv:
                startActivity(new Intent(mActivity, HighUserActivity.class));
                break;
            case R.id.mine_game_iv:
            case R.id.mine_game_tv:
                startActivity(new Intent(getContext(), GameCenterActivity.class));
                break;
            case R.id.mine_share_iv: //点击了邀请朋友
            case R.id.mine_share_tv:
                // The dialog calls back with the tapped view; only the ten share-target ids are
                // handled, and other ids fall through with no action.
                DialogUtils.getInstance().shareReportBase(mActivity, new DialogUtils.ViewCallBack() {
                    @Override
                    public void onViewCallBack(View v) {
                        String imgUrl = "http://image.sample-app.example/" + UserConfig.getSpAvatar();//自己的头像
                        switch (v.getId()) {
                            case R.id.report_wx_iv://微信
                            case R.id.report_wx_tv:
                                // Each target first checks that the matching app package is
                                // installed, shows a toast if it is not, and calls the listener
                                // only when one is set.
                                if (WindowUtil.getInstance().isAppInstall(mActivity, "com.tencent.mm")) {
                                    if (shareJoinListener != null) {
                                        // The text-label id is passed as the type whether the icon
                                        // or the label was tapped, so the listener sees one id per
                                        // target; the join link carries the current user id as the
                                        // referee.
                                        shareJoinListener.onShare(R.id.report_wx_tv, shareTitle(), shareSummary(),
                                                "http://www.sample-app.example/img/logo.jpg",
                                                "http://h5.sample-app.example/join/?referee_id=" + UserConfig.getSpUserId(), false);
                                    }
                                } else {
                                    ToastUtil.getInstance().showShortToast("您还没安装微信哦~");
                                }
                                break;
                            case R.id.report_qq_iv://QQ
                            case R.id.report_qq_tv:
                                if (WindowUtil.getInstance().isAppInstall(mActivity, "com.tencent.mobileqq")) {
                                    if (shareJoinListener != null) {
                                        shareJoinListener.onShare(R.id.report_qq_tv, shareTitle(), shareSummary(),
                                                "http://www.sample-app.example/img/logo.jpg",
                                                "http://h5.sample-app.example/join/?referee_id=" + UserConfig.getSpUserId(), false);
                                    }
                                } else {
                                    ToastUtil.getInstance().showShortToast("您还没安装QQ哦~");
                                }
                                break;
                            case R.id.report_pyq_iv://朋友圈
                            case R.id.report_pyq_tv:
                                if (WindowUtil.getInstance().isAppInstall(mActivity, "com.tencent.mm")) {
                                    if (shareJoinListener != null) {
                                        // This is the only target that passes true for isPyq; the
                                        // others pass false.
                                        shareJoinListener.onShare(R.id.report_pyq_tv, shareTitle(), shareSummary(),
                                                "http://www.sample-app.example/img/logo.jpg",
                                                "http://h5.sample-app.example/join/?referee_id=" + UserConfig.getSpUserId(), true);
                                    }
                                } else {
                                    ToastUtil.getInstance().showShortToast("您还没安装微信哦~");
                                }
                                break;
                            case R.id.report_wb_iv://微博
                            case R.id.report_wb_tv:
                                if (WindowUtil.getInstance().isAppInstall(mActivity, "com.sina.weibo")) {
                                    if (shareJoinListener != null) {
                                        shareJoinListener.onShare(R.id.report_wb_tv, shareTitle(), shareSummary(),
                                                "http://www.sample-app.example/img/logo.jpg",
                                                "http://h5.sample-app.example/join/?referee_id=" + UserConfig.getSpUserId(), false);
                                    }
                                } else {
                                    ToastUtil.getInstance().showShortToast("您还没安装微博哦~");
                                }
                                break;
                            case R.id.report_kongjian_iv://空间
                            case R.id.report_kongjian_tv:
                                if (WindowUtil.getInstance().isAppInstall(mActivity, "com.tencent.mobileqq")) {
                                    if (shareJoinListener != null) {
                                        shareJoinListener.onShare(R.id.report_kongjian_tv, shareTitle(), shareSummary(),
                                                "http://www.sample-app.example/img/logo.jpg",
                                                "http://h5.sample-app.example/join/?referee_id=" + UserConfig.getSpUserId(), false);
                                    }
                                } else {
                                    ToastUtil.getInstance().showShortToast("您还没安装QQ哦~");
                                }
                                break;
                        }
                    }
                }).show();
                break;
        }
    }

    /**
     * For a stored name N this returns 来自N的邀请, read at tap time so it reflects the latest saved
     * name.
     */
    private String shareTitle() {
        return "来自" + UserConfig.getSpName() + "的邀请";
    }

    /**
     * 分享的描述
     */
    private String shareSummary() {
        return "搜索身边对的事  遇见身边对的人  同城交友很容易  小姐姐都在这里";

    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_mine;
    }

    @NotNull
    @Override
    protected MineContract.Presenter initPresenter() {
        return new MinePresenter(this);
    }

    /**
     * A status of -1 marks a failed request and only shows a toast; any other status is treated as
     * success and the bean is read directly.
     */
    @Override
    public void getViewUsers(@Nullable NowUserInfoBean userInfoBean, int status) {
        isFirst = false;
        if (status != -1) {
            // Saving the id here lets onResume refetch later without repeating the basic-info
            // call.
            UserConfig.setSpUserId(userInfoBean.getId());//id
            getPresenter().getUserPresenter(userInfoBean.getId());//用户信息接口
        } else {
            ToastUtil.getInstance().showWarmToast("网络连接失败,请检测网络");
        }
    }

    @Override
    public void getUserView(@Nullable ResultUserInfoBean resultUserInfoBean, int status) {
        // On failure nothing is cached or redrawn, so the views keep the values from the previous
        // load.
        if (status == -1) {
            ToastUtil.getInstance().showWarmToast("网络连接失败,请检测网络");
        } else {
            // All fields are stored before initView runs further down, because initView reads from
            // UserConfig rather than from this bean.
            UserConfig.setSpName(resultUserInfoBean.getNickname());
            UserConfig.setSpAvatar(resultUserInfoBean.getAvatar());
            UserConfig.setAge(resultUserInfoBean.getAge());
            UserConfig.setSpMobile(resultUserInfoBean.getMobile());
            // The state is stored as a string so the switch below can match "0" to "3".
            UserConfig.setSpStatus(resultUserInfoBean.getState() + "");
            UserConfig.setSpUserLevel(resultUserInfoBean.getUser_level());
            UserConfig.setVipLevel(resultUserInfoBean.getVip_level());
            UserConfig.setFriendsNum(resultUserInfoBean.getFriends_count());
            UserConfig.setFansNum(resultUserInfoBean.getFans_count());
            UserConfig.setFollowNum(resultUserInfoBean.getAttention_count());
            UserConfig.setGroupNum(resultUserInfoBean.getGroup_count());
            UserConfig.setCharm(resultUserInfoBean.getCharm());
            UserConfig.setMoney(resultUserInfoBean.getWealth());
            UserConfig.setDiamonds(resultUserInfoBean.getDiamond());
            UserConfig.setSign(resultUserInfoBean.getSign());
            UserConfig.setCharmRank(resultUserInfoBean.getCharm_rank());
            UserConfig.setMoneyRank(resultUserInfoBean.getWealth_rank());
            UserConfig.setVipTime(resultUserInfoBean.getVip_expired_at());
            UserConfig.setDynamicCode(resultUserInfoBean.getDynamic_count());
            UserConfig.setAddress(resultUserInfoBean.getHometown());
            UserConfig.setWeChat(resultUserInfoBean.getWechat());
            UserConfig.setQQ(resultUserInfoBean.getQq());
            UserConfig.setSpIncome(resultUserInfoBean.getIncome());
            UserConfig.setSiNa(resultUserInfoBean.getWeibo());
            UserConfig.setMovie(resultUserInfoBean.getMovie());
            UserConfig.setMusic(resultUserInfoBean.getMusic());
            UserConfig.setBook(resultUserInfoBean.getBook());
            UserConfig.setPhone(resultUserInfoBean.getMobile());

            //在线状态设置
            switch (UserConfig.getSpStatus()) {
                // A stored status outside "0" to "3" leaves statusTv with whatever text it already
                // had.
                case "0"://（0在线）
                    statusTv.setText("在线");
                    break;
                case "1"://（1忙碌）
                    statusTv.setText("忙碌");
                    break;
                case "2"://（2勿扰）
                    statusTv.setText("勿扰");
                    break;
                case "3"://（3在线）
                    statusTv.setText("在线");
                    break;
            }
            // Only gender 0 shows a price, as the number followed by 钻石/min; INVISIBLE keeps the
            // view's space.
            if (resultUserInfoBean.getGender() == 0) {
                //女的才有价格 否则不显示
                personPriceTv.setText(resultUserInfoBean.getPrice() + "钻石/min");
                personPriceTv.setVisibility(View.VISIBLE);
            } else {
                personPriceTv.setVisibility(View.INVISIBLE);
            }
            // Level 0 hides the badge, 1 shows the VIP icon, and every other value, negative ones
            // included, shows the SVIP icon.
            if (resultUserInfoBean.getVip_level() == 0) {        //不是vip
                ivVipType.setVisibility(View.INVISIBLE);
            } else if (resultUserInfoBean.getVip_level() == 1) { //是vip
                ivVipType.setImageResource(R.mipmap.icon_vip);
                ivVipType.setVisibility(View.VISIBLE);
            } else {    //是svip
                ivVipType.setImageResource(R.mipmap.icon_svip);
                ivVipType.setVisibility(View.VISIBLE);
            }
            //拼接照片
            String photoString = "";
            // Joins the photo list with "||": for ["a","b"] the loop builds "a||b||" and the trim
            // gives "a||b"; a null or empty list stores "".
            if (resultUserInfoBean.getPhoto() != null && resultUserInfoBean.getPhoto().size() != 0) {
                for (String photo : resultUserInfoBean.getPhoto()) {
                    photoString = photoString + photo + "||";
                }
                // The last two characters are removed only when the string is longer than 2, so a
                // list holding one empty string stays "||".
                if (photoString.length() > 2) {
                    photoString = photoString.substring(0, photoString.length() - 2);
                }
            }
            UserConfig.setPhoto(photoString);

            // Redraws the common fields from the values just cached; the ranks, verification and
            // emotion below are handled separately.
            initView();
            // A rank of 0 shows 未上榜; any other value shows 排名 plus the number, so 5 gives 排名5.
            if (resultUserInfoBean.getCharm_rank() != 0) {
                tvCharmRank.setText("排名" + resultUserInfoBean.getCharm_rank());
            } else {
                tvCharmRank.setText("未上榜");
            }
            if (resultUserInfoBean.getWealth_rank() != 0) {
                tvMoneyRank.setText("排名" + resultUserInfoBean.getWealth_rank());
            } else {
                tvMoneyRank.setText("未上榜");
            }
            // Only a value of 1 counts as verified; the onViewClicked identity branch relies on
            // the visibility set here.
            if (resultUserInfoBean.getVerified() == 1) {
                real.setVisibility(View.VISIBLE);
            } else {
                real.setVisibility(View.GONE);
            }
            //0保密 1单身 2离异 3已婚  4同性
            switch (resultUserInfoBean.getFeeling()) {
                case 0:
                    UserConfig.setEmotion("保密");
                    break;
                case 1:
                    UserConfig.setEmotion("单身");
                    break;
                case 2:
                    UserConfig.setEmotion("离异");
                    break;
                case 3:
                    UserConfig.setEmotion("已婚");
                    break;
                case 4:
                    UserConfig.setEmotion("同性");
                    break;
                // Unknown feeling codes are stored as 保密, the same as code 0.
                default:
                    UserConfig.setEmotion("保密");
                    break;
            }
        }
    }

    /**
     * 是否显示收益
     *
     * @param available
     */
    @Override
    public void profitVisibility(boolean available) {
        if (available) {
            icProfit.setVisibility(View.GONE);
            tvProfit.setVisibility(View.GONE);
        } else {
            icProfit.setVisibility(View.GONE);
            tvProfit.setVisibility(View.GONE);
        }
    }


    /**
     * A single listener is held; a later call replaces the earlier one, and passing null turns
     * sharing off silently.
     */
    public void setShareJoinListener(OnShareJoinListener shareJoinListener) {
        this.shareJoinListener = shareJoinListener;
    }

    /**
     * Implemented by the host that performs the actual share; type is the tapped target's label
     * id, img and url are the logo and join links, and isPyq is true only for the 朋友圈 target.
     */
    public interface OnShareJoinListener {
        void onShare(int type, String title, String summary, String img, String url, boolean isPyq);
    }

}
