/*
 * Lets the user tick friends in a paged list and hands their user ids back to the caller. Pages of
 * 20 arrive in getFriends, which adds one 0 to check for each new row before the adapter shows it.
 * A tap flips that row's flag, and save joins the ticked ids for setResult.
 */
package com.eltedor.eltedor.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellalio.baselib.util.ToastUtil;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.adapter.home.FriendsAdapter;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.contract.WhoCanLookContract;
import com.eltedor.eltedor.model.FriendsAttentionBean;
import com.eltedor.eltedor.presenter.WhoCanLookPresenter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 不给谁看：从好友中勾选，完成后以 WhoCanLookActivity.LOOK_PERSON 返回所选用户id（逗号分隔）
 */
public class SomeoneCanLookActivity extends BaseActivity<WhoCanLookContract.Presenter> implements WhoCanLookContract.View,
        BaseQuickAdapter.RequestLoadMoreListener {

    private FriendsAdapter adapter;
    /**
     * save reads rows from mDatas, but later pages reach this screen only through adapter.addData,
     * so this must be the same list the adapter appends to.
     */
    private List<FriendsAttentionBean.DataBean> mDatas = new ArrayList<>();
    //与 mDatas 一一对应，1 为选中
    private List<Integer> check = new ArrayList<>();
    /**
     * Zero-based index of the next page to request; it moves on only when a full page arrives.
     */
    private int page = 0;
    /**
     * Page size; a response with fewer rows than this ends paging.
     */
    private int num = 20;

    @Nullable
    @Override
    protected WhoCanLookContract.Presenter initPresenter() {
        return new WhoCanLookPresenter(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_someone_can_look;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideTitleBar();
        RecyclerView rv = findViewById(R.id.friends_rv);
        rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new FriendsAdapter(mDatas, check);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips 0 to 1 or 1 to 0; check already has an entry for this position because
                // getFriends adds one before the row is shown.
                check.set(position, check.get(position) == 1 ? 0 : 1);
                adapter.notifyItemChanged(position);
            }
        });
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.layout_empty, null));
        adapter.setOnLoadMoreListener(this, rv);
        rv.setAdapter(adapter);
        findViewById(R.id.back_iv).setOnClickListener(v -> finish());
        findViewById(R.id.save_btn).setOnClickListener(v -> save());
        getPresenter().getFriends(page, num, "");
    }

    /**
     * Joins ticked ids in list order with commas: ticking rows 0 and 2 with user ids 5 and 9 gives
     * "5,9".
     */
    private void save() {
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < mDatas.size(); i++) {
            if (check.get(i) == 1) {
                if (ids.length() > 0) ids.append(",");
                ids.append(mDatas.get(i).getUser().getId());
            }
        }
        // With nothing ticked the screen stays open and no result is set.
        if (ids.length() == 0) {
            ToastUtil.getInstance().showShortToast("请选择好友");
            return;
        }
        setResult(Activity.RESULT_OK, new Intent().putExtra(WhoCanLookActivity.LOOK_PERSON, ids.toString()));
        finish();
    }

    @Override
    public void getFriends(@NotNull FriendsAttentionBean dataBean) {
        // The zeros go in before addData so that any new row can be tapped at once and find its
        // flag.
        for (int i = 0; i < dataBean.getData().size(); i++) check.add(0);
        adapter.addData(dataBean.getData());
        // A full page of 20 means more may follow, so page moves on and loading stays enabled; a
        // page of, say, 7 rows ends loading for good.
        if (dataBean.getData().size() == num) {
            page++;
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // page already points past the last full page, so this asks for the next unseen one.
        getPresenter().getFriends(page, num, "");
    }
}
