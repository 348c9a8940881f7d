/*
 * Shows a charm-value leaderboard for one of four periods, paged ten entries at a time, beneath a
 * card with the current user's own avatar, name, rank and charm value read from UserConfig.
 * onCreate binds the views, fills that card, builds the list adapter and a header holding three
 * podium bars, then asks the presenter for page 0 of the current period. getViewRankList receives
 * each page: a loadType of -1 marks failure, 0 is a fresh load whose first three entries go into
 * the podium and whose remainder replaces the list, and any other value appends rows. Tab taps
 * change type and reset page to 0, load-more increments page, and getUserView refreshes the
 * overall rank text.
 */
package com.eltedor.eltedor.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellalio.baselib.util.GlideUtil;
import com.pellalio.baselib.util.ToastUtil;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.adapter.mine.CharmRankAdapter;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.contract.CharmRankContract;
import com.eltedor.eltedor.model.RankBean;
import com.eltedor.eltedor.model.ResultUserInfoBean;
import com.eltedor.eltedor.presenter.CharmRankPresenter;
import com.eltedor.eltedor.ui.home.PersonHomePageActivity;
import com.eltedor.eltedor.utils.UserConfig;
import com.eltedor.eltedor.utils.WindowUtil;

import org.jetbrains.annotations.Nullable;

/**
 * 魅力值排行
 */
public class CharmRankActivity extends BaseActivity<CharmRankContract.Presenter> implements CharmRankContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Filled by ButterKnife.bind in onCreate, so none of these fields can be used before that
     * call.
     */
    @BindView(R.id.charm_rank_rv)
    RecyclerView charmRankRv;
    @BindView(R.id.photo_iv)
    ImageView minePhoto;
    @BindView(R.id.name_tv)
    TextView tvMineName;
    @BindView(R.id.rank_tv)
    TextView tvMineRank;
    @BindView(R.id.value_tv)
    TextView tvValue;
    @BindView(R.id.charm_day_rank_tv)
    TextView dayRankTv;
    @BindView(R.id.charm_week_rank_tv)
    TextView weekRankTv;
    @BindView(R.id.charm_month_rank_tv)
    TextView monthRankTv;
    @BindView(R.id.charm_all_rank_tv)
    TextView allRankTv;
    @BindView(R.id.title_cl)
    ConstraintLayout title;

    /**
     * Also passed as the second argument of every showPresenterRankList call; setEnable and
     * onViewClicked only handle the values 0 to 3.
     */
    private int type = 0;   //0日排行  1周  2月  3总
    /**
     * Zero-based page index: set back to 0 on creation and on every tab tap, and raised by one on
     * each load-more request.
     */
    private int page = 0;
    private CharmRankAdapter adapter;

    /**
     * The header is inflated once in initView and re-attached on every fresh load; the podium
     * views below all live inside it.
     */
    View header;
    ImageView headerLine;
    ConstraintLayout firstRankBar;

    ImageView firstPhoto;
    TextView firstName;
    TextView firstValue;
    ConstraintLayout secondRankBar;
    ImageView secondPhoto;
    TextView secondName;
    TextView secondValue;
    ConstraintLayout thirdRankBar;
    ImageView thirdPhoto;
    TextView thirdName;
    TextView thirdValue;
    /**
     * Podium entries taken from the latest fresh load; rankBarListener reads their ids when a bar
     * is tapped.
     */
    private RankBean.DataBean rankFirst;
    private RankBean.DataBean rankSecond;
    private RankBean.DataBean rankThird;

    @Nullable
    @Override
    protected CharmRankContract.Presenter initPresenter() {
        return new CharmRankPresenter(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_charm_rank;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView, which reads the bound fields.
        ButterKnife.bind(this);
        hideTitleBar();
        initView();
        // Pads the title layout down by the status bar height so its contents sit below the status
        // bar.
        title.setPadding(0, WindowUtil.getInstance().getStatusBarHeight(this), 0, 0);
        page = 0;
        // Requests page 0 with a page size of 10; getViewRankList uses the same 10 to decide
        // whether more pages exist.
        getPresenter().showPresenterRankList(0, type, page, 10);
        getPresenter().getUserPresenter(UserConfig.getSpUserId());

    }

    /**
     * Fills the user's card from cached UserConfig values, then sets up the list, its adapter,
     * click handling and the podium header.
     */
    private void initView() {
        GlideUtil.showImage(this, UserConfig.getSpAvatar(), minePhoto);
        tvMineName.setText(UserConfig.getSpName());
        // A cached rank of 0 means the user is not ranked; getUserView rewrites this text with a
        // fresh rank later.
        if (UserConfig.getCharmRank() != 0) {
            tvMineRank.setText("总榜·第" + UserConfig.getCharmRank() + "名");
        } else {
            tvMineRank.setText("未上榜");
        }
        tvValue.setText(UserConfig.getCharm() + "");

        adapter = new CharmRankAdapter();
        // Vertical manager whose canScrollVertically is overridden to always return true.
        charmRankRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Adapter data holds only entries from fourth place on; the top three are opened
                // through rankBarListener instead.
                RankBean.DataBean dataBean = (RankBean.DataBean) adapter.getData().get(position);
                startActivity(new Intent(CharmRankActivity.this, PersonHomePageActivity.class).putExtra("user_id", dataBean.getId()));
            }
        });
        charmRankRv.setAdapter(adapter);
        // Makes onLoadMoreRequested fire when the list is scrolled to its end, until loadMoreEnd
        // is called.
        adapter.setOnLoadMoreListener(this, charmRankRv);

        // Inflated with no parent; it joins the list only when addHeaderView attaches it.
        header = getLayoutInflater().inflate(R.layout.layout_rank_header, null);
        headerLine = (ImageView) header.findViewById(R.id.icon_line);
        firstRankBar = (ConstraintLayout) header.findViewById(R.id.rank_first_cl);
        secondRankBar = (ConstraintLayout) header.findViewById(R.id.rank_second_cl);
        thirdRankBar = (ConstraintLayout) header.findViewById(R.id.rank_third_cl);

         firstName = (TextView) header.findViewById(R.id.rank_first_name_tv);
         firstValue = (TextView) header.findViewById(R.id.rank_first_value_tv);
         firstPhoto = (ImageView) header.findViewById(R.id.rank_first_photo_iv);
         secondName = (TextView) header.findViewById(R.id.rank_second_name_tv);
         secondValue = (TextView) header.findViewById(R.id.rank_second_value_tv);
         secondPhoto = (ImageView) header.findViewById(R.id.rank_second_photo_iv);
         thirdName = (TextView) header.findViewById(R.id.rank_third_name_tv);
         thirdValue = (TextView) header.findViewById(R.id.rank_third_value_tv);
         thirdPhoto = (ImageView) header.findViewById(R.id.rank_third_photo_iv);

        // One shared listener serves all three bars and tells them apart by view id.
        firstRankBar.setOnClickListener(rankBarListener);
        secondRankBar.setOnClickListener(rankBarListener);
        thirdRankBar.setOnClickListener(rankBarListener);
    }

    @OnClick({R.id.back_iv, R.id.charm_day_rank_tv, R.id.charm_week_rank_tv, R.id.charm_month_rank_tv, R.id.charm_all_rank_tv, R.id.charm_rank_record_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.charm_day_rank_tv:
                // Restyling only happens when the period changes: the chosen tab gets
                // bg_shape_white11 with #009fff text, the other three get bg_alpha_white11 with
                // #fefefe text.
                if (type != 0) {
                    type = 0;
                    dayRankTv.setBackground(getResources().getDrawable(R.drawable.bg_shape_white11));
                    weekRankTv.setBackground(getResources().getDrawable(R.drawable.bg_alpha_white11));
                    monthRankTv.setBackground(getResources().getDrawable(R.drawable.bg_alpha_white11));
                    allRankTv.setBackground(getResources().getDrawable(R.drawable.bg_alpha_white11));
                    dayRankTv.setTextColor(Color.parseColor("#009fff"));
                    weekRankTv.setTextColor(Color.parseColor("#fefefe"));
                    monthRankTv.setTextColor(Color.parseColor("#fefefe"));
                    allRankTv.setTextColor(Color.parseColor("#fefefe"));
                }
                // The request below always starts again at page 0 for the selected period, whether
                // or not type changed.
                setEnable(type);
                page = 0;
                getPresenter().showPresenterRankList(0, type, page, 10);
                break;
            case R.id.charm_week_rank_tv:
                if (type != 1) {
                    type = 1;
                    dayRankTv.setBackground(getResources().getDrawable(R.drawable.bg_alpha_white11));
                    weekRankTv.setBackground(getResources().getDrawable(R.drawable.bg_shape_white11));
                    monthRankTv.setBackground(getResources().getDrawable(R.drawable.bg_alpha_white11));
                    allRankTv.setBackground(getResources().getDrawable(R.drawable.bg_alpha_white11));
                    dayRankTv.setTextColor(Color.parseColor("#fefefe"));
                    weekRankTv.setTextColor(Color.parseColor("#009fff"));
                    monthRankTv.setTextColor(Color.parseColor("#fefefe"));
                    allRankTv.setTextColor(Color.parseColor("#fefefe"));
                }
                setEnable(type);
                page = 0;
                getPresenter().showPresenterRankList(0, type, page, 10);
                break;
            case R.id.charm_month_rank_tv:
                if (type != 2) {
                    type = 2;
                    dayRankTv.setBackground(getResources().getDrawable(R.drawable.bg_alpha_white11));
                    weekRankTv.setBackground(getResources().getDrawable(R.drawable.bg_alpha_white11));
                    monthRankTv.setBackground(getResources().getDrawable(R.drawable.bg_shape_white11));
                    allRankTv.setBackground(getResources().getDrawable(R.drawable.bg_alpha_white11));
                    dayRankTv.setTextColor(Color.parseColor("#fefefe"));
                    weekRankTv.setTextColor(Color.parseColor("#fefefe"));
                    monthRankTv.setTextColor(Color.parseColor("#009fff"));
                    allRankTv.setTextColor(Color.parseColor("#fefefe"));
                }
                setEnable(type);
                page = 0;
                getPresenter().showPresenterRankList(0, type, page, 10);
                break;
            case R.id.charm_all_rank_tv:
                if (type != 3) {
                    type = 3;
                    dayRankTv.setBackground(getResources().getDrawable(R.drawable.bg_alpha_white11));
                    weekRankTv.setBackground(getResources().getDrawable(R.drawable.bg_alpha_white11));
                    monthRankTv.setBackground(getResources().getDrawable(R.drawable.bg_alpha_white11));
                    allRankTv.setBackground(getResources().getDrawable(R.drawable.bg_shape_white11));
                    dayRankTv.setTextColor(Color.parseColor("#fefefe"));
                    weekRankTv.setTextColor(Color.parseColor("#fefefe"));
                    monthRankTv.setTextColor(Color.parseColor("#fefefe"));
                    allRankTv.setTextColor(Color.parseColor("#009fff"));
                }
                setEnable(type);
                page = 0;
                getPresenter().showPresenterRankList(0, type, page, 10);
                break;
            case R.id.charm_rank_record_iv:
                startActivity(CharmDetailActivity.class);
                break;
        }
    }

    /**
     * Enables all four tabs and then disables only the one matching type, so the selected period
     * cannot be tapped again; any value outside 0 to 3 leaves all four enabled.
     */
    private void setEnable(int type) {
        dayRankTv.setEnabled(true);
        weekRankTv.setEnabled(true);
        monthRankTv.setEnabled(true);
        allRankTv.setEnabled(true);
        switch (type) {
            case 0:
                dayRankTv.setEnabled(false);
                break;
            case 1:
                weekRankTv.setEnabled(false);
                break;
            case 2:
                monthRankTv.setEnabled(false);
                break;
            case 3:
                allRankTv.setEnabled(false);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getViewRankList(@Nullable RankBean red, int loadType) {
        // Failure path: the adapter shows its load-more failure state, the current rows stay and
        // the page goes back to the one before the failed request.
        if (loadType == -1) {
            if (page > 0) {
                page--;
            }
            adapter.loadMoreFail();
            return;
        }
        // A page shorter than 10 is treated as the last one; for example 7 entries call
        // loadMoreEnd and leave 30dp of bottom padding, while exactly 10 call loadMoreComplete,
        // allow another page and leave 71dp.
        if (red.getData().size() < 10) {
            adapter.loadMoreEnd();
            charmRankRv.setPadding(0, 0, 0, WindowUtil.getInstance().dipToPx(this, 30));
        } else {
            adapter.loadMoreComplete();
            charmRankRv.setPadding(0, 0, 0, WindowUtil.getInstance().dipToPx(this, 71));
        }
        // On a fresh load the old rows are cleared and the list scrolls to the top; removing all
        // headers before adding this one keeps it from being attached twice.
        if (loadType == 0) {
            adapter.getData().clear();
            charmRankRv.scrollToPosition(0);
            adapter.removeAllHeaderView();
            adapter.addHeaderView(header);
            // With three or fewer entries, every entry fits in the podium and no list rows follow,
            // so the header line is hidden.
            if (red.getData() != null && red.getData().size() <= 3) {
                headerLine.setVisibility(View.INVISIBLE);
            } else {
                headerLine.setVisibility(View.VISIBLE);
            }

            // Each podium step shows entry 0, stores it and removes it from the list, so after
            // three steps only fourth place onward remains; for example 5 entries give three bars
            // and 2 rows. When the list runs out first, the remaining bars are hidden and the
            // method returns with the adapter still empty from the clear above.
            if(red.getData() != null && red.getData().size() == 0){
                firstRankBar.setVisibility(View.INVISIBLE);
                secondRankBar.setVisibility(View.INVISIBLE);
                thirdRankBar.setVisibility(View.INVISIBLE);
                adapter.notifyDataSetChanged();
                return;
            } else {
                firstRankBar.setVisibility(View.VISIBLE);
                GlideUtil.showImage(this, red.getData().get(0).getAvatar(), firstPhoto);
                firstName.setText(red.getData().get(0).getName());
                firstValue.setText(red.getData().get(0).getValue() + "");
                rankFirst = red.getData().get(0);
                // Removing the entry changes the received list itself, and that shortened list is
                // what replaceData gets below.
                red.getData().remove(0);
            }

            if(red.getData() != null && red.getData().size() == 0){
                secondRankBar.setVisibility(View.INVISIBLE);
                thirdRankBar.setVisibility(View.INVISIBLE);
                adapter.notifyDataSetChanged();
                return;
            } else {
                secondRankBar.setVisibility(View.VISIBLE);
                GlideUtil.showImage(this, red.getData().get(0).getAvatar(), secondPhoto);
                secondName.setText(red.getData().get(0).getName());
                secondValue.setText(red.getData().get(0).getValue() + "");
                rankSecond = red.getData().get(0);
                red.getData().remove(0);
            }

            if(red.getData() != null && red.getData().size() == 0){
                thirdRankBar.setVisibility(View.INVISIBLE);
                adapter.notifyDataSetChanged();
                return;
            } else {
                thirdRankBar.setVisibility(View.VISIBLE);
                GlideUtil.showImage(this, red.getData().get(0).getAvatar(), thirdPhoto);
                thirdName.setText(red.getData().get(0).getName());
                thirdValue.setText(red.getData().get(0).getValue() + "");
                rankThird = red.getData().get(0);
                red.getData().remove(0);
            }
        }
        // A fresh load replaces the rows with what is left after the podium; later pages are
        // appended as they come.
        if (loadType == 0) {
            adapter.replaceData(red.getData());
        } else {
            adapter.addData(red.getData());
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The page number is raised before the request, so the request asks for the next page of
        // the current period.
        page++;
        getPresenter().showPresenterRankList(0, type, page, 10);
    }

    @Override
    public void getUserView(@Nullable ResultUserInfoBean red, int loadType) {
        if (loadType == -1) {
            ToastUtil.getInstance().showWarmToast("网络连接失败,请检测网络");
            return;
        } else {
            UserConfig.setCharmRank(red.getCharm_rank());
            if (UserConfig.getCharmRank() != 0) {
                tvMineRank.setText("总榜·第" + UserConfig.getCharmRank() + "名");
            } else {
                tvMineRank.setText("未上榜");
            }
        }
    }

    /**
     * Maps each podium bar's id to its stored entry and opens PersonHomePageActivity with that
     * entry's id as the user_id extra, the same way a list row click does.
     */
    private View.OnClickListener rankBarListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.rank_first_cl:
                    startActivity(new Intent(CharmRankActivity.this, PersonHomePageActivity.class).putExtra("user_id", rankFirst.getId()));
                    break;
                case R.id.rank_second_cl:
                    startActivity(new Intent(CharmRankActivity.this, PersonHomePageActivity.class).putExtra("user_id", rankSecond.getId()));
                    break;
                case R.id.rank_third_cl:
                    startActivity(new Intent(CharmRankActivity.this, PersonHomePageActivity.class).putExtra("user_id", rankThird.getId()));
                    break;
            }
        }
    };
}
