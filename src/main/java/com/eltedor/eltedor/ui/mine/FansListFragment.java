/*
 * Shows fans as a paged list inside a RelationActivity, ten entries per request. initAdapter sends
 * the first request for page 0. The presenter answers through showViewFansList, and scrolling near
 * the end asks again through onLoadMoreRequested. The page counter moves forward only when a
 * response succeeds. Tapping a fan opens that user's home page.
 */
package com.eltedor.eltedor.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.adapter.mine.FansListAdapter;
import com.eltedor.eltedor.base.BaseFragment;
import com.eltedor.eltedor.contract.FansListContract;
import com.eltedor.eltedor.model.FansBean;
import com.eltedor.eltedor.presenter.FansListPresenter;
import com.eltedor.eltedor.ui.home.PersonHomePageActivity;
import com.eltedor.eltedor.utils.UserConfig;

import org.jetbrains.annotations.NotNull;

public class FansListFragment extends BaseFragment<FansListContract.Presenter> implements FansListContract.View,
BaseQuickAdapter.RequestLoadMoreListener{

    /**
     * Next page to request. Starts at 0 and grows by one per successful response, so a failed load
     * retries the same page.
     */
    private int page = 0;
    @BindView(R.id.fans_list_rv)
    RecyclerView fansListRv;
    private FansListAdapter adapter;

    @Override
    protected void initView(@NotNull View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this,view);
        initAdapter();
    }

    private void initAdapter() {
        adapter = new FansListAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        fansListRv.setLayoutManager(linearLayoutManager);
        fansListRv.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this,fansListRv);
        // The cast means the fragment must be hosted by RelationActivity; any other host throws
        // ClassCastException here.
        RelationActivity activity = (RelationActivity) mActivity;
        activity.setTitle("粉丝（"+ UserConfig.getFansNum()+"）");
        // Initial request for page 0 with a size of 10, the same size that showViewFansList
        // compares against.
        getPresenter().showPresenterFansList(page,10);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FansBean.DataBean item = (FansBean.DataBean) adapter.getData().get(position);
                // Passes the fan row's own id as the user_id extra.
                startActivity(new Intent(getContext(), PersonHomePageActivity.class).putExtra("user_id",item.getId()));
            }
        });
        // Inflated with no parent; the adapter shows this view while its data is empty.
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.layout_empty,null));

    }

    @NotNull
    @Override
    protected FansListContract.Presenter initPresenter() {
        return new FansListPresenter(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        v.getId();
    }

    @Override
    public void showViewFansList(@Nullable FansBean bean, int type) {
        // A type of -1 marks a failed request: the footer offers a retry and page stays put. Type
        // 0 replaces the list, and any other type appends to it.
        if (type == -1) {
            adapter.loadMoreFail();
        } else {
            if (type == 0) {
                adapter.setNewData(bean.getData());
            } else {
                adapter.addData(bean.getData());
            }
            page++;
            // A full page of 10 means more may follow. For example, 7 items means this is the last
            // page, so loading more is switched off.
            if (bean.getData().size() == 10) {
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        getPresenter().showPresenterFansList(page,10);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_fans_list;
    }
}
