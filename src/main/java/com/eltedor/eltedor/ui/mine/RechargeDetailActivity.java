/*
 * Shows the user's diamond records ten per page and lets one row be deleted. getDiamondDetail
 * replaces the list for page 0, appends later pages, and moves page on only after a full page. A
 * delete tap records the row and asks the presenter to delete it by id, and deleteDiamond removes
 * that row once the presenter reports back.
 */
package com.eltedor.eltedor.ui.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.adapter.mine.RechargeDetailAdapter;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.contract.RechargeDetailContract;
import com.eltedor.eltedor.model.DiamondDetailBean;
import com.eltedor.eltedor.presenter.RechargeDetailPresenter;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 钻石记录：分页显示充值/消费记录，可删除单条
 */
public class RechargeDetailActivity extends BaseActivity<RechargeDetailContract.Presenter> implements RechargeDetailContract.View,
        BaseQuickAdapter.RequestLoadMoreListener {

    private RechargeDetailAdapter adapter;
    private int page = 0;
    //正在删除的行，-1 表示没有
    private int check = -1;

    @Nullable
    @Override
    protected RechargeDetailContract.Presenter initPresenter() {
        return new RechargeDetailPresenter(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_recharge_detail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideTitleBar();
        RecyclerView rv = findViewById(R.id.recharge_detail_rv);
        rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new RechargeDetailAdapter(new ArrayList<>());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.delete_btn) {
                    check = position;
                    // The row stays visible until the presenter calls deleteDiamond, which removes
                    // it using check.
                    getPresenter().deleteDiamond(((DiamondDetailBean.DataBean) adapter.getData().get(position)).getId());
                }
            }
        });
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.layout_empty, null));
        adapter.setOnLoadMoreListener(this, rv);
        rv.setAdapter(adapter);
        findViewById(R.id.back_iv).setOnClickListener(v -> finish());
        // First page, index 0, with 10 records per page; the same size is checked in
        // getDiamondDetail.
        getPresenter().getDiamondDetail(page, 10);
    }

    @Override
    public void getDiamondDetail(@NotNull DiamondDetailBean dataBean) {
        // page is still 0 only until a full page arrives, so the first response replaces any
        // earlier rows and later pages append.
        if (page == 0) {
            adapter.replaceData(dataBean.getData());
        } else {
            adapter.addData(dataBean.getData());
        }
        // Exactly 10 rows means more may exist. For example, after pages 0 and 1 were full, page
        // is 2 and the next load-more asks for it; a page of 4 rows ends loading.
        if (dataBean.getData().size() == 10) {
            page++;
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void deleteDiamond() {
        if (check != -1) {
            adapter.remove(check);
            // Resetting to -1 makes a repeated callback remove nothing.
            check = -1;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        getPresenter().getDiamondDetail(page, 10);
    }
}
