/*
 * Nearby-groups tab on HomeTabListFragment. initView builds a vertical group list, sends join and
 * group-page taps to their screens with a "group_id" extra, and wires the create-group button. It
 * then calls initList and requests categories. load feeds the base class's paging state to the
 * presenter, and getNearlyGroup passes the list it receives to showPage.
 */
package com.eltedor.eltedor.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.adapter.mine.HomeGroupListAdapter;
import com.eltedor.eltedor.contract.HomeGroupContract;
import com.eltedor.eltedor.model.NearlyGroupBean;
import com.eltedor.eltedor.presenter.HomeGroupPresenter;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * 附近的群：顶部群分类标签（第一个为全部），下方按距离排列的群，可申请加群或进入群主页；也可以建群
 */
public class HomeGroupFragment extends HomeTabListFragment<HomeGroupContract.Presenter, NearlyGroupBean.DataBean>
        implements HomeGroupContract.View {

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
        RecyclerView rv = view.findViewById(R.id.home_group_rv);
        rv.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        HomeGroupListAdapter adapter = new HomeGroupListAdapter(new ArrayList<>());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View v, int position) {
                // Reads the row from the adapter's own data, so the position matches what is on
                // screen.
                NearlyGroupBean.DataBean item = (NearlyGroupBean.DataBean) a.getData().get(position);
                // Only join_tv and cl react; any other child id does nothing here.
                if (v.getId() == R.id.join_tv) {
                    startActivity(new Intent(mActivity, JoinGroupActivity.class).putExtra("group_id", item.getId()));
                } else if (v.getId() == R.id.cl) {
                    startActivity(new Intent(mActivity, GroupPageActivity.class).putExtra("group_id", item.getId()));
                }
            }
        });
        view.findViewById(R.id.set_up_group_tv).setOnClickListener(v -> startActivity(new Intent(mActivity, SetUpGroupActivity.class)));
        // Must run before the category request, because the base class's getCategory uses the tab
        // adapter that initList creates.
        initList(view, R.id.home_group_srl, rv, adapter);
        // Passes 1 where the person tab passes 0.
        getPresenter().getCategory(1);
    }

    @Override
    protected void load() {
        // num, page and categoryId are the base class's paging state, so a tab change or a refresh
        // is reflected here.
        getPresenter().getNearlyGroup(num, page, categoryId, 0);
    }

    @Override
    public void getNearlyGroup(@NotNull NearlyGroupBean data) {
        showPage(data.getData());
    }
}
