/*
 * Shows wealth records ten per page through the money methods of CharmDetailPresenter and lets one
 * row be deleted. getMoneyListView replaces the list on page 0, appends later pages and moves page
 * on after a full page. A delete tap records the row index and sends the record id, and
 * alterMoneyListView removes that row when the presenter answers.
 */
package com.eltedor.eltedor.ui.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.adapter.mine.MoneyDetailAdapter;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.contract.CharmDetailContract;
import com.eltedor.eltedor.model.DetailInfoBean;
import com.eltedor.eltedor.presenter.CharmDetailPresenter;

import org.jetbrains.annotations.Nullable;

/**
 * 财富明细：分页显示财富记录，可删除单条；接口在 CharmDetailPresenter 的 money 一组
 * （MoneyDetailContract 为空）
 */
public class MoneyDetailActivity extends BaseActivity<CharmDetailContract.Presenter> implements CharmDetailContract.View,
        BaseQuickAdapter.RequestLoadMoreListener {

    private MoneyDetailAdapter adapter;
    private int page = 0;
    //正在删除的行，-1 表示没有
    private int check = -1;

    @Nullable
    @Override
    protected CharmDetailContract.Presenter initPresenter() {
        return new CharmDetailPresenter(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_money_detail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideTitleBar();
        RecyclerView rv = findViewById(R.id.money_detail_rv);
        rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new MoneyDetailAdapter();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.delete_btn) {
                    check = position;
                    // The row is removed only later, in alterMoneyListView, using the index saved
                    // in check.
                    getPresenter().alterMoneyListPresenter(((DetailInfoBean.DataBean) adapter.getData().get(position)).getId());
                }
            }
        });
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.layout_empty, null));
        adapter.setOnLoadMoreListener(this, rv);
        rv.setAdapter(adapter);
        findViewById(R.id.back_iv).setOnClickListener(v -> finish());
        // First page, index 0, with ten records per page; getMoneyListView compares against the
        // same 10.
        getPresenter().showMoneyListPresenter(page, 10);
    }

    @Override
    public void getMoneyListView(@Nullable DetailInfoBean detailInfoBean, int status) {
        //status 为 -1 表示失败，否则为请求的页码
        if (status == -1) {
            // On failure page is unchanged, so the next load-more retries the same page.
            adapter.loadMoreFail();
            return;
        }
        // While page is 0 no full page has arrived yet, so the response replaces the list rather
        // than appending to it.
        if (page == 0) {
            adapter.replaceData(detailInfoBean.getData());
        } else {
            adapter.addData(detailInfoBean.getData());
        }
        // Ten rows: page moves on, for example from 0 to 1, and load-more stays on; fewer rows end
        // loading.
        if (detailInfoBean.getData().size() == 10) {
            page++;
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void alterMoneyListView() {
        if (check != -1) {
            adapter.remove(check);
            // Cleared so a repeated callback removes nothing.
            check = -1;
        }
    }

    /**
     * This screen only calls the presenter's money methods, so the charm callbacks have nothing to
     * do.
     */
    @Override
    public void getCharmListView(@Nullable DetailInfoBean detailInfoBean, int status) {
    }

    @Override
    public void alterCharmListView() {
    }

    @Override
    public void onLoadMoreRequested() {
        getPresenter().showMoneyListPresenter(page, 10);
    }
}
