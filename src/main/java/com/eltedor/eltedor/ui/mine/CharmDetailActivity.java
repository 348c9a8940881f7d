/*
 * Shows a paged list of charm detail entries and lets the user delete single entries. onCreate
 * requests page 0 with a page size of 10. getCharmListView either replaces or appends rows and
 * advances page only when a full page comes back, while onLoadMoreRequested asks for the current
 * page. A delete click records the row position in check, and alterCharmListView removes that row
 * once the presenter reports success.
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
import com.eltedor.eltedor.adapter.mine.CharmDetailAdapter;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.contract.CharmDetailContract;
import com.eltedor.eltedor.model.DetailInfoBean;
import com.eltedor.eltedor.presenter.CharmDetailPresenter;

import org.jetbrains.annotations.Nullable;

public class CharmDetailActivity extends BaseActivity<CharmDetailContract.Presenter> implements CharmDetailContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.charm_detail_rv)
    RecyclerView charmDetailRv;
    private CharmDetailAdapter adapter;
    /**
     * page is the next page index to request; it grows by one after each full page of 10 rows.
     */
    private int page = 0;

    /**
     * check holds the position of the row being deleted, with -1 meaning no delete has been
     * started.
     */
    private int check = -1;

    @Nullable
    @Override
    protected CharmDetailContract.Presenter initPresenter() {
        return new CharmDetailPresenter(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_charm_detail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        hideTitleBar();
        initView();
        // The first request uses page 0, which makes getCharmListView replace the adapter's data
        // instead of appending.
        getPresenter().showCharmListPresenter(page, 10);
    }

    private void initView() {
        adapter = new CharmDetailAdapter();
        // The layout manager overrides canScrollVertically to always return true.
        charmDetailRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the row's delete button starts a deletion; the row's id goes to the
                // presenter and its position is kept for the removal.
                if (view.getId() == R.id.delete_btn) {
                    DetailInfoBean.DataBean bean = (DetailInfoBean.DataBean) adapter.getData().get(position);
                    getPresenter().alterCharmListPresenter(bean.getId());
                    check = position;
                }
            }
        });
        // This view appears in place of the list while the adapter has no rows.
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.layout_empty, null));
        // When the list is scrolled to its end, the adapter calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, charmDetailRv);
        charmDetailRv.setAdapter(adapter);
    }

    @OnClick(R.id.back_iv)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back_iv) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void alterCharmListView() {
        if (check != -1) {
            // The row is removed only after the presenter confirms the deletion, so a failed
            // request leaves the list unchanged.
            adapter.remove(check);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void alterMoneyListView() {

    }

    @Override
    public void getMoneyListView(@Nullable DetailInfoBean detailInfoBean, int status) {

    }

    @Override
    public void getCharmListView(@Nullable DetailInfoBean detailInfoBean, int status) {
        // A status of -1 marks the load as failed without changing page, so the next load-more
        // retries the same page.
        if (status == -1) {
            adapter.loadMoreFail();
        } else {
            if (page == 0) {
                adapter.replaceData(detailInfoBean.getData());
            } else {
                adapter.addData(detailInfoBean.getData());
            }
            // A full page of 10 rows means more may follow. For example, 10 rows then 4 rows gives
            // page 1 and then the end of loading.
            if (detailInfoBean.getData().size() == 10) {
                page++;
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {

        // page has already been advanced past the last full page, so this fetches the following
        // one.
        getPresenter().showCharmListPresenter(page, 10);
    }
}
