/*
 * Shows the people signed up for one party and lets the party's lord manage them. On creation the
 * presenter is asked for the party named by the PARTY_ID intent extra, and it answers through
 * getParty, which sets the title and builds the list. For a lord, each row's more icon opens a
 * popup to dial the member or reject them with a reason. A successful reject comes back through
 * refuse, which reloads the party so the list is rebuilt.
 */
package com.eltedor.eltedor.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellalio.baselib.util.DialogUtil;
import com.pellalio.baselib.util.ToastUtil;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.adapter.mine.PartyPersonAdapter;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.contract.PartyPersonContract;
import com.eltedor.eltedor.custom.CommonPopupWindow;
import com.eltedor.eltedor.custom.LayoutGravity;
import com.eltedor.eltedor.model.PartyDetailBean;
import com.eltedor.eltedor.presenter.PartyPersonPresenter;
import com.eltedor.eltedor.utils.DialogUtils;
import com.eltedor.eltedor.utils.DpUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @FileName: com.eltedor.eltedor.ui.home.PartyPersonActivity.java
 */
public class PartyPersonActivity extends BaseActivity<PartyPersonContract.Presenter> implements PartyPersonContract.View {

    @BindView(R.id.group_person_rv)
    RecyclerView personRv;
    private PartyPersonAdapter adapter;
    /**
     * Intent extra key for the party id; it is read again on every load and reject, so it must
     * stay in the intent.
     */
    public static final String PARTY_ID = "party_id";
    @BindView(R.id.title_tv)
    TextView tvTitle;
    List<PartyDetailBean.UsersBean> mDatas = new ArrayList<>();
    /**
     * Keeps the lord hint toast and the management title to the first load; later reloads by a
     * lord leave the title as already set.
     */
    private boolean isFirst = true;

    @Nullable
    @Override
    protected PartyPersonContract.Presenter initPresenter() {
        return new PartyPersonPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before initView, because the presenter callback writes to tvTitle
        // and personRv.
        ButterKnife.bind(this);
        hideTitleBar();
        initView();
    }

    /**
     * Only starts the request; all view setup waits for the presenter to call getParty.
     */
    private void initView() {
        getPresenter().getParty(getIntent().getStringExtra(PARTY_ID));
    }

    @OnClick({R.id.back_iv})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back_iv) {
            finish();
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_party_person;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getParty(@NotNull final PartyDetailBean dataBean) {

        // A lord value of 1 selects management mode; any other value shows the plain title. The
        // same value is passed to the adapter.
        if (dataBean.getLord() == 1) {
            if (isFirst) {
                isFirst = false;
                ToastUtil.getInstance().showShortToast("点击成员右下角操作图标，进行管理");
                tvTitle.setText("管理报名");
            }
        } else {
            tvTitle.setText("报名人员");
        }
        // Each load makes a new adapter and layout manager, so a reload after a reject replaces
        // the whole list rather than patching it.
        adapter = new PartyPersonAdapter(dataBean.getUsers(), dataBean.getLord());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        personRv.setLayoutManager(layoutManager);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {

                // The position is final because the popup's click handlers use it later to index
                // dataBean's user list.
                final PartyDetailBean.UsersBean bean = (PartyDetailBean.UsersBean) adapter.getData().get(position);
                if (view.getId() == R.id.more_iv) {
                    // The popup is 130 by 110 dp, converted to pixels, and is anchored to the
                    // tapped icon.
                    new CommonPopupWindow(PartyPersonActivity.this, R.layout.pop_party_layout,
                            DpUtil.dp2Px(PartyPersonActivity.this, 130f),
                            DpUtil.dp2Px(PartyPersonActivity.this, 110f)) {

                        @Override
                        protected void initView() {
                            View contentView = getContentView();
                            TextView phoneTv = contentView.findViewById(R.id.phone_tv);
                            TextView deleteTv = contentView.findViewById(R.id.delete_tv);

                            phoneTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Opens the dialer with the member's number prefilled rather
                                    // than placing the call.
                                    Intent intent = new Intent(Intent.ACTION_DIAL,
                                            Uri.parse("tel:" + dataBean.getUsers().get(position).getMobile().trim()));
                                    startActivity(intent);

                                    getPopupWindow().dismiss();
                                }
                            });

                            deleteTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The popup is dismissed at once; the reject request is sent
                                    // only when the dialog returns a reason.
                                    DialogUtils.getInstance().deletePerson(PartyPersonActivity.this, new DialogUtil.StringCallBack() {
                                        @Override
                                        public void onCallBack(String reason) {
                                            // Sends the party id, the member's user id and the
                                            // reason; success arrives in refuse below.
                                            getPresenter().refuse(getIntent().getStringExtra(PARTY_ID),
                                                    dataBean.getUsers().get(position).getUser().getId(),
                                                    reason);
                                        }
                                    }).show();

                                    getPopupWindow().dismiss();
                                }
                            });
                        }

                        @Override
                        protected void initEvent() {

                        }
                    }.showBasedOnAnchor(view, new LayoutGravity(LayoutGravity.ALIGN_LEFT), 0, 0);

                } else if (view.getId() == R.id.cl) {
                    // Tapping the row body opens that member's profile, keyed by "user_id".
                    startActivity(new Intent(PartyPersonActivity.this, PersonHomePageActivity.class).putExtra("user_id", bean.getUser().getId()));
                }
            }
        });
        personRv.setAdapter(adapter);
    }

    @Override
    public void refuse() {
        // Reloading here runs getParty again, which rebuilds the adapter without the rejected
        // member.
        ToastUtil.getInstance().showShortToast("已拒绝该群员的报名");
        getPresenter().getParty(getIntent().getStringExtra(PARTY_ID));
    }
}
