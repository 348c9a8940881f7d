/*
 * Shows a three-column grid of users fetched page by page through the presenter, and opens a
 * user's home page when a cell is tapped. The list mDatas and the page counter are shared state.
 * initView asks for page 0, and each scroll to the end bumps page and asks again. getStoreUser
 * appends each result, and a page shorter than num tells the adapter there is nothing more to
 * load.
 */
package com.eltedor.eltedor.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.adapter.home.AdvertisementAdapter;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.contract.AdvertisementContract;
import com.eltedor.eltedor.model.NearlyPersonBean;
import com.eltedor.eltedor.presenter.AdvertisementPresenter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AdvertisementActivity extends BaseActivity<AdvertisementContract.Presenter> implements AdvertisementContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.advertisement_rv)
    RecyclerView advertisementRv;
    private AdvertisementAdapter adapter;
    /**
     * Backing list for the grid. Item clicks index into it by position, so it must match what the
     * adapter shows.
     */
    private List<NearlyPersonBean.DataBean> mDatas = new ArrayList<>();

    @Nullable
    @Override
    protected AdvertisementContract.Presenter initPresenter() {
        return new AdvertisementPresenter(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_advertisement;
    }


    /**
     * page is a zero-based page index, advanced only by onLoadMoreRequested.
     */
    private int page = 0;
    /**
     * num is the fixed page size sent with every request, and it is also the threshold for
     * detecting the last page.
     */
    private int num = 30;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        hideTitleBar();
        initView();
    }

    private void initView() {
        adapter = new AdvertisementAdapter(mDatas);
        advertisementRv.setLayoutManager(new GridLayoutManager(this, 3));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(AdvertisementActivity.this, PersonHomePageActivity.class).putExtra("user_id", mDatas.get(position).getId()));
            }
        });
        // Passing the RecyclerView lets the adapter call onLoadMoreRequested when the user scrolls
        // near the end.
        adapter.setOnLoadMoreListener(this, advertisementRv);
        advertisementRv.setAdapter(adapter);
        getPresenter().getStoreUser(num, page);
    }

    @OnClick(R.id.back_iv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void getStoreUser(@NotNull NearlyPersonBean result) {
        // Only the first page replaces the list; later pages append to it.
        if (page == 0) {
            mDatas.clear();
        }
        mDatas.addAll(result.getData());
        // A short page ends paging. With num 30, a reply of 30 items keeps load-more active, while
        // a reply of 12 items calls loadMoreEnd and no further request is made.
        if (result.getData().size() < num) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMoreRequested() {
        // The counter moves before the request, so the presenter receives the next page index. For
        // example, after the first page this asks for page 1.
        page++;
        getPresenter().getStoreUser(num, page);
    }
}
