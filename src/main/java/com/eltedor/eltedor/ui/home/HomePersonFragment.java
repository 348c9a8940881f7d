/*
 * Nearby-people tab on HomeTabListFragment: shows users in a three-column grid, opens a user's
 * home page on tap and offers a filter dialog. The five filter fields start as no-limit values and
 * are replaced from UserConfig once the dialog confirms; a refresh then reloads from page 0. load
 * sends the base class's paging state plus the filters to the presenter, and getNearlyPerson hands
 * the result to showPage.
 */
package com.eltedor.eltedor.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.adapter.home.HomePersonThreeAdapter;
import com.eltedor.eltedor.contract.HomePersonContract;
import com.eltedor.eltedor.model.NearlyPersonBean;
import com.eltedor.eltedor.presenter.HomePersonPresenter;
import com.eltedor.eltedor.utils.DialogUtils;
import com.eltedor.eltedor.utils.UserConfig;
import com.pellalio.baselib.util.DialogUtil;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * 附近的人：顶部分类标签（第一个为全部），下方按距离排列的附近用户，下拉刷新、上拉加载
 */
public class HomePersonFragment extends HomeTabListFragment<HomePersonContract.Presenter, NearlyPersonBean.DataBean>
        implements HomePersonContract.View {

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
        RecyclerView rv = view.findViewById(R.id.home_person_rv);
        rv.setLayoutManager(new GridLayoutManager(mActivity, 3));
        HomePersonThreeAdapter adapter = new HomePersonThreeAdapter(new ArrayList<>());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View v, int position) {
                // Taken from the adapter's data, so the index matches the tapped cell; the user id
                // goes out as the "user_id" extra.
                NearlyPersonBean.DataBean item = (NearlyPersonBean.DataBean) a.getData().get(position);
                startActivity(new Intent(mActivity, PersonHomePageActivity.class).putExtra("user_id", item.getId()));
            }
        });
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
                        // Resets page to 0, so the filtered result replaces the list rather than
                        // being appended to it.
                        onRefresh();
                    }
                }).show();
            }
        });
        // Sets up paging and issues the first request with the initial no-limit filters, before
        // categories arrive.
        initList(view, R.id.home_person_srl, rv, adapter);
        getPresenter().getCategory(0);
    }

    @Override
    protected void load() {
        // Every request carries the current filters, so a load-more page uses the same filters as
        // the page before it.
        getPresenter().selectNearlyPerson(num, page, categoryId, 0, gender, startAge, endAge, distance, member, "");
    }

    @Override
    public void getNearlyPerson(@NotNull NearlyPersonBean data) {
        showPage(data.getData());
    }
}
