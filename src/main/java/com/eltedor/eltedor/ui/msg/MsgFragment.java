/*
 * Two-tab message screen: tapping a tab swaps the child fragment in content_activity_msg and
 * recolors the tab labels and indicator icons. Each child fragment is created on first use and
 * kept in a field. After that it is hidden and shown instead of replaced, so it keeps its state
 * across switches. mCurrentContent records which child is visible, and the notice tab is shown at
 * start.
 */
package com.eltedor.eltedor.ui.msg;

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
import com.eltedor.eltedor.contract.MsgContract;
import com.eltedor.eltedor.presenter.ConversationPresenter;
import com.eltedor.eltedor.presenter.MsgPresenter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 消息
 */

public class MsgFragment extends BaseFragment<MsgContract.Presenter> implements MsgContract.View {
    @BindView(R.id.msg_text)
    TextView msgText;
    @BindView(R.id.conversation_text)
    TextView conversationText;
    @BindView(R.id.msg_iv)
    ImageView msgIv;
    @BindView(R.id.conversation_iv)
    ImageView conversationIv;

    private NoticeFragment noticeFragment;
    private ConversationFragment conversationFragment;
    /**
     * Fragment now shown in the container. It is null until the first switch, and that null tells
     * the switcher to add instead of swap.
     */
    private BaseFragment mCurrentContent;

    @Override
    protected int layoutId() {
        return R.layout.fragment_msg;
    }

    @Override
    protected void initView(@NotNull View view, @Nullable Bundle savedInstanceState) {
        loadView(view);
        ButterKnife.bind(this, view);
        initView();
    }

    private void initView() {
        change2Msg();
        // The selected tab gets #009FFF text and a visible icon; the other gets #2A2E36 text and
        // an invisible icon that still keeps its space.
        msgText.setTextColor(Color.parseColor("#009FFF"));
        msgIv.setVisibility(View.VISIBLE);
        conversationText.setTextColor(Color.parseColor("#2A2E36"));
        conversationIv.setVisibility(View.INVISIBLE);
    }

    /**
     * 消息
     */
    private void change2Msg() {
        // Creates NoticeFragment only on the first call and reuses it after that.
        if (noticeFragment == null) {
            noticeFragment = (NoticeFragment) getChildFragmentManager().findFragmentByTag(NoticeFragment.class.getSimpleName());
        }
        BaseFragment fragment = noticeFragment == null ? noticeFragment = new NoticeFragment() : noticeFragment;
        switchContentHideCurrent(mCurrentContent, fragment, R.id.content_activity_msg);
    }

    /**
     * 会话
     */
    private void change2Conversation() {

        if (conversationFragment == null) {
            conversationFragment = (ConversationFragment) getChildFragmentManager().findFragmentByTag(ConversationFragment.class.getSimpleName());
        }
        BaseFragment fragment = conversationFragment == null ? conversationFragment = new ConversationFragment() : conversationFragment;
        switchContentHideCurrent(mCurrentContent, fragment, R.id.content_activity_msg);
        // Constructs a ConversationPresenter for the fragment when it has none yet.
        if (conversationFragment.getPresenter() == null){
            new ConversationPresenter(conversationFragment);
        }
    }


    private void switchContentHideCurrent(BaseFragment from, BaseFragment to, int containerId) {
        // On the first switch there is nothing to hide, so the target is only added (or shown,
        // when this fragment's manager restored it).
        if (null == from) {
            //加载第一次
            mCurrentContent = to;
            if (!to.isAdded()) {
                getChildFragmentManager()
                        .beginTransaction()
                        .add(containerId, to, to.getClass().getSimpleName())
                        .commitAllowingStateLoss();
            } else {
                getChildFragmentManager().beginTransaction().show(to).commitAllowingStateLoss();
            }
        } else if (from != to) {
            mCurrentContent = to;
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            // A fragment not yet added is added with its simple class name as tag; one already
            // added is only shown again, so it is not recreated.
            if (!to.isAdded()) {//to 没有被添加 from => to 切换
                transaction.hide(from)
                        .add(containerId, to, to.getClass().getSimpleName())
                        .commitAllowingStateLoss();
            } else {//to 已经被添加 from => to 切换
                transaction.hide(from)
                        .show(to)
                        .commit();
            }
        }
    }

    @OnClick({R.id.msg_text, R.id.conversation_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.msg_text:
                change2Msg();
                msgText.setTextColor(Color.parseColor("#009FFF"));
                msgIv.setVisibility(View.VISIBLE);
                conversationText.setTextColor(Color.parseColor("#2A2E36"));
                conversationIv.setVisibility(View.INVISIBLE);
                break;
            case R.id.conversation_text:
                change2Conversation();
                msgText.setTextColor(Color.parseColor("#2A2E36"));
                msgIv.setVisibility(View.INVISIBLE);
                conversationText.setTextColor(Color.parseColor("#009FFF"));
                conversationIv.setVisibility(View.VISIBLE);
                break;
        }
    }


    @NotNull
    @Override
    protected MsgContract.Presenter initPresenter() {
        return new MsgPresenter(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
