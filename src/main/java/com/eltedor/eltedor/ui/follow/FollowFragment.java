/*
 * Hosts two child fragments in one container, a dynamic feed and a recommend list, and toggles
 * between them with two text tabs. Each tab also switches its colour and underline icon. Each
 * switch method first reuses the fragment held in a field, then one the child fragment manager
 * already holds under the class's simple name, and only then creates a new one. It then hands the
 * fragment to switchContentHideCurrent, which tracks the visible child in mCurrentContent.
 * Fragments are hidden rather than removed, so both keep their state once added.
 */
package com.eltedor.eltedor.ui.follow;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltedor.eltedor.R;
import com.eltedor.eltedor.base.BaseFragment;
import com.eltedor.eltedor.contract.FollowContract;
import com.eltedor.eltedor.presenter.FollowDynamicPresenter;
import com.eltedor.eltedor.presenter.FollowPresenter;
import com.eltedor.eltedor.presenter.FollowRecommendPresenter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FollowFragment extends BaseFragment<FollowContract.Presenter> implements FollowContract.View {

    @BindView(R.id.recommend_text)
    TextView recommendText;
    @BindView(R.id.follow_text)
    TextView followText;
    @BindView(R.id.recommend_iv)
    ImageView recommendIv;
    @BindView(R.id.follow_iv)
    ImageView followIv;
    private FollowDynamicFragment  followDynamicFragment ;
    private FollowRecommendFragment  followRecommendFragment ;
    /**
     * The child currently shown in the container, or null before the first switch;
     * switchContentHideCurrent reads and updates it.
     */
    private BaseFragment  mCurrentContent ;


    /**
     * Receives share requests forwarded from the dynamic feed; it only reaches that child when
     * change2Follow runs while this is non-null.
     */
    private OnShareTransition shareTransition ;
    @Override
    protected int layoutId() {
        return R.layout.fragment_follow;
    }

    @Override
    protected void initView(@NotNull View view, @Nullable Bundle savedInstanceState) {
        // Both calls take the root view, and ButterKnife.bind must run before initTab, which uses
        // the bound text and icon views.
        loadView(view);
        ButterKnife.bind(this, view);
        initTab();
    }

    private void initTab() {
        // Both children are added in turn, so the recommend fragment ends up visible. The styling
        // below marks follow_text as selected, the same state a follow_text click produces.
        change2Follow();
        change2Recommend();
        followText.setTextColor(Color.parseColor("#009FFF"));
        followIv.setVisibility(View.VISIBLE);
        recommendText.setTextColor(Color.parseColor("#2A2E36"));
        recommendIv.setVisibility(View.INVISIBLE);
    }

    /**
     * 切换到推荐页面
     */
    private void change2Follow(){
        // The tag lookup finds a fragment the child manager already holds, for example after
        // re-creation, so a second copy is not added under the same tag.
        if (followDynamicFragment==null){
            followDynamicFragment = (FollowDynamicFragment) getChildFragmentManager().findFragmentByTag(FollowDynamicFragment.class.getSimpleName());
        }
        if (followDynamicFragment==null){
            followDynamicFragment = new FollowDynamicFragment() ;
        }
            switchContentHideCurrent(mCurrentContent,followDynamicFragment , R.id.content_activity_follow);
        // A presenter is attached only when the fragment has none, so repeated tab switches do not
        // replace an existing one.
        if (followDynamicFragment.getPresenter() == null){
            new FollowDynamicPresenter(followDynamicFragment);
        }
        // The listener is installed only if a transition is already set. Calling
        // setShareTransition later has no effect until change2Follow runs again. isRecommend is
        // passed through as the follow argument.
        if (shareTransition!=null){
            followDynamicFragment.setShareClickListener(new FollowDynamicFragment.OnShareClickListener() {
                @Override
                public void onShare(int type, String avatar, String cover, String nickName, String title, boolean isRecommend) {
                    shareTransition.onShare(type,avatar,  cover , nickName , title , isRecommend);
                }
            });
        }
    }

    /**
     * 切换到关注页面
     */
    private void change2Recommend(){
        if (followRecommendFragment==null){
            followRecommendFragment = (FollowRecommendFragment) getChildFragmentManager().findFragmentByTag(FollowRecommendFragment.class.getSimpleName());
        }
        if (followRecommendFragment==null){
            followRecommendFragment = new FollowRecommendFragment() ;
        }
            switchContentHideCurrent(mCurrentContent,followRecommendFragment , R.id.content_activity_follow);
        // Same rule as the dynamic feed: a presenter is created only when the fragment has none.
        if (followRecommendFragment.getPresenter() == null){
            new FollowRecommendPresenter(followRecommendFragment);
        }

    }



    /**
     * The tag is the class's simple name, the same key the switch methods search with, which keeps
     * lookup and add consistent. Commits allow state loss, so a switch after the state is saved is
     * applied without throwing, though it may not survive restoration.
     */
    private void switchContentHideCurrent(BaseFragment currentContent, BaseFragment toContent , int resId) {
        // On the first switch there is nothing to hide: the target is added if new, otherwise just
        // shown.
        if (currentContent == null) {
            mCurrentContent = toContent;
            if (!toContent.isAdded()) {
                getChildFragmentManager().beginTransaction()
                        .add(resId, toContent, toContent.getClass().getSimpleName())
                        .commitAllowingStateLoss();
            } else {
                getChildFragmentManager().beginTransaction()
                        .show(toContent).commitAllowingStateLoss();
            }
        } else {

            // Switching to the fragment already shown does nothing, so tapping the active tab
            // makes no transaction.
            if (currentContent != toContent) {
                mCurrentContent = toContent;
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                if (!toContent.isAdded()) {
                    transaction.hide(currentContent)
                            .add(resId, toContent, toContent.getClass().getSimpleName())
                            .commitAllowingStateLoss();
                } else {
                    transaction.hide(currentContent).
                            show(toContent).commitAllowingStateLoss();
                }

            }
        }
    }
    @NotNull
    @Override
    protected FollowContract.Presenter initPresenter() {
        return new FollowPresenter(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.recommend_text, R.id.follow_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.recommend_text:
                // recommend_text shows the dynamic feed and highlights itself with the blue colour
                // and visible icon, greying out the follow tab.
                change2Follow();
                followText.setTextColor(Color.parseColor("#2A2E36"));
                followIv.setVisibility(View.INVISIBLE);
                recommendText.setTextColor(Color.parseColor("#009FFF"));
                recommendIv.setVisibility(View.VISIBLE);
                break;
            case R.id.follow_text:
                // follow_text shows the recommend list and restores the follow tab's highlight,
                // matching the initial state from initTab.
                change2Recommend();
                followText.setTextColor(Color.parseColor("#009FFF"));
                followIv.setVisibility(View.VISIBLE);
                recommendText.setTextColor(Color.parseColor("#2A2E36"));
                recommendIv.setVisibility(View.INVISIBLE);
                break;
        }
    }
    public interface OnShareTransition{
        public void onShare( int type,String avatar,String cover ,
                             String nickName , String title ,boolean follow);
    }

    public OnShareTransition getShareTransition() {
        return shareTransition;
    }

    public void setShareTransition(OnShareTransition shareTransition) {
        this.shareTransition = shareTransition;
    }
}
