/*
 * Shows followed users as a paged list in a RelationActivity, ten per request, with a search bar
 * that opens SearchActivity in follow mode. Unlike the sibling list fragments, page is raised
 * before each load-more request and rolled back if that request fails, while responses leave it
 * unchanged. The presenter reports each result to showViewList with a type code. Tapping a row
 * opens that user's home page.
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
import com.eltedor.eltedor.adapter.mine.FollowListAdapter;
import com.eltedor.eltedor.base.BaseFragment;
import com.eltedor.eltedor.contract.FollowListContract;
import com.eltedor.eltedor.model.FriendsAttentionBean;
import com.eltedor.eltedor.presenter.FollowListPresenter;
import com.eltedor.eltedor.ui.home.PersonHomePageActivity;
import com.eltedor.eltedor.utils.UserConfig;

import org.jetbrains.annotations.NotNull;

/**
 * Describe: 关注列表
 */

public class FollowListFragment extends BaseFragment<FollowListContract.Presenter> implements FollowListContract.View,BaseQuickAdapter.RequestLoadMoreListener{

    @BindView(R.id.friends_list_rv)
    RecyclerView friendsListRv;

    /**
     * Page of the latest request: 0 for the first load, raised in onLoadMoreRequested and lowered
     * again on failure.
     */
    private int page = 0;
    private FollowListAdapter adapter;

    @Override
    protected void initView(@NotNull View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this,view);
        // This changes the host activity's window, so it also affects anything else that activity
        // shows.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        initAdapter();
    }

    private void initAdapter() {
        adapter = new FollowListAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        friendsListRv.setLayoutManager(linearLayoutManager);
        friendsListRv.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this,friendsListRv);
        // Page 0, size 10 and an empty third argument; every load-more uses the same arguments
        // except page.
        getPresenter().showPresenterList(page,10,"");
        RelationActivity activity = (RelationActivity) mActivity;
        activity.setTitle("关注（"+ UserConfig.getFollowNum()+"）");
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FriendsAttentionBean.DataBean item = (FriendsAttentionBean.DataBean) adapter.getData().get(position);
                // Rows carry a nested user object, and its id, not the row's own, goes into the
                // user_id extra.
                startActivity(new Intent(getContext(), PersonHomePageActivity.class).putExtra("user_id",item.getUser().getId()));
            }
        });
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.layout_empty,null));

    }

    @NotNull
    @Override
    protected FollowListContract.Presenter initPresenter() {
        return new FollowListPresenter(this);
    }

    @OnClick({R.id.friends_search_cl})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.friends_search_cl:
                Intent intent1 = new Intent(mActivity, SearchActivity.class);
                // Only this search_type value differs from the search clicks in the other list
                // fragments.
                intent1.putExtra("search_type", "search_follow");
                startActivity(intent1);
                break;
        }
    }

    @Override
    public void showViewList(@Nullable FriendsAttentionBean bean, int type) {
        if (type == -1) {
            // Undoes the increment from onLoadMoreRequested. For example, a failed request for
            // page 2 sets page back to 1, so the retry asks for page 2 again; the guard keeps a
            // failed first load at 0.
            if (page > 0) {
                page--;
            }
            adapter.loadMoreFail();
        } else {
            if (type == 0) {
                adapter.setNewData(bean.getData());
            } else {
                adapter.addData(bean.getData());
            }
            // Fewer than 10 rows means there is no further page, so the load-more footer is
            // switched off.
            if (bean.getData().size() == 10) {
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        getPresenter().showPresenterList(page,10,"");
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_friends_list;
    }
}
