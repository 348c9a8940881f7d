/*
 * Shows a user's profile page for the user id passed in the launching intent, and lets the viewer
 * follow, share, report, message or video-call that user. On creation the presenter is asked for
 * the profile, and getPersonInfo fills the header, the photo pager and the info tab when the
 * answer comes back. Follow and unfollow results simply request the profile again, so every label
 * is rebuilt from fresh data. The info and dynamic tabs are two fragments in one container,
 * switched by hiding the current one. A video-call request either starts an outgoing call, after
 * raising a UserConfig flag that onResume reads on return to offer a booking, or, for code 511,
 * offers a booking straight away.
 */
package com.eltedor.eltedor.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pellalio.baselib.util.DialogUtil;
import com.pellalio.baselib.util.GlideUtil;
import com.pellalio.baselib.util.ToastUtil;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.SessionHelper;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.base.BaseFragment;
import com.eltedor.eltedor.contract.PersonHomePageContract;
import com.eltedor.eltedor.custom.AppBarStateChangeListener;
import com.eltedor.eltedor.model.LinkBean;
import com.eltedor.eltedor.model.PersonInfoBean;
import com.eltedor.eltedor.presenter.PersonDynamicPresenter;
import com.eltedor.eltedor.presenter.PersonHomePagePresenter;
import com.eltedor.eltedor.presenter.PersonInfoPresenter;
import com.eltedor.eltedor.ui.mine.RechargeActivity;
import com.eltedor.eltedor.utils.DialogUtils;
import com.eltedor.eltedor.utils.UserConfig;
import com.eltedor.eltedor.utils.WindowUtil;
import com.eltedor.eltedor.wy.config.AVChatKit;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Acts as the View side of PersonHomePageContract: the presenter from initPresenter drives it
 * through the overridden callbacks getPersonInfo, follow, unFollow, imLink, order and error.
 */
public class PersonHomePageActivity extends BaseActivity<PersonHomePageContract.Presenter> implements PersonHomePageContract.View {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.icon_more_iv)
    ImageView iconMoreIv;
    @BindView(R.id.title_avatar_iv)
    ImageView titleAvatarIv;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    @BindView(R.id.title_follow_tv)
    TextView titleFollowTv;
    @BindView(R.id.info_iv)
    ImageView infoIv;
    @BindView(R.id.dynamic_iv)
    ImageView dynamicIv;
    @BindView(R.id.follow_tv)
    TextView followTv;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBar;
    @BindView(R.id.person_vip_level_tv)
    TextView levelTv;
    @BindView(R.id.mine_sex_iv)
    ImageView sexIv;
    @BindView(R.id.person_age_sex_ll)
    LinearLayout ageSexLl;
    @BindView(R.id.mine_age_tv)
    TextView ageTv;
    @BindView(R.id.mine_is_real_name_tv)
    TextView realTv;
    @BindView(R.id.person_distance_tv)
    TextView distanceTv;
    @BindView(R.id.person_follow_cl)
    ConstraintLayout followCl;
    @BindView(R.id.person_talk_cl)
    ConstraintLayout talkCl;
    @BindView(R.id.person_video_cl)
    ConstraintLayout videoCl;
    @BindView(R.id.follow_num_tv)
    TextView followNumTv;
    @BindView(R.id.person_vip_iv)
    ImageView vipIc;
    @BindView(R.id.fans_num_tv)
    TextView fansNumTv;
    @BindView(R.id.person_name_tv)
    TextView personNameTv;
    @BindView(R.id.person_price_tv)
    TextView personPriceTv;
    @BindView(R.id.person_image_num_tv)
    TextView imageNumTv;
    @BindView(R.id.banner_image_iv)
    ImageView bannerIv;
    @BindView(R.id.banner_image)
    ViewPager bannerVp;
    @BindView(R.id.title_cl)
    ConstraintLayout titleBar;
    @BindView(R.id.title_name_avatar_ll)
    ConstraintLayout titleAvatarLl;

    /**
     * Starts at 2 because the first profile load shows the info fragment. The tab handlers only
     * switch when this differs from the tapped tab, so tapping the active tab does nothing.
     */
    private int tabType = 2;//1 个人动态 2 基本资料

    /**
     * Null until the first switch, and that null is what makes switchContentHideCurrent add the
     * fragment instead of hiding another.
     */
    private BaseFragment mCurrentContent;

    public static final String USER_ID = "user_id";

    /**
     * Static, so it is shared by every instance of this activity and readable from other classes.
     * It is set from the intent in initView and again in onResume, and used for all presenter
     * calls, the own-profile checks and the report screen.
     */
    public static String PERSON_ID;//个人ID
    /**
     * photo, name, follow and distance are cached from the profile only to be handed to the
     * outgoing call in imLink.
     */
    private String photo = "";
    private String name = "";
    /**
     * Set from the profile id in getPersonInfo and used to open the chat session; it stays null
     * until the profile has loaded.
     */
    private String account;
    private String shareImg;
    private String shareName;
    private String shareUserId;
    /**
     * price feeds the booking detail dialog, and sex decides whether booking is offered at all.
     * linkId carries the last link id from imLink into onResume.
     */
    private int price;
    private int sex;
    private int linkId;
    private int follow;
    private int distance;

    /**
     * Only the presence of this extra matters: any non-null value hides the video and chat
     * buttons.
     */
    public static final String SHOW = "show";//跳转主页请传show，隐藏音视频

    /**
     * Mirrors the profile's attention flag (1 means followed) and decides whether the follow
     * buttons call follow or unFollow.
     */
    private boolean isFollow = false;

    private PersonInfoFragment personInfoFragment;
    private PersonDynamicFragment personDynamicFragment;

    /**
     * views holds one ImageView per entry in images, in the same order, and is the page list
     * MyAdapter serves.
     */
    private List<View> views = new ArrayList<>();
    private List<String> images = new ArrayList<>();

    @Nullable
    @Override
    protected PersonHomePageContract.Presenter initPresenter() {
        // getPresenter() later returns this instance for every request made from the view.
        return new PersonHomePagePresenter(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_person_home;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before initView, which reads the bound views.
        ButterKnife.bind(this);

        hideTitleBar();

        hideKeyboard();

        // Clears the flag that marks a call started from this screen, so a value left over from
        // earlier does not trigger the booking dialog in onResume.
        UserConfig.setOrderOrNot(0);

        initView();

        // Top padding equal to the status bar height keeps the title bar's content below the
        // status bar.
        titleBar.setPadding(0, WindowUtil.getInstance().getStatusBarHeight(this), 0, 0);

    }

    private void initView() {
        // Precondition: the launching intent must carry USER_ID, because PERSON_ID.equals is
        // called right below and again in the app bar listener.
        PERSON_ID = getIntent().getStringExtra(USER_ID);

        if (getIntent().getStringExtra(SHOW) != null) {
            videoCl.setVisibility(View.GONE);
            talkCl.setVisibility(View.GONE);
        }

        // On the viewer's own profile, following, video call and chat are hidden whatever the SHOW
        // extra says.
        if (PERSON_ID.equals(UserConfig.getSpUserId())) {
            titleFollowTv.setVisibility(View.GONE);
            followTv.setVisibility(View.GONE);
            followCl.setVisibility(View.GONE);
            videoCl.setVisibility(View.GONE);
            talkCl.setVisibility(View.GONE);
        }

        // The presenter answers through the getPersonInfo callback, which fills the rest of the
        // page.
        getPresenter().getPersonInfo(PERSON_ID);

        // When fully collapsed, the header shows the dark back icon, the small avatar and name,
        // and the follow label for other users. Any other state, including partly collapsed,
        // restores the white back icon and the more button.
        appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(@NotNull AppBarLayout appBarLayout, @NotNull State state) {
                if (state == State.COLLAPSED) {
                    backIv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_back_black));
                    iconMoreIv.setVisibility(View.GONE);
                    if (PERSON_ID.equals(UserConfig.getSpUserId())) {
                        titleFollowTv.setVisibility(View.GONE);
                    } else {
                        titleFollowTv.setVisibility(View.VISIBLE);
                    }
                    titleAvatarLl.setVisibility(View.VISIBLE);
                } else {
                    backIv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_back_white));
                    iconMoreIv.setVisibility(View.VISIBLE);
                    titleFollowTv.setVisibility(View.GONE);
                    titleAvatarLl.setVisibility(View.GONE);
                }
            }
        });

    }

    @OnClick({R.id.back_iv, R.id.title_follow_tv, R.id.follow_tv, R.id.icon_more_iv, R.id.info_ll, R.id.dynamic_ll
            , R.id.person_video_cl, R.id.person_talk_cl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.title_follow_tv:
                // Both follow buttons behave the same way. The presenter's follow or unFollow
                // callback reloads the profile, and that reload resets isFollow and both labels.
                if (isFollow) {
                    getPresenter().unFollow(PERSON_ID);
                } else {
                    getPresenter().follow(PERSON_ID);
                }
                break;
            case R.id.follow_tv:
                if (isFollow) {
                    getPresenter().unFollow(PERSON_ID);
                } else {
                    getPresenter().follow(PERSON_ID);
                }
                break;
            case R.id.icon_more_iv:
                // An avatar path without the image host prefix gets the prefix prepended, so
                // "a.jpg" becomes the prefix plus "a.jpg". Null, empty or already prefixed values
                // are left unchanged, so repeated taps don't double the prefix.
                if (shareImg != null && !shareImg.equals("") && !shareImg.startsWith("http://image.app.example/")) {
                    shareImg = "http://image.app.example/" + shareImg;
                }

                // The own profile gets the share-only dialog. Other profiles get
                // shareReportDelete, which adds a report entry.
                if (PERSON_ID.equals(UserConfig.getSpUserId())) {
                    DialogUtils.getInstance().shareReportBase(this, new DialogUtils.ViewCallBack() {
                        @Override
                        public void onViewCallBack(View view) {
                            switch (view.getId()) {
                                case R.id.report_wx_iv:
                                case R.id.report_wx_tv:
                                    // Each target first checks that its app package is installed
                                    // and shows a toast if not. The shared page link carries the
                                    // viewed user's id and the current user's id as referee.
                                    if (WindowUtil.getInstance().isAppInstall(PersonHomePageActivity.this, "com.tencent.mm")) {
                                        // The trailing false selects the non-moment target, while
                                        // the next case passes true to the same method.
                                        shareUrlToWeixin(shareTitle(shareName), shareSummary(shareName), shareImg, "http://h5.app.example/index/dynamic?user_id=" + shareUserId + "&referee_id=" + UserConfig.getSpUserId(), false);
                                    } else {
                                        ToastUtil.getInstance().showShortToast("您还没安装微信哦~");
                                    }
                                    break;
                                case R.id.report_pyq_iv:
                                case R.id.report_pyq_tv:
                                    if (WindowUtil.getInstance().isAppInstall(PersonHomePageActivity.this, "com.tencent.mm")) {
                                        shareUrlToWeixin(shareTitle(shareName), shareSummary(shareName), shareImg, "http://h5.app.example/index/dynamic?user_id=" + shareUserId + "&referee_id=" + UserConfig.getSpUserId(), true);
                                    } else {
                                        ToastUtil.getInstance().showShortToast("您还没安装微信哦~");
                                    }
                                    break;
                                case R.id.report_qq_iv:
                                case R.id.report_qq_tv:
                                    if (WindowUtil.getInstance().isAppInstall(PersonHomePageActivity.this, "com.tencent.mobileqq")) {
                                        shareToQq(shareTitle(shareName), shareSummary(shareName), shareImg, "http://h5.app.example/index/dynamic?user_id=" + shareUserId + "&referee_id=" + UserConfig.getSpUserId());
                                    } else {
                                        ToastUtil.getInstance().showShortToast("您还没安装QQ哦~");
                                    }
                                    break;
                                case R.id.report_kongjian_iv:
                                case R.id.report_kongjian_tv:
                                    if (WindowUtil.getInstance().isAppInstall(PersonHomePageActivity.this, "com.tencent.mobileqq")) {
                                        shareToQqZone(shareTitle(shareName), shareSummary(shareName), shareImg, "http://h5.app.example/index/dynamic?user_id=" + shareUserId + "&referee_id=" + UserConfig.getSpUserId());
                                    } else {
                                        ToastUtil.getInstance().showShortToast("您还没安装QQ哦~");
                                    }
                                    break;
                                case R.id.report_wb_iv:
                                case R.id.report_wb_tv:
                                    if (WindowUtil.getInstance().isAppInstall(PersonHomePageActivity.this, "com.sina.weibo")) {
                                        shareToWeibo(shareTitle(shareName), shareSummary(shareName), shareImg, "http://h5.app.example/index/dynamic?user_id=" + shareUserId + "&referee_id=" + UserConfig.getSpUserId());
                                    } else {
                                        ToastUtil.getInstance().showShortToast("您还没安装微博哦~");
                                    }
                                    break;
                            }
                        }
                    }).show();
                } else {
                    // Same share handling as the own-profile dialog, plus the report entry handled
                    // at the end of this switch.
                    DialogUtils.getInstance().shareReportDelete(this, 0, new DialogUtils.ViewCallBack() {
                        @Override
                        public void onViewCallBack(View view) {
                            switch (view.getId()) {
                                case R.id.report_wx_iv:
                                case R.id.report_wx_tv:
                                    if (WindowUtil.getInstance().isAppInstall(PersonHomePageActivity.this, "com.tencent.mm")) {
                                        shareUrlToWeixin(shareTitle(shareName), shareSummary(shareName), shareImg, "http://h5.app.example/index/dynamic?user_id=" + shareUserId + "&referee_id=" + UserConfig.getSpUserId(), false);
                                    } else {
                                        ToastUtil.getInstance().showShortToast("您还没安装微信哦~");
                                    }
                                    break;
                                case R.id.report_pyq_iv:
                                case R.id.report_pyq_tv:
                                    if (WindowUtil.getInstance().isAppInstall(PersonHomePageActivity.this, "com.tencent.mm")) {
                                        shareUrlToWeixin(shareTitle(shareName), shareSummary(shareName), shareImg, "http://h5.app.example/index/dynamic?user_id=" + shareUserId + "&referee_id=" + UserConfig.getSpUserId(), true);
                                    } else {
                                        ToastUtil.getInstance().showShortToast("您还没安装微信哦~");
                                    }
                                    break;
                                case R.id.report_qq_iv:
                                case R.id.report_qq_tv:
                                    if (WindowUtil.getInstance().isAppInstall(PersonHomePageActivity.this, "com.tencent.mobileqq")) {
                                        shareToQq(shareTitle(shareName), shareSummary(shareName), shareImg, "http://h5.app.example/index/dynamic?user_id=" + shareUserId + "&referee_id=" + UserConfig.getSpUserId());
                                    } else {
                                        ToastUtil.getInstance().showShortToast("您还没安装QQ哦~");
                                    }
                                    break;
                                case R.id.report_kongjian_iv:
                                case R.id.report_kongjian_tv:
                                    if (WindowUtil.getInstance().isAppInstall(PersonHomePageActivity.this, "com.tencent.mobileqq")) {
                                        shareToQqZone(shareTitle(shareName), shareSummary(shareName), shareImg, "http://h5.app.example/index/dynamic?user_id=" + shareUserId + "&referee_id=" + UserConfig.getSpUserId());
                                    } else {
                                        ToastUtil.getInstance().showShortToast("您还没安装QQ哦~");
                                    }
                                    break;
                                case R.id.report_wb_iv:
                                case R.id.report_wb_tv:
                                    if (WindowUtil.getInstance().isAppInstall(PersonHomePageActivity.this, "com.sina.weibo")) {
                                        shareToWeibo(shareTitle(shareName), shareSummary(shareName), shareImg, "http://h5.app.example/index/dynamic?user_id=" + shareUserId + "&referee_id=" + UserConfig.getSpUserId());
                                    } else {
                                        ToastUtil.getInstance().showShortToast("您还没安装微博哦~");
                                    }
                                    break;
                                case R.id.tv_report:
                                case R.id.ic_report:
                                    // Opens the report screen for this user with report_type "3",
                                    // with the id passed as a string.
                                    startActivity(new Intent(PersonHomePageActivity.this, ReportActivity.class)
                                            .putExtra("user_id", PERSON_ID + "")
                                            .putExtra("report_type", "3"));
                                    break;
                            }
                        }
                    }).show();
                }
                break;
            case R.id.dynamic_ll:
                // Runs only when leaving the info tab. Each switch builds a fresh fragment, so it
                // is never already added; the old one is hidden, not removed.
                if (tabType == 2) {
                    tabType = 1;
                    dynamicIv.setVisibility(View.VISIBLE);
                    infoIv.setVisibility(View.INVISIBLE);
                    personDynamicFragment = new PersonDynamicFragment();
                    switchContentHideCurrent(this, mCurrentContent, personDynamicFragment, R.id.content_activity_main);
                    // A new PersonDynamicPresenter is built only when the fresh fragment reports
                    // no presenter, and the instance is not kept here.
                    if (personDynamicFragment.getPresenter() == null) {
                        new PersonDynamicPresenter(personDynamicFragment);
                    }

                    // Shares from the dynamic list arrive with a ready-made title, text, image and
                    // link. Unlike the more menu, no installed-app check is made here, and both
                    // chat and moment ids reach shareUrlToWeixin with the fragment's own moment
                    // flag.
                    personDynamicFragment.setShareClickListener(new PersonDynamicFragment.OnShareClickListener() {
                        @Override
                        public void onShare(int id, String shareTitle, String shareDesc, String shareImageUrl, String shareWebUrl, boolean shareTargetMoment) {
                            switch (id) {
                                case R.id.report_wx_iv:
                                case R.id.report_wx_tv:
                                    shareUrlToWeixin(shareTitle, shareDesc, shareImageUrl, shareWebUrl, shareTargetMoment);
                                    break;
                                case R.id.report_pyq_iv:
                                case R.id.report_pyq_tv:
                                    shareUrlToWeixin(shareTitle, shareDesc, shareImageUrl, shareWebUrl, shareTargetMoment);
                                    break;
                                case R.id.report_qq_iv:
                                case R.id.report_qq_tv:
                                    shareToQq(shareTitle, shareDesc, shareImageUrl, shareWebUrl);
                                    break;
                                case R.id.report_kongjian_iv:
                                case R.id.report_kongjian_tv:
                                    shareToQqZone(shareTitle, shareDesc, shareImageUrl, shareWebUrl);
                                    break;
                                case R.id.report_wb_iv:
                                case R.id.report_wb_tv:
                                    shareToWeibo(shareTitle, shareDesc, shareImageUrl, shareWebUrl);
                                    break;

                            }
                        }
                    });
                }
                break;
            case R.id.info_ll:
                // Mirror of the dynamic case: it only switches back when the dynamic tab is
                // active, and it builds a new info fragment each time.
                if (tabType == 1) {
                    tabType = 2;
                    dynamicIv.setVisibility(View.INVISIBLE);
                    infoIv.setVisibility(View.VISIBLE);
                    personInfoFragment = new PersonInfoFragment();
                    switchContentHideCurrent(this, mCurrentContent, personInfoFragment, R.id.content_activity_main);
                    if (personInfoFragment.getPresenter() == null) {
                        new PersonInfoPresenter(personInfoFragment);
                    }

                }
                break;
            case R.id.person_video_cl:
                // The presenter answers through imLink with a link id and a result code.
                getPresenter().imLink(PERSON_ID);
                break;
            case R.id.person_talk_cl:
                // Uses account, which is null until getPersonInfo has run.
                SessionHelper.startP2PSession(this, account);
                break;
        }
    }

    //分享title
    private String shareTitle(String name) {
        // For example, current user "A" sharing "B" gives "A分享的B的主页", and shareSummary gives
        // "B的主页".
        return UserConfig.getSpName() + "分享的" + name + "的主页";
    }

    //分享summary
    private String shareSummary(String name) {
        return name + "的主页";
    }


    /**
     * Fragment替换切换
     */
    private void switchContentHideCurrent(BaseActivity activity, BaseFragment current, BaseFragment next, int parentId) {
        // With nothing shown yet, next is only added, since there is nothing to hide. Fragments
        // are tagged with their simple class name.
        if (current == null) {
            mCurrentContent = next;
            activity.getSupportFragmentManager().beginTransaction().add(parentId, next, next.getClass().getSimpleName()).commit();
            return;
        }

        // Passing the current fragment again does nothing. Otherwise current is hidden but stays
        // in the manager with its state, and next is either added if new or shown if already
        // added.
        if (current != next) {
            mCurrentContent = next;
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            if (!next.isAdded()) {
                transaction.hide(current).add(parentId, next, next.getClass().getSimpleName()).commit();
            } else {
                transaction.hide(current).show(next).commit();
            }
        }
    }

    @Override
    public void getPersonInfo(@NotNull PersonInfoBean dataBean) {
        // Values needed later by the more menu, the chat button and imLink are cached before the
        // views are filled.
        shareImg = dataBean.getAvatar();
        shareName = dataBean.getNickname();
        shareUserId = dataBean.getId();

        account = dataBean.getId();
        price = dataBean.getPrice();
        sex = dataBean.getGender();
        personNameTv.setText(dataBean.getNickname());
        // Gender 0 shows the per-minute price, e.g. price 30 gives "30钻石/min". Other genders make
        // it INVISIBLE, which keeps its space in the layout.
        if (dataBean.getGender() == 0) {
            personPriceTv.setText(dataBean.getPrice() + "钻石/min");
            personPriceTv.setVisibility(View.VISIBLE);
        } else {
            personPriceTv.setVisibility(View.INVISIBLE);
        }

        // State codes 0 to 3 map to online, busy, do not disturb and offline. Any other code falls
        // back to online.
        String state = "在线";
        switch (dataBean.getState()) {
            case 0:
                state = "在线";
                break;
            case 1:
                state = "忙碌";
                break;
            case 2:
                state = "勿扰";
                break;
            case 3:
                state = "离线";
                break;
            default:
                state = "在线";
        }
        // Distance is a string of metres. From 1000 up it is shown in whole kilometres by integer
        // division, so "2500" with state 1 gives "距离2km · 忙碌", while "800" gives "距离800m".
        if (dataBean.getDistance() != null) {
            if (Integer.valueOf(dataBean.getDistance()) >= 1000) {
                distanceTv.setText("距离" + String.valueOf(Integer.valueOf(dataBean.getDistance()) / 1000) + "km · " + state);
            } else {
                distanceTv.setText("距离" + dataBean.getDistance() + "m · " + state);
            }
        }
        // A missing or empty level hides the level badge.
        if (dataBean.getUser_level() == null || dataBean.getUser_level().length() == 0) {
            levelTv.setVisibility(View.GONE);
        }
        // Only gender 1 gets the male icon and blue background. Every other value, including 0,
        // gets the female icon and red background.
        if (dataBean.getGender() == 1) {//男
            sexIv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_male));
            levelTv.setBackground(getResources().getDrawable(R.mipmap.icon_man));
            ageSexLl.setBackground(getResources().getDrawable(R.drawable.bg_shape_blue2));
        } else {
            sexIv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_female));
            levelTv.setBackground(getResources().getDrawable(R.mipmap.icon_vip_woman));
            ageSexLl.setBackground(getResources().getDrawable(R.drawable.bg_shape_red2));
        }

        // A viewer with VIP level 0 looking at someone else sees only the avatar as a still image
        // instead of the pager. The touch listener shows a toast and returns false, so the touch
        // is not consumed.
        if (UserConfig.getVipLevel() == 0 && !PERSON_ID.equals(UserConfig.getSpUserId())) {//非会员 banner第一张图展示
            bannerVp.setVisibility(View.INVISIBLE);
            bannerIv.setVisibility(View.VISIBLE);
            GlideUtil.showImage(this, dataBean.getAvatar(), bannerIv);
            bannerIv.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    ToastUtil.getInstance().showShortToast("非会员只能查看第一张照片");
                    return false;
                }
            });
        } else {
            bannerVp.setVisibility(View.VISIBLE);
            bannerIv.setVisibility(View.INVISIBLE);
        }

        levelTv.setText(dataBean.getUser_level());
        ageTv.setText(dataBean.getAge() + "");
        // verified equal to 1 shows the real-name tag; any other value hides it.
        if (dataBean.getVerified() == 1) {
            realTv.setVisibility(View.VISIBLE);
        } else {
            realTv.setVisibility(View.GONE);
        }

        followNumTv.setText(dataBean.getAttention_count() + "");
        fansNumTv.setText(dataBean.getFans_count() + "");

        // attention 1 means the user is already followed, so both buttons offer unfollow and
        // isFollow is set for the click handler.
        if (dataBean.getAttention() == 1) {
            followTv.setText("取消关注");
            titleFollowTv.setText("取消关注");
            isFollow = true;
        } else {
            followTv.setText("关注");
            titleFollowTv.setText("关注");
            isFollow = false;
        }

        GlideUtil.showImage(this, dataBean.getAvatar(), titleAvatarIv);
        photo = dataBean.getAvatar();
        follow = dataBean.getAttention();
        if (dataBean.getDistance() != null)
            distance = Integer.valueOf(dataBean.getDistance());
        name = dataBean.getNickname();
        titleNameTv.setText(dataBean.getNickname());

        // Only the first profile load builds the info fragment and shows it; reloads after follow
        // or unfollow leave the current tab as it is.
        if (mCurrentContent == null) {
            personInfoFragment = new PersonInfoFragment();
            switchContentHideCurrent(this, mCurrentContent, personInfoFragment, R.id.content_activity_main);
            if (personInfoFragment.getPresenter() == null) {
                new PersonInfoPresenter(personInfoFragment);
            }
        }

        //初始化图片展示
        if (images != null && images.size() != 0)
            images.clear();
        // After the clear the list is empty, so the avatar is always the first image. Photo
        // entries equal to "" are skipped, so an avatar plus photos ["p1", "", "p2"] gives three
        // images and the counter "1/3".
        if (images.size() == 0) {
            images.add(dataBean.getAvatar());
        }
        for (int i = 0; i < dataBean.getPhoto().size(); i++) {
            if (!dataBean.getPhoto().get(i).equals("")) {
                images.add(dataBean.getPhoto().get(i));
            }
        }

        // One ImageView per image, cropped to fill the page. views must stay aligned with images
        // because the adapter indexes views by page position.
        views.clear();
        for (int i = 0; i < images.size(); i++) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideUtil.showImage(this, images.get(i), imageView);
            views.add(imageView);
        }
        if (images.size() == 0) {
            imageNumTv.setText("0/0");
        } else {
            imageNumTv.setText("1" + "/" + images.size());
        }
        // onPageScrolled reports the leftmost page currently visible, so the counter shows that
        // index plus one over the total while the user drags.
        bannerVp.clearOnPageChangeListeners();
        bannerVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                imageNumTv.setText((position + 1) + "/" + images.size());
                if (images.size() == 0) {
                    imageNumTv.setText("0/0");
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A new adapter is set after views is rebuilt, so the pager reads the new page list.
        bannerVp.setAdapter(new MyAdapter());

        //vip等级
        if (dataBean.getVip_level() == 0) {
            // VIP level 0 hides the badge, 1 shows the VIP icon, and any other value shows the
            // SVIP icon.
            vipIc.setVisibility(View.INVISIBLE);
        } else if (dataBean.getVip_level() == 1) {
            vipIc.setImageResource(R.mipmap.icon_vip);
        } else {
            vipIc.setImageResource(R.mipmap.icon_svip);
        }
    }

    @Override
    public void follow() {
        // Instead of toggling locally, both callbacks reload the profile so the follow labels,
        // isFollow and the counts come from fresh data.
        getPresenter().getPersonInfo(PERSON_ID);
    }

    @Override
    public void unFollow() {
        getPresenter().getPersonInfo(PERSON_ID);
    }

    @Override
    public void imLink(@NotNull final LinkBean dataBean) {
        // The link id arrives as a string and is parsed here, so onResume can book against it
        // later.
        linkId = Integer.valueOf(dataBean.getLink_id());

        // Code 511 starts no call. For a viewed user with gender 0, a busy dialog is shown;
        // confirming with "true" opens the booking detail dialog with the cached price, whose
        // returned string is parsed to an int for order. Other genders get nothing.
        if (511 == dataBean.getImCode()) {
            if (sex == 0) {
                DialogUtils.getInstance().orderBusyDialog(this, new DialogUtil.StringCallBack() {
                    @Override
                    public void onCallBack(String callBack) {
                        if (callBack.equals("true")) {
                            DialogUtils.getInstance().orderDetailDialog(PersonHomePageActivity.this, price, new DialogUtil.StringCallBack() {
                                @Override
                                public void onCallBack(String callBack) {
                                    getPresenter().order(Integer.valueOf(dataBean.getLink_id()), Integer.valueOf(callBack));
                                }
                            }).show();
                        }
                    }
                }).show();

            }
        } else {
            // Any other code starts the video call. The flag is raised first so that onResume
            // offers a booking when the user returns. The user id is read again from the intent
            // rather than from PERSON_ID.
            UserConfig.setOrderOrNot(1);
            UserConfig.setSpImlink(dataBean.getLink_id());
            AVChatKit.outgoingCall(this, getIntent().getStringExtra(USER_ID), name, photo, follow, distance, AVChatType.VIDEO.getValue(), 1, dataBean.getLink_id());
        }
    }

    @Override
    public void order() {
        // Shows a booking-success toast when the presenter reports the order.
        ToastUtil.getInstance().showShortToast("预约成功");
    }

    @Override
    protected void onResume() {
        super.onResume();
        PERSON_ID = getIntent().getStringExtra(USER_ID);

        // The flag is 1 only after imLink started a call from here. For gender 0 the booking
        // dialogs are offered with the saved linkId, and the flag is reset either way so this runs
        // once per call.
        if (UserConfig.getOrderOrNot() == 1) {
            if (sex == 0) {
                DialogUtils.getInstance().orderDialog(this, new DialogUtil.StringCallBack() {
                    @Override
                    public void onCallBack(String callBack) {
                        if (callBack.equals("true")) {
                            DialogUtils.getInstance().orderDetailDialog(PersonHomePageActivity.this, price, new DialogUtil.StringCallBack() {
                                @Override
                                public void onCallBack(String callBack) {
                                    getPresenter().order(linkId, Integer.valueOf(callBack));
                                }
                            }).show();
                        }
                    }
                }).show();
            }
            UserConfig.setOrderOrNot(0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the flag so a raised value does not outlive this screen.
        UserConfig.setOrderOrNot(0);
    }

    @Override
    public void error(@NotNull String msg) {
        // Only the insufficient-balance message is handled, with a dialog leading to
        // RechargeActivity; every other error message is ignored.
        if ("余额不足".equals(msg)) {
            DialogUtils.getInstance().moneyDialog(this, new DialogUtil.StringCallBack() {
                @Override
                public void onCallBack(String callBack) {
                    startActivity(RechargeActivity.class);
                }
            }).show();
        }
    }

    /**
     * Serves the prebuilt views list; pages are only attached and detached here, never created.
     */
    class MyAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // The view itself is the page key, which isViewFromObject compares by identity.
            View view = views.get(position);

            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Detaches the same view instance that instantiateItem attached for this position.
            container.removeView(views.get(position));
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }

}
