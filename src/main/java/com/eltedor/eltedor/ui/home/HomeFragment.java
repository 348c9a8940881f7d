/*
 * Hosts the home screen: a row of up to four nearby store users plus a "more" tile, a tab group
 * that swaps person, dynamic and group child fragments in one container, and a rotating banner of
 * gift and recharge notices. The presenter feeds results back through getStoreUser and getNotice.
 * Each getNotice result restarts a CountDownTimer chain that shows one notice for five seconds at
 * a time. Notices are requested at view setup, on every resume, and whenever the broadcast
 * receiver calls getMsg. The receiver registered in initView and the timer are released in
 * onDestroy.
 */
package com.eltedor.eltedor.ui.home;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellalio.baselib.util.GlideUtil;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.adapter.home.AdvertiserAdapter;
import com.eltedor.eltedor.base.BaseFragment;
import com.eltedor.eltedor.contract.HomeContract;
import com.eltedor.eltedor.model.HomepageStoreBean;
import com.eltedor.eltedor.model.NearlyPersonBean;
import com.eltedor.eltedor.model.NoticeBean;
import com.eltedor.eltedor.presenter.HomeDynamicPresenter;
import com.eltedor.eltedor.presenter.HomeGroupPresenter;
import com.eltedor.eltedor.presenter.HomePersonPresenter;
import com.eltedor.eltedor.presenter.HomePresenter;
import com.eltedor.eltedor.utils.HomeNoticeReceiver;
import com.eltedor.eltedor.utils.WindowUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HomeFragment  extends BaseFragment<HomeContract.Presenter> implements HomeContract.View, HomeNoticeReceiver.GetNotice{

    @BindView(R.id.home_radio_group)
    RadioGroup homeRg;
    @BindView(R.id.home_advertiser_rv)
    RecyclerView homeAdvertiserRv;

    /**
     * Tiles for the advertiser grid. getStoreUser appends to this list, and item clicks read ids
     * back from it by position.
     */
    List<HomepageStoreBean> mDatas = new ArrayList<>();
    private AdvertiserAdapter adapter;

    private IntentFilter intentFilter;

    private HomeNoticeReceiver receiver;

    /**
     * The child fragment currently shown in the container. It is null until the first switch, and
     * that first switch adds or shows the child without hiding anything.
     */
    private BaseFragment mCurrentContent;
    private HomePersonFragment homePersonFragment;
    private HomeDynamicFragment homeDynamicFragment;
    private HomeGroupFragment homeGroupFragment;
    /**
     * Supplied by the host through setShareListener and called from the dynamic child's share
     * callback.
     */
    private PersonDynamicFragment.OnShareClickListener shareListener;

    /**
     * Page size and page index sent with the store user request.
     */
    private int num= 15;
    private int page = 0;

    @BindView(R.id.get_gift_cl)
    ConstraintLayout giftCl;
    @BindView(R.id.get_gift_iv)
    ImageView giftIv;
    @BindView(R.id.get_gift_name_tv)
    TextView giftNameTv;
    @BindView(R.id.get_gift_text)
    TextView getGiftText;
    @BindView(R.id.recharge_cl)
    ConstraintLayout rechargeCl;
    @BindView(R.id.recharge_name_tv)
    TextView rechargeNameTv;
    @BindView(R.id.recharge_num_tv)
    TextView rechargeNumTv;
    @BindView(R.id.recharge_avatar_iv)
    ImageView rechargeIv;
    private CountDownTimer timer;
    /**
     * Index of the next notice to display; getNotice resets it to 0 and showNotice advances it.
     */
    private int notice = 0;

    List<NoticeBean.DataBean> notices = new ArrayList<>();
    private boolean canGetNotice = true;

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes notices on every resume, in addition to the request made during view setup.
        getPresenter().getNotice();
    }

    @Override
    protected void initView(@NotNull View view, @Nullable Bundle savedInstanceState) {
        // Fields must be bound before setListener and initView touch homeRg and the notice views.
        ButterKnife.bind(this,view);
        setListener();
        initView();
        getPresenter().getNotice();
        initReceiver();
        WindowUtil.getInstance().setStandard(homeAdvertiserRv,getContext(),15,15);
    }

    public void initReceiver(){
        receiver = new HomeNoticeReceiver();
        intentFilter = new IntentFilter();
        intentFilter.addAction(receiver.RECEIVER_ACTION);
        // Registered on the activity and paired with unregisterReceiver in onDestroy. setMessage
        // hands this fragment to the receiver, so a broadcast ends up in getMsg.
        getActivity().registerReceiver(receiver,intentFilter);
        receiver.setMessage(this);
    }

    @OnClick({R.id.home_location_iv, R.id.home_search_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_location_iv:
                startActivity(new Intent(mActivity, LocationActivity.class));
                break;
            case R.id.home_search_iv:
                startActivity(new Intent(mActivity, HomeSearchActivity.class));
                break;
            default:
        }
    }

    private void initView() {
        // Shows the nearby-person tab first, which also sets mCurrentContent for later switches.
        change2Person();
        getPresenter().getStoreUser(num,page);

    }

    private void setListener() {
        homeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each checked radio button maps to one child fragment; any other id is ignored.
                switch (checkedId) {
                    case R.id.home_near_person_rb:
                        change2Person();
                        break;
                    case R.id.home_near_dynamic_rb:
                        change2Dynamic();
                        break;
                    case R.id.home_near_group_rb:
                        change2Group();
                        break;
                    default:
                }
            }
        });
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_home;
    }

    @NotNull
    @Override
    protected HomeContract.Presenter initPresenter() {
        return new HomePresenter(this);
    }


    /***********************
     * 功能 附近动态
     **********************/
    private void change2Dynamic() {

        // Looks for the child first in the field, then by its class-name tag (the same tag
        // switchContentHideCurrent adds it under). A new one is created only if both lookups fail.
        HomeDynamicFragment contentFragment = homeDynamicFragment;
        if (contentFragment == null) {
            contentFragment = (HomeDynamicFragment) getChildFragmentManager().findFragmentByTag(HomeDynamicFragment.class.getSimpleName());
        }
        if (contentFragment == null) {
            contentFragment = new HomeDynamicFragment();
            this.homeDynamicFragment = contentFragment;
        }
        switchContentHideCurrent(this.mCurrentContent, contentFragment, R.id.content_activity_home);

        // A presenter is built only when the child has none, so switching back to this tab does
        // not create another.
        if (contentFragment.getPresenter() == null) {
            new HomeDynamicPresenter(contentFragment);
        }

        // A fresh forwarding listener is set on each switch. It passes every share through to
        // whatever shareListener this fragment holds at the moment of sharing.
        contentFragment.setShareListener(new PersonDynamicFragment.OnShareClickListener() {
            @Override
            public void onShare(int type, String title, String content, String url, String img , boolean isMain) {
                shareListener.onShare(type,title,content,url,img,isMain);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) timer.cancel();
        // Undoes the registration made in initReceiver.
        getActivity().unregisterReceiver(receiver);
    }

    /***********************
     * 功能 附近的人
     **********************/
    private void change2Person() {
        HomePersonFragment contentFragment = homePersonFragment;
        if (contentFragment == null) {
            contentFragment = (HomePersonFragment) getChildFragmentManager().findFragmentByTag(HomePersonFragment.class.getSimpleName());
        }
        if (contentFragment == null) {
            contentFragment = new HomePersonFragment();
            this.homePersonFragment = contentFragment;
        }
        switchContentHideCurrent(this.mCurrentContent, contentFragment, R.id.content_activity_home);
        if (contentFragment.getPresenter() == null) {
            new HomePersonPresenter(contentFragment);
        }

    }
    /***********************
     * 功能 附近的群流派
     **********************/
    private void change2Group() {

        HomeGroupFragment contentFragment = homeGroupFragment;
        if (contentFragment == null) {
            contentFragment = (HomeGroupFragment) getChildFragmentManager().findFragmentByTag(HomeGroupFragment.class.getSimpleName());
        }
        if (contentFragment == null) {
            contentFragment = new HomeGroupFragment();
            this.homeGroupFragment = contentFragment;
        }
        switchContentHideCurrent(this.mCurrentContent, contentFragment, R.id.content_activity_home);
        if (contentFragment.getPresenter() == null) {
            new HomeGroupPresenter(contentFragment);
        }
    }

    /**
     * 子界面切换
     * 1.执行切换，控制被隐藏和被显示的Fragment；
     * 2.将选择的Fragment同时赋值给成员变量mCurrentContent；
     *
     * @param target 即将切换成为的Fragment，也就是被显示的
     */
    private void switchContentHideCurrent(BaseFragment current, BaseFragment target, int container) {
        // With nothing shown yet there is nothing to hide, so the target is only added or shown.
        if (mCurrentContent == null) {
            this.mCurrentContent = target;
            if (!target.isAdded()) {
                // commitAllowingStateLoss lets the switch go through even after the host's state
                // has been saved, at the cost of the change possibly being lost on restore.
                getChildFragmentManager().beginTransaction().add(container, target, target.getClass().getSimpleName()).commitAllowingStateLoss();
            } else {
                getChildFragmentManager().beginTransaction().show(target).commitAllowingStateLoss();
            }
        } else if (mCurrentContent != target) {
            this.mCurrentContent = target;
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            if (!target.isAdded()) {
                transaction.hide(current).add(container, target, target.getClass().getSimpleName()).commitAllowingStateLoss();
            } else {
                transaction.hide(current).show(target).commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void getStoreUser(@NotNull NearlyPersonBean bean) {
        // Copies at most the first four users into tiles with more set to 0. If the response has
        // more than four, one extra tile with more set to 1 and an empty avatar and id follows.
        // For 7 users that gives 4 avatars plus the more tile, which fills the 5-column grid row.
        for (int i = 0; i < bean.getData().size();i++){
            if (i < 4){
                HomepageStoreBean storeBean = new HomepageStoreBean();
                storeBean.setAvatar(bean.getData().get(i).getAvatar());
                storeBean.setId(bean.getData().get(i).getId());
                storeBean.setMore(0);
                mDatas.add(storeBean);
            }
        }
        if (bean.getData().size() > 4){
            HomepageStoreBean storeBean = new HomepageStoreBean();
            storeBean.setAvatar("");
            storeBean.setId("");
            storeBean.setMore(1);
            mDatas.add(storeBean);
        }

        // A new adapter is built on each response, over the same mDatas list.
        adapter = new AdvertiserAdapter(mDatas);
        homeAdvertiserRv.setLayoutManager(new GridLayoutManager(mActivity,5));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 4 is where the more tile lands when the response had over four users,
                // and it opens AdvertisementActivity. Other positions open the user's home page
                // with that tile's id.
                if (position == 4){
                   startActivity(new Intent(mActivity,AdvertisementActivity.class));
                }else {
                    startActivity(new Intent(mActivity, PersonHomePageActivity.class).putExtra("user_id",mDatas.get(position).getId()));
                }
            }
        });
        homeAdvertiserRv.setAdapter(adapter);
    }

    @Override
    public void getNotice(@NotNull NoticeBean bean) {
        // Restarting at 0 means a fresh response replays its notices from the first one.
        notice = 0;
        // A missing or empty list hides both banners.
        if (bean.getData() == null || bean.getData().size() == 0){
            giftCl.setVisibility(View.GONE);
            rechargeCl.setVisibility(View.GONE);
        }else {
            notices = bean.getData();
            showNotice();
        }
    }

    private void showNotice(){
        // Type 0 shows the gift banner with the notice image; any other type shows the recharge
        // banner with the user's avatar and message. Only one banner is visible at a time. The
        // index must be inside notices, which the size check in getNotice and the check in the
        // timer's onFinish ensure.
        if (notices.get(notice).getType() == 0){
            giftCl.setVisibility(View.VISIBLE);
            rechargeCl.setVisibility(View.GONE);
            GlideUtil.showImage(mActivity,notices.get(notice).getImg(),giftIv);
            giftNameTv.setText(notices.get(notice).getUser().getNickname());
        }else {
            rechargeCl.setVisibility(View.VISIBLE);
            giftCl.setVisibility(View.GONE);
            GlideUtil.showImage(mActivity,notices.get(notice).getUser().getAvatar(),rechargeIv);
            rechargeNameTv.setText(notices.get(notice).getUser().getNickname());
            rechargeNumTv.setText(notices.get(notice).getMessage());
        }
        // Advances before scheduling, so the timer's check sees the next index.
        notice++;
        downCount();
    }

    public void downCount(){
        // Cancelling first keeps only one timer chain running when a new notice list arrives
        // during a rotation.
        if (timer != null) timer.cancel();
        // Ticks are ignored and only onFinish matters, so each notice stays up for 5 seconds. With
        // three notices, they appear at 0, 5 and 10 seconds, and both banners hide at 15.
        timer = new CountDownTimer(5000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if (notice < notices.size()){
                    showNotice();
                }else {
                    giftCl.setVisibility(View.GONE);
                    rechargeCl.setVisibility(View.GONE);
                }
            }
        };
        timer.start();
    }

    public PersonDynamicFragment.OnShareClickListener getShareListener() {
        return shareListener;
    }

    public void setShareListener(PersonDynamicFragment.OnShareClickListener shareListener) {
        this.shareListener = shareListener;
    }

    @Override
    public void getMsg() {
        getPresenter().getNotice();
    }
}
