package com.eltedor.eltedor.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.adapter.mine.HomeGroupListAdapter;
import com.eltedor.eltedor.adapter.home.TabTitleAdapter;
import com.eltedor.eltedor.base.BaseFragment;
import com.eltedor.eltedor.contract.HomeGroupContract;
import com.eltedor.eltedor.model.NearlyGroupBean;
import com.eltedor.eltedor.model.PersonCategoryBean;
import com.eltedor.eltedor.model.TabTitleBean;
import com.eltedor.eltedor.presenter.HomeGroupPresenter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 附近的群：顶部群分类标签（第一个为全部），下方按距离排列的群，可申请加群或进入群主页；也可以建群
 */
public class HomeGroupFragment extends BaseFragment<HomeGroupContract.Presenter> implements HomeGroupContract.View,
        BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    private SwipeRefreshLayout srl;
    private TabTitleAdapter tabAdapter;
    private HomeGroupListAdapter adapter;
    private List<TabTitleBean> tabs = new ArrayList<>();
    //与 tabs 一一对应的分类id，0 为全部
    private List<Integer> categoryIds = new ArrayList<>();
    private int categoryId = 0;
    private int num = 15;
    private int page = 0;

    @Override
    protected int layoutId() {
        return R.layout.fragment_home_group;
    }

    @NotNull
    @Override
    protected HomeGroupContract.Presenter initPresenter() {
        return new HomeGroupPresenter(this);
    }

    @Override
    protected void initView(@NotNull View view, @Nullable Bundle savedInstanceState) {
        srl = view.findViewById(R.id.home_group_srl);
        srl.setOnRefreshListener(this);
        RecyclerView tabRv = view.findViewById(R.id.tab_rv);
        tabRv.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        tabAdapter = new TabTitleAdapter(tabs);
        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View v, int position) {
                for (int i = 0; i < tabs.size(); i++) tabs.get(i).setIsCheck(i == position ? 1 : 0);
                tabAdapter.notifyDataSetChanged();
                categoryId = categoryIds.get(position);
                onRefresh();
            }
        });
        tabRv.setAdapter(tabAdapter);
        RecyclerView rv = view.findViewById(R.id.home_group_rv);
        rv.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        adapter = new HomeGroupListAdapter(new ArrayList<>());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View v, int position) {
                NearlyGroupBean.DataBean item = (NearlyGroupBean.DataBean) a.getData().get(position);
                if (v.getId() == R.id.join_tv) {
                    startActivity(new Intent(mActivity, JoinGroupActivity.class).putExtra("group_id", item.getId()));
                } else if (v.getId() == R.id.cl) {
                    startActivity(new Intent(mActivity, GroupPageActivity.class).putExtra("group_id", item.getId()));
                }
            }
        });
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.layout_empty, null));
        adapter.setOnLoadMoreListener(this, rv);
        rv.setAdapter(adapter);
        view.findViewById(R.id.set_up_group_tv).setOnClickListener(v -> startActivity(new Intent(mActivity, SetUpGroupActivity.class)));
        getPresenter().getCategory(1);
        load();
    }

    private void load() {
        getPresenter().getNearlyGroup(num, page, categoryId, 0);
    }

    @Override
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
        for (int i = 0; i < tabs.size(); i++) tabs.get(i).setIsCheck(categoryIds.get(i) == categoryId ? 1 : 0);
        tabAdapter.notifyDataSetChanged();
    }

    @Override
    public void getNearlyGroup(@NotNull NearlyGroupBean data) {
        srl.setRefreshing(false);
        if (page == 0) {
            adapter.replaceData(data.getData());
        } else {
            adapter.addData(data.getData());
        }
        if (data.getData().size() == num) {
            page++;
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void onRefresh() {
        page = 0;
        load();
    }

    @Override
    public void onLoadMoreRequested() {
        load();
    }
}
