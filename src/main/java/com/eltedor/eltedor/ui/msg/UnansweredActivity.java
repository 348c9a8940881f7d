/*
 * Lists missed calls in pages of ten and lets the user call back. The presenter loads pages
 * through showListPresenter, and showListView merges them into the adapter. page holds the next
 * page to request and advances only when a full page arrives. Tapping a row's photo opens that
 * caller's home page. Tapping the row itself records its index in pos and asks the presenter to
 * check the link. checkLink() then reads the user at pos, requests an IM link for them, and starts
 * an outgoing video call with the returned link id.
 */
package com.eltedor.eltedor.ui.msg;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellalio.baselib.http.DataCallback;
import com.pellalio.baselib.util.RxJavaHelper;
import com.pellalio.baselib.util.ToastUtil;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.adapter.msg.UnansweredAdapter;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.contract.UnansweredContract;
import com.eltedor.eltedor.helper.RetrofitHelper;
import com.eltedor.eltedor.model.LinkBean;
import com.eltedor.eltedor.model.PhoneListBean;
import com.eltedor.eltedor.presenter.UnansweredPresenter;
import com.eltedor.eltedor.ui.home.PersonHomePageActivity;
import com.eltedor.eltedor.utils.UserConfig;
import com.eltedor.eltedor.wy.config.AVChatKit;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;

import org.jetbrains.annotations.Nullable;

/**
 * 未接来电：分页列表；头像进个人主页，点击条目回电（先检测能否回拨，再发起连接并拨打视频通话）
 */
public class UnansweredActivity extends BaseActivity<UnansweredContract.Presenter> implements UnansweredContract.View,
        BaseQuickAdapter.RequestLoadMoreListener {

    private UnansweredAdapter adapter;
    /**
     * Zero-based index of the next page to request; showListView increases it only after a full
     * page of 10 arrives.
     */
    private int page = 0;
    //正在回电的行
    private int pos = -1;

    @Nullable
    @Override
    protected UnansweredContract.Presenter initPresenter() {
        return new UnansweredPresenter(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_unanswered;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideTitleBar();
        RecyclerView rv = findViewById(R.id.unanswered_rv);
        rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new UnansweredAdapter();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's data list; the cast requires every item to be a
                // PhoneListBean.DataBean.
                PhoneListBean.DataBean item = (PhoneListBean.DataBean) adapter.getData().get(position);
                if (view.getId() == R.id.photo_iv) {
                    startActivity(new Intent(UnansweredActivity.this, PersonHomePageActivity.class).putExtra("user_id", item.getUser().getId()));
                } else if (view.getId() == R.id.cl) {
                    // pos is stored before the presenter call because checkLink() takes no
                    // argument and finds the user by this index.
                    pos = position;
                    getPresenter().checkLink(item.getId());
                }
            }
        });
        // The empty layout shows whenever the adapter holds no items, for example when the first
        // page comes back empty.
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.layout_empty, null));
        adapter.setOnLoadMoreListener(this, rv);
        rv.setAdapter(adapter);
        findViewById(R.id.back_iv).setOnClickListener(v -> finish());
        // The first request asks for page 0 with size 10; later pages come from
        // onLoadMoreRequested.
        getPresenter().showListPresenter(page, 10);
    }

    @Override
    public void showListView(@Nullable PhoneListBean response) {
        // A null response counts as a failed load: the adapter shows its retry state and page
        // stays the same, so a retry asks for the same page again.
        if (response == null) {
            adapter.loadMoreFail();
            return;
        }
        // Page 0 replaces the list, so a reload starting from 0 does not duplicate rows; later
        // pages are appended.
        if (page == 0) {
            adapter.replaceData(response.getData());
        } else {
            adapter.addData(response.getData());
        }
        // A full page of 10 means more may exist, so page advances. A shorter page, for example 7
        // items, ends paging. If exactly 10 items remain, one more request returns 0 items, and
        // that ends paging.
        if (response.getData().size() == 10) {
            page++;
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
    }

    //可以回拨：发起连接，拿到连接id后拨打视频通话
    @Override
    public void checkLink() {
        // Relies on pos set by the row click, and on the adapter data still holding that row.
        PhoneListBean.DataBean.UserBean user = adapter.getData().get(pos).getUser();
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().getApiHelper().imLink(user.getId()), new DataCallback<LinkBean>(this) {
            @Override
            public void onSuccess(LinkBean bean) {
                // Code 511 from the link request stops the call and shows a busy message instead
                // of dialing.
                if (511 == bean.getImCode()) {
                    ToastUtil.getInstance().showShortToast("对方忙碌，请稍后再拨");
                    return;
                }
                // The link id is stored in UserConfig before dialing, and the same id is passed to
                // outgoingCall.
                UserConfig.setSpImlink(bean.getLink_id());
                AVChatKit.outgoingCall(UnansweredActivity.this, user.getId(), user.getNickname(), user.getAvatar(),
                        user.getAttention(), user.getDistance(), AVChatType.VIDEO.getValue(), 1, bean.getLink_id());
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests the current value of page, which showListView has already advanced after the
        // last full page.
        getPresenter().showListPresenter(page, 10);
    }
}
