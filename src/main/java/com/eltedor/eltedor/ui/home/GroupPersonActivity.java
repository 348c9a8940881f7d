/*
 * Shows a group's member list: the first member from the presenter fills a header card, and the
 * remaining members fill a RecyclerView that does not scroll on its own. onResume and the
 * setGroupPerson callback both ask the presenter for the group detail, using the id from the
 * launching intent, and getGroupDetail redraws everything from the result. When the viewer is the
 * group's lord, each row's more icon opens a popup whose actions either call the presenter's
 * setGroupPerson or open ReportActivity. Tapping a row's photo opens PersonHomePageActivity. The
 * last popup shown is kept so onStop can dismiss it.
 */
package com.eltedor.eltedor.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellalio.baselib.util.GlideUtil;
import com.pellalio.baselib.util.ToastUtil;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.adapter.mine.GroupPersonAdapter;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.contract.GroupPersonContract;
import com.eltedor.eltedor.custom.CommonPopupWindow;
import com.eltedor.eltedor.custom.LayoutGravity;
import com.eltedor.eltedor.model.GroupDetailBean;
import com.eltedor.eltedor.presenter.GroupPersonPresenter;
import com.eltedor.eltedor.utils.DpUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GroupPersonActivity extends BaseActivity<GroupPersonContract.Presenter> implements GroupPersonContract.View {
    @BindView(R.id.group_person_rv)
    RecyclerView personRv;
    @BindView(R.id.photo_iv)
    ImageView photoIv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.mine_sex_iv)
    ImageView sexIv;
    @BindView(R.id.mine_vip_level_tv)
    TextView levelTv;
    @BindView(R.id.mine_age_tv)
    TextView ageTv;
    @BindView(R.id.distance_tv)
    TextView distanceTv;
    @BindView(R.id.mine_sign_tv)
    TextView signTv;
    @BindView(R.id.mine_is_real_name_tv)
    TextView realTv;
    @BindView(R.id.mine_age_sex_ll)
    LinearLayout ageSexLl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    private GroupPersonAdapter adapter;
    /**
     * Intent extra key for the group id; the id is read from the intent each time it is needed
     * rather than cached, and is also forwarded to ReportActivity.
     */
    public static final String GROUP_ID = "group_id";
    /**
     * First member of the latest detail, shown in the header card and opened by the owner_cl
     * click; it stays null until getGroupDetail runs.
     */
    private GroupDetailBean.MembersBean hostBean;
    /**
     * Most recent popup opened from a row's more icon; only the latest is kept, so onStop
     * dismisses at most that one.
     */
    private PopupWindow windowInstance = null;
    List<GroupDetailBean.MembersBean> mDatas = new ArrayList<>();
    /**
     * After getGroupDetail this points to the same list as mDatas, minus its first member, and row
     * positions from the adapter are looked up in it.
     */
    List<GroupDetailBean.MembersBean> mDatas1 = new ArrayList<>();

    @Nullable
    @Override
    protected GroupPersonContract.Presenter initPresenter() {
        return new GroupPersonPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before any detail arrives, since getGroupDetail writes straight into
        // the bound views.
        ButterKnife.bind(this);
        hideTitleBar();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading in onResume rather than onCreate refreshes the list whenever the user comes
        // back, for example from ReportActivity or a member's home page.
        String group_id = getIntent().getStringExtra(GROUP_ID);
        getPresenter().getGroupDetail(group_id);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (null != windowInstance && windowInstance.isShowing()) {
            windowInstance.dismiss();
        }
    }

    @OnClick({R.id.back_iv, R.id.owner_cl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.owner_cl:
                // Opens the header member's home page, using hostBean as set by the latest
                // getGroupDetail.
                if (hostBean != null) {
                    startActivity(new Intent(GroupPersonActivity.this, PersonHomePageActivity.class).putExtra("user_id", hostBean.getUser().getId()));
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initView() {

    }

    @Override
    protected int layoutId() {
        return R.layout.activity_group_person;
    }

    @Override
    public void getGroupDetail(@NotNull GroupDetailBean info) {
        // hostBean is taken before mDatas1.remove(0) below, so it keeps the first member even
        // though the shared list loses it.
        hostBean = info.getMembers().get(0);
        mDatas = info.getMembers();
        // The size is read before the removal, so the title counts the header member too; five
        // members give 5 in the title while the list shows four rows.
        titleTv.setText("成员列表（" + info.getMembers().size() + "）");
        GlideUtil.showImage(GroupPersonActivity.this, mDatas.get(0).getUser().getAvatar(),  photoIv);
        nameTv.setText(mDatas.get(0).getName());
        // Gender 0 picks the female icon, VIP background and red badge; any other value picks the
        // male set and blue badge.
        if (0 == mDatas.get(0).getUser().getGender()) {
            sexIv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_female));
            levelTv.setBackground(getResources().getDrawable(R.mipmap.icon_vip_woman));
            ageSexLl.setBackground(getResources().getDrawable(R.drawable.bg_shape_red2));
        } else {
            sexIv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_male));
            levelTv.setBackground(getResources().getDrawable(R.mipmap.icon_man));
            ageSexLl.setBackground(getResources().getDrawable(R.drawable.bg_shape_blue2));

        }
        levelTv.setText(mDatas.get(0).getUser().getUser_level());
        // A null or empty level hides the level badge.
        if (mDatas.get(0).getUser().getUser_level() == null || mDatas.get(0).getUser().getUser_level().length() == 0) {
            levelTv.setVisibility(View.GONE);
        } else {
            levelTv.setVisibility(View.VISIBLE);
        }
        ageTv.setText(mDatas.get(0).getUser().getAge() + "");
        // Distances of 1000 or more are shown as distance / 1000 with a km unit, so 2500 shows the
        // quotient of 2500 / 1000; smaller values such as 800 show as 800m.
        if (mDatas.get(0).getUser().getDistance() >= 1000) {
            distanceTv.setText("距离" + mDatas.get(0).getUser().getDistance() / 1000 + "km");
        } else {
            distanceTv.setText("距离" + mDatas.get(0).getUser().getDistance() + "m");
        }
        signTv.setText(mDatas.get(0).getUser().getSign());
        // The real-name tag shows for any verified value other than 0.
        if (mDatas.get(0).getUser().getVerified() == 0) {
            realTv.setVisibility(View.GONE);
        } else {
            realTv.setVisibility(View.VISIBLE);
        }
        // This assignment shares the list instead of copying it, so remove(0) drops the first
        // member from mDatas and from the detail's own member list as well; the rows show only the
        // other members.
        mDatas1 = mDatas;
        mDatas1.remove(0);
        // A nonzero lord value shows a hint toast about the per-row operation icon and builds the
        // adapter with mode 1 instead of 0.
        if (0 != info.getLord()) {//群主
            ToastUtil.getInstance().showShortToast("点击成员右下角操作图标，进行管理");
            adapter = new GroupPersonAdapter(mDatas1, 1);
        } else {//成员
            adapter = new GroupPersonAdapter(mDatas1, 0);
        }
        // canScrollVertically returning false stops the RecyclerView from scrolling by itself; a
        // fresh manager and adapter are set on every load.
        personRv.setLayoutManager(new LinearLayoutManager(GroupPersonActivity.this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The more icon opens a 130 by 165 dp management popup, converted to pixels; a tap
                // on the photo instead opens that member's home page.
                if (view.getId() == R.id.more_iv) {
                    CommonPopupWindow window = new CommonPopupWindow(GroupPersonActivity.this, R.layout.pop_layout, DpUtil.dp2Px(GroupPersonActivity.this, 130), DpUtil.dp2Px(GroupPersonActivity.this, 165)) {
                        @Override
                        protected void initView() {
                            TextView giveGroupTv = getContentView().findViewById(R.id.give_group_tv);
                            TextView takeOutTv = getContentView().findViewById(R.id.take_out_tv);
                            TextView outWarnTv = getContentView().findViewById(R.id.out_warn_tv);
                            giveGroupTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Both presenter actions pass the group id and the member's
                                    // user id; the last argument is 0 here and 1 for take_out_tv.
                                    getPresenter().setGroupPerson(getIntent().getStringExtra(GROUP_ID), mDatas1.get(position).getUser().getId(), 0);
                                    getPopupWindow().dismiss();
                                }
                            });
                            takeOutTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    getPresenter().setGroupPerson(getIntent().getStringExtra(GROUP_ID), mDatas1.get(position).getUser().getId(), 1);
                                    getPopupWindow().dismiss();
                                }
                            });
                            outWarnTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The popup is closed before the report screen starts; that
                                    // screen gets report type "1", the group id and the member's
                                    // user id.
                                    getPopupWindow().dismiss();
                                    startActivity(new Intent(GroupPersonActivity.this, ReportActivity.class).putExtra("report_type", "1").putExtra(GROUP_ID, getIntent().getStringExtra(GROUP_ID)).putExtra("user_id", mDatas1.get(position).getUser().getId()));
                                }
                            });
                        }

                        @Override
                        protected void initEvent() {

                        }
                    };
                    window.showBasedOnAnchor(view, new LayoutGravity(LayoutGravity.ALIGN_LEFT), 0, 0);
                    // Kept so onStop can close the popup if the activity stops while it is open.
                    windowInstance = window.getPopupWindow();
                } else if (view.getId() == R.id.photo_iv) {
                    startActivity(new Intent(GroupPersonActivity.this, PersonHomePageActivity.class).putExtra("user_id", mDatas1.get(position).getUser().getId()));
                }
            }
        });
        personRv.setAdapter(adapter);
    }

    @Override
    public void setGroupPerson() {
        // Presenter callback after setGroupPerson; requesting the detail again rebuilds the header
        // and the list from fresh data.
        String group_id = getIntent().getStringExtra(GROUP_ID);
        getPresenter().getGroupDetail(group_id);
    }
}
