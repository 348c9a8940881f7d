/*
 * Shared base for the nearby-people and nearby-group tabs. A subclass calls initList once with its
 * views and adapter; that wires refresh, tabs and load-more and fires the first load. getCategory
 * rebuilds the tab strip with an all tab of id 0 first, and showPage takes each page's result.
 * Refresh, tab clicks and load-more all end in the subclass's load, which uses categoryId, page
 * and num.
 */
package com.eltedor.eltedor.ui.home;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.adapter.home.TabTitleAdapter;
import com.eltedor.eltedor.base.BaseFragment;
import com.eltedor.eltedor.base.BasePresenter;
import com.eltedor.eltedor.model.PersonCategoryBean;
import com.eltedor.eltedor.model.TabTitleBean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 首页附近的人 / 附近的群共用：顶部分类标签（第一个为全部），下方分页列表，下拉刷新、上拉加载
 */
public abstract class HomeTabListFragment<P extends BasePresenter, T> extends BaseFragment<P> implements
        BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    private SwipeRefreshLayout srl;
    private TabTitleAdapter tabAdapter;
    private BaseQuickAdapter<T, ?> adapter;
    private List<TabTitleBean> tabs = new ArrayList<>();
    //与 tabs 一一对应的分类id，0 为全部
    private List<Integer> categoryIds = new ArrayList<>();
    protected int categoryId = 0;
    /**
     * Page size; a reply shorter than this is taken as the last page.
     */
    protected int num = 15;
    /**
     * Zero-based; showPage advances it only after a full page.
     */
    protected int page = 0;

    /** 按 categoryId、page、num 请求一页 */
    protected abstract void load();

    /** 接上刷新、分类标签和列表，并请求第一页 */
    protected void initList(View view, int srlId, RecyclerView rv, BaseQuickAdapter<T, ?> adapter) {
        this.adapter = adapter;
        srl = view.findViewById(srlId);
        srl.setOnRefreshListener(this);
        RecyclerView tabRv = view.findViewById(R.id.tab_rv);
        tabRv.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        tabAdapter = new TabTitleAdapter(tabs);
        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View v, int position) {
                // Exactly one tab ends up checked, the tapped one.
                for (int i = 0; i < tabs.size(); i++) tabs.get(i).setIsCheck(i == position ? 1 : 0);
                tabAdapter.notifyDataSetChanged();
                // categoryIds is index-aligned with tabs, so the position maps straight to an id;
                // the all tab gives 0.
                categoryId = categoryIds.get(position);
                onRefresh();
            }
        });
        tabRv.setAdapter(tabAdapter);
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.layout_empty, null));
        adapter.setOnLoadMoreListener(this, rv);
        rv.setAdapter(adapter);
        // Loads page 0 with categoryId 0 before the categories arrive.
        load();
    }

    /**
     * Needs initList to have run, because tabAdapter is created there; both subclasses request
     * categories after initList. Example: categories with ids 5 and 8 give three tabs (all plus
     * two names) and ids [0, 5, 8]; with categoryId 8, only the third tab is checked.
     */
    public void getCategory(@NotNull PersonCategoryBean data) {
        tabs.clear();
        categoryIds.clear();
        TabTitleBean all = new TabTitleBean();
        all.setTitle("全部");
        tabs.add(all);
        categoryIds.add(0);
        for (PersonCategoryBean.DataBean c : data.getData()) {
            TabTitleBean tab = new TabTitleBean();
            tab.setTitle(c.getName());
            tabs.add(tab);
            categoryIds.add(c.getId());
        }
        // Restores the check mark on the current category, so a reload keeps the selection; if
        // that id is no longer present, no tab is checked.
        for (int i = 0; i < tabs.size(); i++) tabs.get(i).setIsCheck(categoryIds.get(i) == categoryId ? 1 : 0);
        tabAdapter.notifyDataSetChanged();
    }

    /** 显示一页：第一页替换，其后追加；不满一页即到底 */
    protected void showPage(List<T> data) {
        srl.setRefreshing(false);
        if (page == 0) {
            adapter.replaceData(data);
        } else {
            adapter.addData(data);
        }
        // With num 15, a reply of 15 rows moves page from 0 to 1 and keeps load-more on; a reply
        // of 7 rows ends it.
        if (data.size() == num) {
            page++;
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void onRefresh() {
        // Setting page back to 0 makes showPage replace the list instead of appending.
        page = 0;
        load();
    }

    @Override
    public void onLoadMoreRequested() {
        load();
    }
}
