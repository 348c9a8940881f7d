/*
 * Lists income records ten at a time with load-more paging and lets the user delete a record.
 * onCreate requests page 0. getProfitListView either replaces or appends the rows, and advances
 * page only when a full page of 10 arrives. A delete tap remembers the row position in check
 * before asking the presenter, and alterProfitListView removes that row when the presenter reports
 * back.
 */
package com.eltedor.eltedor.ui.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.adapter.mine.ProfitDetailAdapter;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.contract.ProfitDetailContract;
import com.eltedor.eltedor.model.DetailInfoBean;
import com.eltedor.eltedor.presenter.ProfitDetailPresenter;

import org.jetbrains.annotations.Nullable;

public class ProfitDetailActivity extends BaseActivity<ProfitDetailContract.Presenter>
        implements ProfitDetailContract.View, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.recharge_detail_rv)
    RecyclerView rechargeDetailRv;

    private ProfitDetailAdapter adapter;
    /**
     * Index of the next page to request. It advances only after a response with exactly 10 rows.
     */
    private int page = 0;
    /**
     * Adapter position of the row whose delete request is pending. -1 means no delete has been
     * requested yet.
     */
    private int check = -1;

    @Nullable
    @Override
    protected ProfitDetailContract.Presenter initPresenter() {
        return new ProfitDetailPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        hideTitleBar();
        initView();
        // Initial request for page 0 with a page size of 10. Later pages come from
        // onLoadMoreRequested.
        getPresenter().showProfitListPresenter(page, 10);
    }

    private void initView() {
        adapter = new ProfitDetailAdapter();
        rechargeDetailRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.delete_btn:
                        // The row's bean supplies the id to delete, and the position is stored
                        // before the request so alterProfitListView knows which row to drop.
                        DetailInfoBean.DataBean bean = (DetailInfoBean.DataBean) adapter.getData().get(position);
                        check = position;
                        getPresenter().alterProfitListPresenter(bean.getId());
                        break;
                }
            }
        });
        // The adapter calls onLoadMoreRequested when the list scrolls to its end. That call
        // requests the current page again if page has not advanced.
        adapter.setOnLoadMoreListener(this, rechargeDetailRv);
        rechargeDetailRv.setAdapter(adapter);
        // Shown when the adapter has no data, for example when the first page comes back empty.
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.layout_empty, null));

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
    protected int layoutId() {
        return R.layout.activity_profit_detail;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void getProfitListView(@Nullable DetailInfoBean bean,int code) {
        // Code -1 marks a failed request. loadMoreFail changes the footer state and leaves
        // existing rows untouched, and bean is never read on this path.
        if(code==-1){
            adapter.loadMoreFail();
            return;
        }
        // A full page of 10 rows advances page and keeps load-more open; a shorter page ends it.
        // For example, a first response of 4 rows leaves page at 0, ends paging, and replaces the
        // list.
        if (bean.getData().size() == 10) {
            page++;
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
        // The choice between replacing and appending uses page after the increment above. A full
        // first page has already moved page to 1 by this point, so it is appended.
        if (page == 0) {
            adapter.replaceData(bean.getData());
        } else {
            adapter.addData(bean.getData());
        }
    }

    @Override
    public void onLoadMoreRequested() {
        getPresenter().showProfitListPresenter(page, 10);
    }

    @Override
    public void alterProfitListView() {
        // Removes the row recorded at delete time. The full refresh afterwards redraws every row
        // either way.
        if (check != -1) {
            adapter.remove(check);
        }
        adapter.notifyDataSetChanged();
    }
}
