/*
 * Shows a paged recommend list and opens a video player for a tapped item. It requests page 0 on
 * creation, and each load-more callback increments page before requesting again. The presenter
 * answers through showRecommendListView, which numbers the items, replaces or appends them, and
 * tells the adapter whether more pages may exist. Item clicks copy the item's fields into a
 * serializable VideoInfoData passed to VideoPlayActivity.
 */
package com.eltedor.eltedor.ui.follow;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.adapter.follow.FollowRecommendAdapter;
import com.eltedor.eltedor.base.BaseFragment;
import com.eltedor.eltedor.contract.FollowRecommendContract;
import com.eltedor.eltedor.model.FollowRecommendBean;
import com.eltedor.eltedor.model.VideoInfoData;
import com.eltedor.eltedor.presenter.FollowRecommendPresenter;
import com.eltedor.eltedor.ui.home.VideoPlayActivity;

import org.jetbrains.annotations.NotNull;

public class FollowRecommendFragment extends BaseFragment<FollowRecommendContract.Presenter> implements
        FollowRecommendContract.View, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.follow_recommend_rv)
    RecyclerView followRecommendRv;

    private FollowRecommendAdapter adapter;

    /**
     * Zero-based page index. Only incremented, so the list is replaced solely for page 0.
     */
    private int page = 0;
    /**
     * A page shorter than this size is taken as the last one.
     */
    private int pageSize = 8;
    /**
     * Running position counter stamped onto each item as its num.
     */
    private int id = 0;

    @Override
    protected int layoutId() {
        return R.layout.fragment_follow_recommend;
    }

    @Override
    protected void initView(@NotNull View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        initView();
    }

    private void initView() {
        // The first page is requested before the adapter exists, and showRecommendListView reads
        // the adapter.
        getPresenter().showRecommendListPresenter(page, pageSize);
        adapter = new FollowRecommendAdapter();
        followRecommendRv.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, followRecommendRv);
        adapter.setOnItemClickListener(this);
    }

    @NotNull
    @Override
    protected FollowRecommendContract.Presenter initPresenter() {
        return new FollowRecommendPresenter(this);
    }

    @Override
    public void showRecommendListView(@Nullable FollowRecommendBean recommendBean) {
        // Numbering continues from the count already shown. With 8 items loaded and a page of 8,
        // the new items get num 8 through 15.
        id = adapter.getData().size();
        int size = recommendBean.getData().size();
        for (int i = 0; i < size; i++) {
            recommendBean.getData().get(i).setNum(id);
            id++;
        }
        if (page == 0) {
            adapter.setNewData(recommendBean.getData());
        } else {
            adapter.addData(recommendBean.getData());
        }
        // With pageSize 8, a page of 5 items ends loading for good, while a full page of 8 lets
        // the adapter ask for the next one.
        if (recommendBean.getData().size() < pageSize) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        getPresenter().showRecommendListPresenter(page, pageSize);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        FollowRecommendBean.DataBean dataBean = (FollowRecommendBean.DataBean) adapter.getData().get(position);
        VideoInfoData videoInfoData = new VideoInfoData();
        videoInfoData.setVideoId(dataBean.getId());
        videoInfoData.setUpUserId(dataBean.getUser().getId());
        videoInfoData.setNickName(dataBean.getUser().getNickname());
        videoInfoData.setHeaderImage(dataBean.getUser().getAvatar());
        videoInfoData.setVideoUrl(dataBean.getVideo());
        videoInfoData.setDistance(dataBean.getDistance());
        // The preview image is the first picture only when the item has at least one; otherwise it
        // is left unset.
        if (dataBean.getImgs() != null && dataBean.getImgs().size() != 0) {
            videoInfoData.setVideoHintImage(dataBean.getImgs().get(0));
        }
        videoInfoData.setCommentNum(dataBean.getComment_number());
        videoInfoData.setLikeNum(dataBean.getLike_number());
        videoInfoData.setLike(dataBean.getLike());
        videoInfoData.setAttention(dataBean.getUser().getAttention());
        Bundle bundle = new Bundle();
        // The player receives the data under key "push" inside a Bundle that is itself stored as
        // extra "result".
        bundle.putSerializable("push", videoInfoData);
        startActivity(new Intent(getContext(), VideoPlayActivity.class).putExtra("result", bundle));
    }
}
