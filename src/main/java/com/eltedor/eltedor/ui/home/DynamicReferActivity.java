/*
 * Shows the paged replies under one comment and lets the user like or unlike a reply, pick a
 * reply's author as the person to answer, and post a new reply. The comment id and dynamic id come
 * from intent extras. Requests go through the presenter, and results return through getRefer,
 * like, unLike and refer. The fields page, likePos and userId carry state between a tap and its
 * callback: likePos records which row a like request was for, and userId records whom the next
 * reply is addressed to.
 */
package com.eltedor.eltedor.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellalio.baselib.util.ToastUtil;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.adapter.home.DynamicReferAdapter;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.contract.DynamicReferContract;
import com.eltedor.eltedor.model.ReferBean;
import com.eltedor.eltedor.presenter.DynamicReferPresenter;
import com.eltedor.eltedor.utils.UserConfig;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DynamicReferActivity extends BaseActivity<DynamicReferContract.Presenter> implements DynamicReferContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.refer_rv)
    RecyclerView referRv;
    @BindView(R.id.comment_et)
    EditText commentEt;
    private List<ReferBean.DataBean> mDatas = new ArrayList<>();
    private DynamicReferAdapter adapter;
    /**
     * Page size; getRefer compares the returned count against it to decide whether more pages
     * exist.
     */
    private int num = 20;
    private int page = 0;
    private String commentId;
    /**
     * Empty means the reply goes to the comment itself, and starting empty keeps the equals checks
     * in onViewClicked from meeting null before any row is tapped.
     */
    private String userId = "";
    private int likePos;
    private String dynamicId;
    /**
     * Intent extra keys. A caller must supply both: the comment id is used for loading and
     * posting, and the dynamic id for posting.
     */
    public static final String DYNAMIC_REFER = "dynamic_refer";
    public static final String DYNAMIC_REFER_DYNAMIC = "dynamic_refer_dynamic";

    @Nullable
    @Override
    protected DynamicReferContract.Presenter initPresenter() {
        return new DynamicReferPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, which uses referRv and commentEt.
        ButterKnife.bind(this);

        hideTitleBar();
        initView();
    }

    private void initView() {
        adapter = new DynamicReferAdapter(mDatas);
        referRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter.setOnLoadMoreListener(this, referRv);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.point_num_tv || view.getId() == R.id.point_iv) {
                    // The row is remembered because the like and unLike callbacks carry no
                    // position. A like state of 0 sends a like, and any other value sends an
                    // unlike.
                    likePos = position;
                    if (mDatas.get(position).getLike() == 0) {
                        getPresenter().like(mDatas.get(position).getId());
                    } else {
                        getPresenter().unLike(mDatas.get(position).getId());
                    }
                } else if (view.getId() == R.id.cl) {
                    if (userId == mDatas.get(position).getUser().getId()) {
                        return;
                    }
                    userId = mDatas.get(position).getUser().getId();
                    // Tapping another user's row makes them the reply target and puts their
                    // nickname in the hint. Tapping one's own row restores the default hint, and
                    // onViewClicked then treats that id like an empty one.
                    if (!userId.equals(UserConfig.getSpUserId())) {
                        commentEt.getText().clear();
                        commentEt.setHint("回复:" + mDatas.get(position).getUser().getNickname());
                    } else {
                        commentEt.getText().clear();
                        commentEt.setHint("发表你的评论～");
                    }
                } else if (view.getId() == R.id.photo_iv) {
                    startActivity(new Intent(DynamicReferActivity.this, PersonHomePageActivity.class).putExtra("user_id", mDatas.get(position).getUser().getId()));
                }
            }
        });
        referRv.setAdapter(adapter);
        commentId = getIntent().getStringExtra(DYNAMIC_REFER);
        dynamicId = getIntent().getStringExtra(DYNAMIC_REFER_DYNAMIC);
        // The first request uses page 0, so getRefer replaces the list.
        getPresenter().getRefer(commentId, num, page);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_dynamic_refer;
    }

    @OnClick({R.id.back_iv, R.id.comment_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.comment_tv:
                if (commentEt.getText().toString().length() == 0) {
                    ToastUtil.getInstance().showShortToast("请输入评论内容");
                } else {
                    // Posts without a target user when none was chosen or the chosen one is the
                    // current user; otherwise it passes userId so the reply addresses that user.
                    if (userId.equals("") || userId.equals(UserConfig.getSpUserId())) {
                        getPresenter().refer(dynamicId, commentEt.getText().toString(), commentId);
                    } else {
                        getPresenter().refer(dynamicId, commentEt.getText().toString(), commentId, userId);
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getRefer(@NotNull ReferBean bean) {
        // Page 0 replaces the shown rows and later pages append. With num 20, a page of 20 rows
        // keeps loading enabled, while a page of 7 calls loadMoreEnd so no further page is
        // requested.
        if (page == 0) {
            adapter.replaceData(bean.getData());
        } else {
            adapter.addData(bean.getData());
        }
        if (bean.getData().size() < num) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // page advances before the request, so the first scroll to the end fetches page 1.
        page++;
        getPresenter().getRefer(commentId, num, page);
    }

    @Override
    public void like() {
        // Updates the row locally instead of reloading: the count rises by one, say from 5 to 6,
        // and notifyDataSetChanged redraws it.
        mDatas.get(likePos).setLike(1);
        mDatas.get(likePos).setLikecount(mDatas.get(likePos).getLikecount() + 1);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void unLike() {
        mDatas.get(likePos).setLike(0);
        mDatas.get(likePos).setLikecount(mDatas.get(likePos).getLikecount() - 1);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void refer() {
        // Resetting page to 0 makes the reload replace the list so the new reply appears, and
        // clearing userId sends the next reply to the comment again.
        page = 0;
        userId = "";
        commentEt.getText().clear();
        commentEt.setHint("发表你的评论～");
        getPresenter().getRefer(commentId, num, page);
    }
}
