/*
 * Shows a paged list of VIP detail records in a RecyclerView and lets the user delete entries. On
 * create, and again whenever the adapter asks for more, the presenter is asked for the current
 * page with a size of 10. Its results come back through showVipDetailListView, which decides
 * whether more pages remain. A delete click sends the item's id to the presenter and records its
 * position, and alterVipListView later removes that row.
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
import com.eltedor.eltedor.adapter.mine.VipDetailAdapter;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.contract.VipDetailContract;
import com.eltedor.eltedor.model.DetailInfoBean;
import com.eltedor.eltedor.presenter.VipDetailPresenter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class VipDetailActivity extends BaseActivity<VipDetailContract.Presenter> implements VipDetailContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.charm_detail_rv)
    RecyclerView charmDetailRv;

    /**
     * Index of the next page to request; it advances only after a full page of 10 arrives.
     */
    private int page = 0;
    private VipDetailAdapter adapter;
    /**
     * Adapter position of the last delete click, or -1 before any; read by alterVipListView to
     * know which row to remove.
     */
    private int check = -1;

    @Nullable
    @Override
    protected VipDetailContract.Presenter initPresenter() {
        return new VipDetailPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        hideTitleBar();

        initView();
        getPresenter().showVipDetailListPresenter(page, 10);
    }

    private void initView() {
        adapter = new VipDetailAdapter();
        charmDetailRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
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
                        // position indexes the adapter's data list, so the cast assumes every item
                        // is a DetailInfoBean.DataBean.
                        DetailInfoBean.DataBean dataBean = (DetailInfoBean.DataBean) adapter.getData().get(position);
                        VipDetailActivity.this.getPresenter().alterVipListPresenter(dataBean.getId());
                        check = position;
                        break;
                    default:
                        break;
                }
            }
        });
        // Passing the RecyclerView lets the adapter call onLoadMoreRequested when the list scrolls
        // near its end.
        adapter.setOnLoadMoreListener(this, charmDetailRv);
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.layout_empty, null));
        charmDetailRv.setAdapter(adapter);
    }

    @OnClick(R.id.back_iv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_vip_detail;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showVipDetailListView(@NotNull DetailInfoBean data, int flag) {
        // Only -1 counts as a failure; any other flag takes the success path.
        if (flag == -1) {
            adapter.loadMoreFail();
        } else {
            // The first page replaces the whole list; later pages are appended to it.
            if (page == 0) {
                adapter.replaceData(data.getData());
            } else {
                adapter.addData(data.getData());
            }
            // A full page means more may follow: 10 items on page 0 set page to 1 for the next
            // request, while 7 items end loading and leave page unchanged.
            if (data.getData().size() == 10) {
                page++;
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        getPresenter().showVipDetailListPresenter(page, 10);
    }

    @Override
    public void alterVipListView() {
        if (check != -1) {
            adapter.remove(check);
        }
        adapter.notifyDataSetChanged();
    }
}
