/*
 * Shows groups as a paged list in a RelationActivity, ten per request, and opens a group's page
 * when a row is tapped. initAdapter sends the first request for page 0, and the presenter answers
 * through showViewGroupList. Load-more requests reuse the page counter, which advances only on
 * success. Unlike in the sibling fragments, the page counter, not the type code, decides whether
 * data is replaced or appended. The search bar opens SearchActivity in group mode.
 */
package com.eltedor.eltedor.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.adapter.mine.MineGroupListAdapter;
import com.eltedor.eltedor.base.BaseFragment;
import com.eltedor.eltedor.contract.GroupListContract;
import com.eltedor.eltedor.model.NearlyGroupBean;
import com.eltedor.eltedor.presenter.GroupListPresenter;
import com.eltedor.eltedor.ui.home.GroupPageActivity;
import com.eltedor.eltedor.utils.UserConfig;

import org.jetbrains.annotations.NotNull;

public class GroupListFragment extends BaseFragment<GroupListContract.Presenter>
        implements GroupListContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Uses an id from the friends list layout, because layoutId returns that same layout.
     */
    @BindView(R.id.friends_list_rv)
    RecyclerView groupListRv;

    private int page = 0;
    private MineGroupListAdapter adapter;

    @Override
    protected void initView(@NotNull View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        initAdapter();
    }

    private void initAdapter() {
        adapter = new MineGroupListAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        adapter.setOnLoadMoreListener(this, groupListRv);
        groupListRv.setLayoutManager(linearLayoutManager);
        groupListRv.setAdapter(adapter);
        RelationActivity activity = (RelationActivity) mActivity;
        getPresenter().showPresenterGroupList(page, 10, "");
        // The count comes from UserConfig and is set once during setup; it is not updated as pages
        // load.
        activity.setTitle("群组（"+ UserConfig.getGroupNum()+"）");
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NearlyGroupBean.DataBean mData = (NearlyGroupBean.DataBean) adapter.getData().get(position);
                startActivity(new Intent(mActivity, GroupPageActivity.class).putExtra("group_id", mData.getId()));
            }
        });
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.layout_empty,null));
    }

    @NotNull
    @Override
    protected GroupListContract.Presenter initPresenter() {
        return new GroupListPresenter(this);
    }

    @OnClick({R.id.friends_search_cl})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.friends_search_cl:
                Intent intent1 = new Intent(mActivity, SearchActivity.class);
                intent1.putExtra("search_type", "search_group");
                startActivity(intent1);
                break;
        }
    }

    @Override
    public void showViewGroupList(@Nullable NearlyGroupBean bean, int type) {
        // -1 means failure: the footer offers a retry and page is left as it was, so the retry
        // asks for the same page.
        if (type == -1) {
            adapter.loadMoreFail();
        } else {
            // Only the first successful response, while page is still 0, replaces the data; every
            // later success appends, whatever its type.
            if (page == 0) {
                adapter.setNewData(bean.getData());
            } else {
                adapter.addData(bean.getData());
            }
            // Trace: page 0 returns 10 groups, so page becomes 1 and loading stays on; page 1
            // returns 4, so page becomes 2 and loading ends.
            page++;
            if (bean.getData().size() == 10) {
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }

        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests the page recorded by the last success, with size 10 and an empty third
        // argument.
        getPresenter().showPresenterGroupList(page, 10, "");
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_friends_list;
    }
}
