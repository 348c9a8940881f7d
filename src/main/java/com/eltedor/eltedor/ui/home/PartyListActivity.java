/*
 * Shows the parties of one group in two lists, one for parties in progress and one for ended
 * parties, and opens the detail or create screen from them. The group id arrives as the GROUP_ID
 * extra. onResume asks the presenter for the lists every time the screen comes to the front, and
 * the answer arrives through getPartyList, which rebuilds both lists. Clicks on back and save go
 * through onViewClicked, which ButterKnife wires up.
 */
package com.eltedor.eltedor.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltedor.eltedor.R;
import com.eltedor.eltedor.adapter.home.PartyEndListAdapter;
import com.eltedor.eltedor.adapter.home.PartyListAdapter;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.contract.PartyListContract;
import com.eltedor.eltedor.model.PartyListBean;
import com.eltedor.eltedor.presenter.PartyListPresenter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PartyListActivity extends BaseActivity<PartyListContract.Presenter> implements PartyListContract.View {

    /**
     * 群ID参数
     */
    public static final String GROUP_ID = "group_id";
    @BindView(R.id.now_party_rv)
    RecyclerView nowRv;
    @BindView(R.id.late_party_rv)
    RecyclerView lateRv;
    @BindView(R.id.now_cl)
    ConstraintLayout nowCl;
    @BindView(R.id.late_cl)
    ConstraintLayout lateCl;
    private PartyListAdapter adapter;
    private PartyEndListAdapter adapter1;

    @Nullable
    @Override
    protected PartyListContract.Presenter initPresenter() {
        // This activity is passed to the presenter as its view.
        return new PartyListPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding follows super.onCreate; every @BindView id must be in the window by then, or
        // bind throws.
        ButterKnife.bind(this);
        hideTitleBar();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so coming back from StartPartyActivity or a
        // detail screen reloads the lists. A missing extra passes null as the group id.
        getPresenter().getPartyList(getIntent().getStringExtra(GROUP_ID));
    }

    @OnClick({R.id.back_iv, R.id.save_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.save_btn:
                // The group id is forwarded under the same GROUP_ID key.
                startActivity(new Intent(this, StartPartyActivity.class).putExtra(GROUP_ID, getIntent().getStringExtra(GROUP_ID)));
                break;
        }
    }

    /**
     * 初始化
     */
    private void initView() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected int layoutId() {
        return R.layout.activity_party_list;
    }

    @Override
    public void getPartyList(@NotNull PartyListBean dataBean) {

        // Each result replaces both adapters and both layout managers outright, so a reload shows
        // only the new data.
        adapter = new PartyListAdapter(dataBean.getIn_progress());
        // Vertical scrolling is turned off, so this list never scrolls within its own bounds.
        nowRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The clicked row's party id is read from dataBean at the same position and sent as the
        // party_id extra. For example, tapping row 2 sends getIn_progress().get(2).getId().
        adapter.setOnItemClickListener((adapter, view, position) ->
                startActivity(new Intent(PartyListActivity.this, PartyDetailActivity.class)
                        .putExtra("party_id", dataBean.getIn_progress().get(position).getId())));
        nowRv.setAdapter(adapter);
        // The section is hidden only for a non-null, empty list; a null list leaves its visibility
        // unchanged.
        if (dataBean.getIn_progress() != null && dataBean.getIn_progress().size() == 0) {
            nowCl.setVisibility(View.GONE);
        } else if (dataBean.getIn_progress() != null) {
            nowCl.setVisibility(View.VISIBLE);
        }


        adapter1 = new PartyEndListAdapter(dataBean.getEnd());
        lateRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Same pattern for ended parties, with ids read from getEnd().
        adapter1.setOnItemClickListener((adapter, view, position) ->
                startActivity(new Intent(PartyListActivity.this, PartyDetailActivity.class)
                        .putExtra("party_id", dataBean.getEnd().get(position).getId())));
        lateRv.setAdapter(adapter1);
        if (dataBean.getEnd() != null && dataBean.getEnd().size() == 0) {
            lateCl.setVisibility(View.GONE);
        } else if (dataBean.getEnd() != null) {
            lateCl.setVisibility(View.VISIBLE);
        }
    }
}
