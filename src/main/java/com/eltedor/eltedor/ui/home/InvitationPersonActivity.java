/*
 * Invite-to-group screen. onCreate reads the group id, sets up a list whose rows toggle a 0/1 flag
 * in check, and requests page 0 of friends with an empty query. Each reply goes to getFriends,
 * which resets on page 0 and appends otherwise; typing restarts the search from page 0, and
 * load-more reuses the current text. The save button collects the checked user ids and asks the
 * presenter to invite them, and the invite callback closes the screen.
 */
package com.eltedor.eltedor.ui.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellalio.baselib.util.ToastUtil;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.adapter.mine.InvitationPersonAdapter;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.contract.InvitationPersonContract;
import com.eltedor.eltedor.model.FriendsAttentionBean;
import com.eltedor.eltedor.presenter.InvitationPersonPresenter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 邀请好友入群：列出还不在群里的好友（可搜索、分页），勾选后邀请；extra "group_id" 为群id
 */
public class InvitationPersonActivity extends BaseActivity<InvitationPersonContract.Presenter> implements InvitationPersonContract.View,
        BaseQuickAdapter.RequestLoadMoreListener, TextWatcher {

    private EditText searchEt;
    private InvitationPersonAdapter adapter;
    private List<FriendsAttentionBean.DataBean> mDatas = new ArrayList<>();
    //与 mDatas 一一对应，1 为选中
    private List<Integer> check = new ArrayList<>();
    private String groupId;
    /**
     * Next page to request; reset to 0 by new search text and advanced only after a full page of
     * num.
     */
    private int page = 0;
    private int num = 20;

    @Nullable
    @Override
    protected InvitationPersonContract.Presenter initPresenter() {
        return new InvitationPersonPresenter(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_invitation_person;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideTitleBar();
        groupId = getIntent().getStringExtra("group_id");
        searchEt = findViewById(R.id.search_et);
        RecyclerView rv = findViewById(R.id.invitation_person_rv);
        rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new InvitationPersonAdapter(mDatas, check);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, android.view.View view, int position) {
                // The adapter parameter shadows the field, so this refreshes through the clicked
                // adapter, and only the tapped row is redrawn.
                check.set(position, check.get(position) == 1 ? 0 : 1);
                adapter.notifyItemChanged(position);
            }
        });
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.layout_empty, null));
        adapter.setOnLoadMoreListener(this, rv);
        rv.setAdapter(adapter);
        searchEt.addTextChangedListener(this);
        findViewById(R.id.back_iv).setOnClickListener(v -> finish());
        findViewById(R.id.save_btn).setOnClickListener(v -> inviteChecked());
        getPresenter().getFriends(page, num, "", groupId);
    }

    /**
     * Walks mDatas and check by the same index, joining the checked user ids with commas. Example:
     * checks [1, 0, 1] for users 7, 9 and 12 give "7,12". With nothing checked, it shows a toast
     * and sends nothing.
     */
    private void inviteChecked() {
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < mDatas.size(); i++) {
            if (check.get(i) == 1) {
                if (ids.length() > 0) ids.append(",");
                ids.append(mDatas.get(i).getUser().getId());
            }
        }
        if (ids.length() == 0) {
            ToastUtil.getInstance().showShortToast("请选择好友");
            return;
        }
        getPresenter().invite(groupId, ids.toString());
    }

    @Override
    public void getFriends(@NotNull FriendsAttentionBean dataBean) {
        //第0页替换列表，之后追加；选中状态跟着列表走
        if (page == 0) {
            mDatas.clear();
            check.clear();
        }
        // One unchecked 0 per new friend keeps check as long as the list, so the indexes in the
        // click handler and in inviteChecked line up.
        for (int i = 0; i < dataBean.getData().size(); i++) check.add(0);
        adapter.addData(dataBean.getData());
        adapter.notifyDataSetChanged();
        // A reply of exactly 20 rows advances page and allows another load; fewer rows end
        // loading.
        if (dataBean.getData().size() == num) {
            page++;
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void invite() {
        ToastUtil.getInstance().showShortToast("邀请已发送");
        finish();
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses the current search text, so later pages match the first.
        getPresenter().getFriends(page, num, searchEt.getText().toString(), groupId);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Each edit restarts from page 0, so getFriends replaces the list and its checks with the
        // new results.
        page = 0;
        getPresenter().getFriends(page, num, s.toString(), groupId);
    }
}
