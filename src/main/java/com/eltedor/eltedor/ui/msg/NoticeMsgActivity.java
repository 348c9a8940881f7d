/*
 * Lists system notices page by page and lets the user act on them. initView sets up the adapter
 * and load-more and requests page 0. showMsgListView replaces the data for page 0 and appends it
 * for later pages, and closes load-more when a page returns fewer than 10 items. Child clicks
 * either send an accept or refuse decision on a group request, remembering the row in check so
 * applyGroupView or invitationGroupView can mark its status, or open a detail screen chosen by the
 * notice type.
 */
package com.eltedor.eltedor.ui.msg;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.adapter.msg.NoticeMsgAdapter;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.contract.NoticeMsgContract;
import com.eltedor.eltedor.model.SystemMsgListBean;
import com.eltedor.eltedor.presenter.NoticeMsgPresenter;
import com.eltedor.eltedor.ui.home.DynamicDetailActivity;
import com.eltedor.eltedor.ui.home.PersonHomePageActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NoticeMsgActivity extends BaseActivity<NoticeMsgContract.Presenter> implements NoticeMsgContract.View, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.notice_msg_rv)
    RecyclerView recycler;
    private NoticeMsgAdapter adapter;
    /**
     * Zero-based index of the last requested page. It is raised before each load-more request and
     * is never reset.
     */
    private int page = 0;
    /**
     * Position of the row last clicked, or -1 before any click; status results are written to this
     * row.
     */
    private int check = -1;
    private String TAG="ItemChild";
    @Nullable
    @Override
    protected NoticeMsgContract.Presenter initPresenter() {
        return new NoticeMsgPresenter(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_notice_msg;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        hideTitleBar();
        initView();
    }

    private void initView() {
        adapter = new NoticeMsgAdapter();
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, recycler);
        // page is still 0 here, so the first response replaces the adapter's data rather than
        // appending to it.
        getPresenter().showMsgListPresenter(page, 10);
        adapter.setOnItemChildClickListener(this);
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.layout_empty, null));
    }


    @OnClick(R.id.back_iv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showMsgListView(@NotNull SystemMsgListBean systemMsgListBean) {
        // The current value of page decides the mode: 0 replaces the data, and anything higher
        // appends.
        if (page == 0) {
            adapter.setNewData(systemMsgListBean.getData());
        } else {
            adapter.addData(systemMsgListBean.getData());
        }
        // A full page means more may follow. For example, 10 items keep load-more open and 7 end
        // it. A total that is an exact multiple of 10 costs one extra request, which returns fewer
        // than 10 and ends it.
        if (systemMsgListBean.getData().size() == 10) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // page advances before the request, so showMsgListView already sees the new value and
        // appends.
        page++;
        getPresenter().showMsgListPresenter(page, 10);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        SystemMsgListBean.DataBean msgBean = (SystemMsgListBean.DataBean) adapter.getData().get(position);
        // Saved before any request so the status callbacks know which row to update; a second
        // click before a result arrives moves that target.
        check = position;
        switch (view.getId()) {
            case R.id.group_agree_tv:
                // Type 2 goes through applyGroupPresenter and type 5 through
                // invitationGroupPresenter. The last argument is 1 for agree here and 2 for refuse
                // below. Other types do nothing on these buttons.
                if (msgBean.getType()==2) {//其他人申请加入群聊
                    getPresenter().applyGroupPresenter(msgBean.getGroup_id(), msgBean.getUser().getId(), 1);
                }else if(msgBean.getType() == 5){//邀请加群
                    getPresenter().invitationGroupPresenter(msgBean.getGroup_id(),msgBean.getUser().getId(),1);
                }
                break;
            case R.id.group_refuse_tv:
                if (msgBean.getType()==2) {//其他人申请加入群聊
                    getPresenter().applyGroupPresenter(msgBean.getGroup_id(), msgBean.getUser().getId(), 2);
                }else if(msgBean.getType() == 5){//邀请加群
                    getPresenter().invitationGroupPresenter(msgBean.getGroup_id(),msgBean.getUser().getId(),2);
                }
                break;
            // Type 6 opens the dynamic detail and type 7 the sender's profile; any other type
            // opens ForPushActivity with push 0. The video buttons below differ only by passing
            // push 1.
            case R.id.check:
            case R.id.check_iv:
                if (msgBean.getType()==6){
                    startActivity(new Intent(this, DynamicDetailActivity.class).putExtra("dynamic_id",msgBean.getDynamic_id()));
                }else if(msgBean.getType()==7){
                    startActivity(new Intent(this, PersonHomePageActivity.class).putExtra("user_id",msgBean.getUser().getId()));
                }else {
                    startActivity(new Intent(NoticeMsgActivity.this, ForPushActivity.class).putExtra("push",0));
                }
                break;
            case R.id.video_check:
            case R.id.video_check_iv:
                if (msgBean.getType()==6){
                    startActivity(new Intent(this, DynamicDetailActivity.class).putExtra("dynamic_id",msgBean.getDynamic_id()));
                }else if(msgBean.getType()==7){
                    startActivity(new Intent(this, PersonHomePageActivity.class).putExtra("user_id",msgBean.getUser().getId()));
                }else {
                    startActivity(new Intent(NoticeMsgActivity.this, ForPushActivity.class).putExtra("push",1));
                }

                break;
            default:
                break;
        }
    }


    @Override
    public void applyGroupView(int status) {
        Log.d(TAG, "applyGroupView: 同意");
        // Only statuses 1 and 2 are written to the checked row. Any other value changes no row,
        // but the list is still redrawn.
        if (status==1&&check!=-1){
            adapter.getData().get(check).setStatus(status);
        }else if (status==2&&check!=-1){
            adapter.getData().get(check).setStatus(status);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void invitationGroupView(int status) {
        Log.d(TAG, "invitationGroupView: 同意");
        if (status==1&&check!=-1){
            adapter.getData().get(check).setStatus(status);
        }else if (status==2&&check!=-1){
            adapter.getData().get(check).setStatus(status);
        }
        adapter.notifyDataSetChanged();
    }
}
