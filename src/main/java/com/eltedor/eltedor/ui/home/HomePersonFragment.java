package com.eltedor.eltedor.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.adapter.home.HomePersonThreeAdapter;
import com.eltedor.eltedor.adapter.home.TabTitleAdapter;
import com.eltedor.eltedor.base.BaseFragment;
import com.eltedor.eltedor.contract.HomePersonContract;
import com.eltedor.eltedor.model.NearlyPersonBean;
import com.eltedor.eltedor.model.PersonCategoryBean;
import com.eltedor.eltedor.model.TabTitleBean;
import com.eltedor.eltedor.presenter.HomePersonPresenter;
import com.eltedor.eltedor.utils.DialogUtils;
import com.eltedor.eltedor.utils.UserConfig;
import com.pellalio.baselib.util.DialogUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 附近的人：顶部分类标签（第一个为全部），下方按距离排列的附近用户，下拉刷新、上拉加载
 */
public class HomePersonFragment extends BaseFragment<HomePersonContract.Presenter> implements HomePersonContract.View,
        BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    private SwipeRefreshLayout srl;
    private TabTitleAdapter tabAdapter;
    private HomePersonThreeAdapter adapter;
    private List<TabTitleBean> tabs = new ArrayList<>();
    //与 tabs 一一对应的分类id，0 为全部
    private List<Integer> categoryIds = new ArrayList<>();
    private int categoryId = 0;
    private int num = 15;
    private int page = 0;
    //筛选：性别 2、年龄 0-0、距离 0、会员 0 表示不限，筛选框确定后取 UserConfig 中的值
    private int gender = 2, startAge = 0, endAge = 0, distance = 0, member = 0;

    @Override
    protected int layoutId() {
        return R.layout.fragment_home_person;
    }

    @NotNull
    @Override
    protected HomePersonContract.Presenter initPresenter() {
        return new HomePersonPresenter(this);
    }

    @Override
    protected void initView(@NotNull View view, @Nullable Bundle savedInstanceState) {
        srl = view.findViewById(R.id.home_person_srl);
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
        RecyclerView rv = view.findViewById(R.id.home_person_rv);
        rv.setLayoutManager(new GridLayoutManager(mActivity, 3));
        adapter = new HomePersonThreeAdapter(new ArrayList<>());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View v, int position) {
                NearlyPersonBean.DataBean item = (NearlyPersonBean.DataBean) a.getData().get(position);
                startActivity(new Intent(mActivity, PersonHomePageActivity.class).putExtra("user_id", item.getId()));
            }
        });
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.layout_empty, null));
        adapter.setOnLoadMoreListener(this, rv);
        rv.setAdapter(adapter);
        view.findViewById(R.id.select_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.getInstance().selectDialog(mActivity, new DialogUtil.StringCallBackSelect() {
                    @Override
                    public void onCallBack(int max, int now, int top, int nowDate, int topDate) {
                        gender = UserConfig.getSpSexSelect();
                        startAge = UserConfig.getSpStartSelect();
                        endAge = UserConfig.getSpEndSelect();
                        distance = UserConfig.getSpDistanceSelect();
                        member = UserConfig.getSpVipSelect();
                        onRefresh();
                    }
                }).show();
            }
        });
        getPresenter().getCategory(0);
        load();
    }

    private void load() {
        getPresenter().selectNearlyPerson(num, page, categoryId, 0, gender, startAge, endAge, distance, member, "");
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
    public void getNearlyPerson(@NotNull NearlyPersonBean data) {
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
