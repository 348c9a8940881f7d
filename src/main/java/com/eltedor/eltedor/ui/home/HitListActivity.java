/*
 * Shows the current user's blacklist in a RecyclerView and lets the user remove entries or open a
 * blocked user's home page. onCreate binds the views, hides the title bar and calls initView,
 * which wires the adapter's child-click handler and then calls initData to fill the shared data
 * list. initData reads the blacklisted account ids from FriendService and takes cached UserInfo
 * where NimUIKit's provider has it. The rest are fetched in one async request that appends to the
 * same list. Only the back button goes through onViewClicked.
 */
package com.eltedor.eltedor.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.adapter.home.HitListAdapter;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.contract.HitListContract;
import com.eltedor.eltedor.im.api.NimUIKit;
import com.eltedor.eltedor.im.api.model.SimpleCallback;
import com.eltedor.eltedor.im.common.ToastHelper;
import com.eltedor.eltedor.presenter.HitListPresenter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;
import com.netease.nimlib.sdk.ResponseCode;

/**
 * 黑名单列表
 */
public class HitListActivity extends BaseActivity<HitListContract.Presenter> implements HitListContract.View {
    private String TAG = "HitList";

    @BindView(R.id.hit_recycler)    RecyclerView recycler;

    private HitListAdapter adapter;

    private int page = 0;
    private int pos = -1;

    /**
     * Backing list handed to HitListAdapter; initData and the adapter work on this same instance,
     * so click positions index straight into it.
     */
    private List<UserInfo> data = new ArrayList<>();

    @Nullable
    @Override
    protected HitListContract.Presenter initPresenter() {
        return new HitListPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes before initView because initView uses recycler.
        ButterKnife.bind(this);
        hideTitleBar();

        initView();
    }

    private void initView() {
        adapter = new HitListAdapter(data);
        recycler.setLayoutManager(new LinearLayoutManager(this));

        // 删除
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // tv_delete asks the server to unblock the account at this position; the row is
                // removed only in onSuccess, so a failed request leaves the list unchanged.
                if (view.getId() == R.id.tv_delete) {
                    final UserInfo target = data.get(position);
                    NIMClient.getService(FriendService.class)
                            .removeFromBlackList(target.getAccount())
                            .setCallback(new RequestCallback<Void>() {
                                @Override
                                public void onSuccess(Void param) {
                                    ToastHelper.showToast(HitListActivity.this, "移除黑名单成功");
                                    int index = data.indexOf(target);
                                    if (index >= 0) {
                                        adapter.remove(index);
                                    }
                                }

                                @Override
                                public void onFailed(int code) {
                                    // Code 408 is shown with the network-unavailable string; any
                                    // other code is shown raw in the toast.
                                    if (code == 408) {
                                        ToastHelper.showToast(HitListActivity.this, R.string.network_is_not_available);
                                    } else {
                                        ToastHelper.showToast(HitListActivity.this, "on failed:" + code);
                                    }
                                }

                                @Override
                                public void onException(Throwable exception) {
                                    ToastHelper.showToast(HitListActivity.this, "on exception:" + exception);
                                }
                            });
                } else if (view.getId() == R.id.tv_name || view.getId() == R.id.icon_header) {
                    // Tapping the name or the avatar opens PersonHomePageActivity with the account
                    // under the extra key user_id.
                    Intent intent = new Intent(HitListActivity.this, PersonHomePageActivity.class)
                            .putExtra("user_id", data.get(position).getAccount());
                    startActivity(intent);
                }
            }
        });
        // The empty view shows while data has no entries, for example when the blacklist is empty
        // or the async fetch has not returned yet.
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.layout_empty, null));
        recycler.setAdapter(adapter);

        // initData runs after setAdapter so that notifyDataSetChanged in its async callback
        // refreshes an adapter that is already attached.
        initData();
    }

    /**
     * 获取数据
     */
    private void initData() {
        // data is cleared first so that calling initData again does not duplicate rows.
        data.clear();
        List<String> blackList = NIMClient.getService(FriendService.class).getBlackList();

        // ids collects accounts with no cached info: for a blacklist of A, B and C where only B is
        // cached, data gets B at once and ids becomes [A, C].
        List<String> ids = new ArrayList<>();
        for (String id : blackList) {
            UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(id);
            if (userInfo == null) {
                ids.add(id);
            } else {
                data.add(userInfo);
            }
        }

        if (!ids.isEmpty()) {
            // Fetched users are appended after the cached ones, so the order can differ from the
            // blacklist; in the example the final list is B, A, C.
            NimUIKit.getUserInfoProvider().getUserInfoAsync(ids, new SimpleCallback<List<NimUserInfo>>() {
                @Override
                public void onResult(boolean success, List<NimUserInfo> result, int code) {
                    // Results are added only when code is 200; otherwise the uncached accounts do
                    // not appear at all.
                    if (code == ResponseCode.RES_SUCCESS) {
                        data.addAll(result);
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_hit_list;
    }

    /**
     * The OnClick annotation makes the binding route back_iv clicks here; any other id falls
     * through to default and does nothing.
     */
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
}
