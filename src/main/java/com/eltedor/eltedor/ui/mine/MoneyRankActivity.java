/*
 * Shows a wealth leaderboard with four periods (day, week, month and all-time), topped by the
 * signed-in user's own avatar, name, rank and money read from UserConfig. onCreate and every tab
 * click reset page to 0 and ask the presenter for 10 rows of the current type. The presenter
 * answers through getViewRankList: on page 0 it moves the first three rows into a podium header
 * and gives the rest to the adapter, and on later pages it appends. The adapter's load-more
 * callback raises page and asks again, and getUserView refreshes the stored rank label. Tapping a
 * list row or a podium bar opens PersonHomePageActivity with that user's id.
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
import com.eltedor.eltedor.adapter.mine.MoneyRankAdapter;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.contract.MoneyRankContract;
import com.eltedor.eltedor.model.RankBean;
import com.eltedor.eltedor.model.ResultUserInfoBean;
import com.eltedor.eltedor.presenter.MoneyRankPresenter;
import com.eltedor.eltedor.ui.home.PersonHomePageActivity;
import com.eltedor.eltedor.utils.UserConfig;
import com.eltedor.eltedor.utils.WindowUtil;

import org.jetbrains.annotations.Nullable;

/**
 * 财富排行榜界面
 */
 public class MoneyRankActivity extends BaseActivity<MoneyRankContract.Presenter> implements MoneyRankContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.money_rank_rv)
    RecyclerView moneyRankRv;
    @BindView(R.id.photo_iv)
    ImageView minePhoto;
    @BindView(R.id.name_tv)
    TextView tvMineName;
    @BindView(R.id.rank_tv)
    TextView tvMineRank;
    @BindView(R.id.value_tv)
    TextView tvValue;
    @BindView(R.id.money_day_rank_tv)
    TextView dayRankTv;
    @BindView(R.id.money_week_rank_tv)
    TextView weekRankTv;
    @BindView(R.id.money_month_rank_tv)
    TextView monthRankTv;
    @BindView(R.id.money_all_rank_tv)
    TextView allRankTv;
    @BindView(R.id.title_cl)
    ConstraintLayout title;

    /**
     * Sent as the second argument of every showPresenterRankList call. It also decides which tab
     * onViewClicked highlights and which tab setEnable disables.
     */
    private int type = 0;   //0:日榜; 1:周榜;  2:月榜; 3:总榜

    private MoneyRankAdapter adapter;
    /**
     * Page index sent to the presenter. onCreate and every tab click reset it to 0, and
     * onLoadMoreRequested raises it by one. The page that getViewRankList receives is a separate
     * parameter, where -1 means the request failed.
     */
    private int page = 0;

    /**
     * The header is inflated once in initView and reattached on every first-page result. Its child
     * views are cached in these fields so the podium can be refilled without further lookups.
     */
    View header;
    ImageView headerLine;
    TextView firstName;
    TextView firstValue;
    TextView secondName;
    TextView secondValue;
    TextView thirdName;
    TextView thirdValue;
    ConstraintLayout firstRankBar;
    ConstraintLayout secondRankBar;
    ConstraintLayout thirdRankBar;
    ImageView firstPhoto;
    ImageView secondPhoto;
    ImageView thirdPhoto;

    /**
     * Rows shown in the three podium bars, kept so that rankBarListener can read their ids. Each
     * one is set only when getViewRankList fills the matching bar.
     */
    private RankBean.DataBean rankFirst;
    private RankBean.DataBean rankSecond;
    private RankBean.DataBean rankThird;

    @Nullable
    @Override
    protected MoneyRankContract.Presenter initPresenter() {
        // The presenter gets this activity so that it can call back getViewRankList and
        // getUserView.
        return new MoneyRankPresenter(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_money_rank;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to happen before initView, because initView uses the bound fields right
        // away.
        ButterKnife.bind(this);
        hideTitleBar();

        initView();

        // Top padding equal to the status bar height keeps the title row clear of the status bar
        // now that the title bar is hidden.
        title.setPadding(0, WindowUtil.getInstance().getStatusBarHeight(this),0,0);

        page = 0;
        // First request: page 0 with a page size of 10. The first argument is 1 in every call
        // here. The size 10 must match the "fewer than 10" end-of-list check in getViewRankList.
        getPresenter().showPresenterRankList(1,type, page, 10);
        getPresenter().getUserPresenter(UserConfig.getSpUserId());
    }

    private void initView() {
        GlideUtil.showImage(this, UserConfig.getSpAvatar(), minePhoto);
        tvMineName.setText(UserConfig.getSpName());
        // A stored rank of 0 is shown as not ranked. Any other value is shown as an all-time rank
        // label.
        if(UserConfig.getMoneyRank() != 0){
            tvMineRank.setText("总榜·第"+UserConfig.getMoneyRank()+"名");
        }else{
            tvMineRank.setText("未上榜");
        }
        tvValue.setText(UserConfig.getMoney()+"");

        adapter = new MoneyRankAdapter();
        // The anonymous layout manager overrides canScrollVertically so that it always returns
        // true.
        moneyRankRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // The row is read from adapter.getData(). On the first page that list starts at
                // fourth place, because the top three were moved into the header.
                RankBean.DataBean dataBean = (RankBean.DataBean) adapter.getData().get(i);
                startActivity(new Intent(MoneyRankActivity.this, PersonHomePageActivity.class)
                        .putExtra("user_id", dataBean.getId()));
            }
        });
        moneyRankRv.setAdapter(adapter);
        // Registers this activity as the load-more listener, so that reaching the end of the list
        // calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, moneyRankRv);

        // Inflated without a parent and not attached here; getViewRankList adds it as the adapter
        // header when page 0 arrives.
        header = getLayoutInflater().inflate(R.layout.layout_rank_header, null);
        headerLine = header.findViewById(R.id.icon_line);
        firstRankBar = header.findViewById(R.id.rank_first_cl);
        secondRankBar = header.findViewById(R.id.rank_second_cl);
        thirdRankBar = header.findViewById(R.id.rank_third_cl);
        firstName = header.findViewById(R.id.rank_first_name_tv);
        firstValue = header.findViewById(R.id.rank_first_value_tv);
        firstPhoto = header.findViewById(R.id.rank_first_photo_iv);
        secondName = header.findViewById(R.id.rank_second_name_tv);
        secondValue = header.findViewById(R.id.rank_second_value_tv);
        secondPhoto = header.findViewById(R.id.rank_second_photo_iv);
        thirdName = header.findViewById(R.id.rank_third_name_tv);
        thirdValue = header.findViewById(R.id.rank_third_value_tv);
        thirdPhoto = header.findViewById(R.id.rank_third_photo_iv);

        // All three bars share one listener that branches on the view id.
        firstRankBar.setOnClickListener(rankBarListener);
        secondRankBar.setOnClickListener(rankBarListener);
        thirdRankBar.setOnClickListener(rankBarListener);
    }

    @OnClick({R.id.back_iv, R.id.money_day_rank_tv, R.id.money_week_rank_tv, R.id.money_month_rank_tv, R.id.money_all_rank_tv,
            R.id.money_rank_record_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.money_rank_record_iv:
                startActivity(MoneyDetailActivity.class);
                break;
            case R.id.money_day_rank_tv:
                // Restyling runs only when the tab actually changes. The reload below runs on
                // every click, but setEnable disables the active tab, so a repeat click on the
                // same tab cannot arrive.
                if (type != 0) {
                    type = 0;
                    dayRankTv.setBackground(getResources().getDrawable(R.drawable.bg_shape_white11));
                    weekRankTv.setBackground(getResources().getDrawable(R.drawable.bg_alpha_white11));
                    monthRankTv.setBackground(getResources().getDrawable(R.drawable.bg_alpha_white11));
                    allRankTv.setBackground(getResources().getDrawable(R.drawable.bg_alpha_white11));
                    // The selected tab gets the white shape background and blue text. The other
                    // tabs get the translucent background and near-white text.
                    dayRankTv.setTextColor(Color.parseColor("#009fff"));
                    weekRankTv.setTextColor(Color.parseColor("#fefefe"));
                    monthRankTv.setTextColor(Color.parseColor("#fefefe"));
                    allRankTv.setTextColor(Color.parseColor("#fefefe"));
                }
                setEnable(type);
                page = 0;
                getPresenter().showPresenterRankList(1,type, page, 10);
                break;
            case R.id.money_week_rank_tv:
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
                getPresenter().showPresenterRankList(1,type, page, 10);
                break;
            case R.id.money_month_rank_tv:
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
                getPresenter().showPresenterRankList(1,type, page, 10);
                break;
            case R.id.money_all_rank_tv:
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
                getPresenter().showPresenterRankList(1,type, page, 10);
                break;
        }
    }

    /**
     * Enables all four tabs, then disables the one that matches type so the active tab cannot be
     * clicked again. A type outside 0 to 3 leaves all four enabled.
     */
    private void setEnable(int type){
        dayRankTv.setEnabled(true);
        weekRankTv.setEnabled(true);
        monthRankTv.setEnabled(true);
        allRankTv.setEnabled(true);
        switch (type) {
            case 0:
                // 日榜
                dayRankTv.setEnabled(false);
                break;
            case 1:
                // 周榜
                weekRankTv.setEnabled(false);
                break;
            case 2:
                // 月榜
                monthRankTv.setEnabled(false);
                break;
            case 3:
                // 总榜
                allRankTv.setEnabled(false);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * RecyclerView列表请求回调
     */
    @Override
    public void getViewRankList(@Nullable RankBean resultMineLiveBean, int page) {
        // A page of -1 marks a failed request. The adapter shows its load-more failure state and
        // the list is left as it was.
        if (page == -1) {
            if (this.page > 0) {
                this.page--;
            }
            adapter.loadMoreFail();
        } else {
            // Fewer than 10 rows marks the last page: load-more stops and the bottom padding
            // shrinks from 71dp to 30dp. The count is taken before the top three are removed, so a
            // first page of 10 rows shows 7 list rows and still counts as full, while 7 rows calls
            // loadMoreEnd.
            if(resultMineLiveBean.getData().size() < 10){
                adapter.loadMoreEnd();
                moneyRankRv.setPadding(0,0,0,WindowUtil.getInstance().dipToPx(this,30));
            }else {
                adapter.loadMoreComplete();
                moneyRankRv.setPadding(0,0,0,WindowUtil.getInstance().dipToPx(this,71));
            }
            // First page: clear the old rows and scroll to the top. Remove any header before
            // adding it again, so that switching tabs never stacks a second copy.
            if(page == 0){
                adapter.getData().clear();
                moneyRankRv.scrollToPosition(0);
                adapter.removeAllHeaderView();
                adapter.addHeaderView(header);
                // The divider line under the podium is hidden when three or fewer rows arrive,
                // since no list rows follow it.
                if(resultMineLiveBean.getData() != null && resultMineLiveBean.getData().size() <= 3){
                    headerLine.setVisibility(View.INVISIBLE);
                }else {
                    headerLine.setVisibility(View.VISIBLE);
                }

                // The three podium steps work the same way: show the bar, fill it from index 0,
                // store the row, then remove it so the next rank moves to index 0. Each step
                // returns early when the list runs out and hides the remaining bars. For example,
                // with 2 rows the first and second bars are filled, the third is hidden, and
                // notifyDataSetChanged shows the already cleared list.
                if(resultMineLiveBean.getData() != null && resultMineLiveBean.getData().size() == 0){
                    firstRankBar.setVisibility(View.INVISIBLE);
                    secondRankBar.setVisibility(View.INVISIBLE);
                    thirdRankBar.setVisibility(View.INVISIBLE);
                    adapter.notifyDataSetChanged();
                    return;
                }else{
                    firstRankBar.setVisibility(View.VISIBLE);
                }
                GlideUtil.showImage(this, resultMineLiveBean.getData().get(0).getAvatar(), firstPhoto);
                firstName.setText(resultMineLiveBean.getData().get(0).getName());
                firstValue.setText(resultMineLiveBean.getData().get(0).getValue()+"");
                rankFirst = resultMineLiveBean.getData().get(0);

                // This removal changes the response's own list, which is what later reaches
                // replaceData.
                resultMineLiveBean.getData().remove(0);

                if(resultMineLiveBean.getData() != null && resultMineLiveBean.getData().size() == 0){
                    secondRankBar.setVisibility(View.INVISIBLE);
                    thirdRankBar.setVisibility(View.INVISIBLE);
                    adapter.notifyDataSetChanged();
                    return;
                }else{
                    secondRankBar.setVisibility(View.VISIBLE);
                }
                GlideUtil.showImage(this, resultMineLiveBean.getData().get(0).getAvatar(), secondPhoto);
                secondName.setText(resultMineLiveBean.getData().get(0).getName());
                secondValue.setText(resultMineLiveBean.getData().get(0).getValue()+"");
                rankSecond = resultMineLiveBean.getData().get(0);

                resultMineLiveBean.getData().remove(0);

                if(resultMineLiveBean.getData() != null && resultMineLiveBean.getData().size() == 0){
                    thirdRankBar.setVisibility(View.INVISIBLE);
                    adapter.notifyDataSetChanged();
                    return;
                }else{
                    thirdRankBar.setVisibility(View.VISIBLE);
                }
                GlideUtil.showImage(this, resultMineLiveBean.getData().get(0).getAvatar(), thirdPhoto);
                thirdName.setText(resultMineLiveBean.getData().get(0).getName());
                thirdValue.setText(resultMineLiveBean.getData().get(0).getValue()+"");
                rankThird = resultMineLiveBean.getData().get(0);

                resultMineLiveBean.getData().remove(0);
            }

            // Page 0 replaces the adapter data with whatever remains, fourth place onward. Later
            // pages append all of their rows unchanged.
            if (page == 0) {
                adapter.replaceData(resultMineLiveBean.getData());
            } else {
                adapter.addData(resultMineLiveBean.getData());
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // page is raised before the request, so the presenter receives the next page index.
        page++;
        getPresenter().showPresenterRankList(1,type, page, 10);
    }

    /**
     * Maps each podium bar's id to its stored row and opens that user's profile. A bar is only
     * visible after its row has been stored on page 0.
     */
    private View.OnClickListener rankBarListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.rank_first_cl:
                    startActivity(new Intent(MoneyRankActivity.this, PersonHomePageActivity.class)
                            .putExtra("user_id", rankFirst.getId()));
                    break;
                case R.id.rank_second_cl:
                    startActivity(new Intent(MoneyRankActivity.this, PersonHomePageActivity.class)
                            .putExtra("user_id", rankSecond.getId()));
                    break;
                case R.id.rank_third_cl:
                    startActivity(new Intent(MoneyRankActivity.this, PersonHomePageActivity.class)
                            .putExtra("user_id", rankThird.getId()));
                    break;
            }
        }
    };

    @Override
    public void getUserView(@Nullable ResultUserInfoBean resultUserInfoBean, int errorCode) {
        // An errorCode of -1 means the network request failed, and only a toast is shown.
        // Otherwise the wealth rank is saved to UserConfig and the label is redrawn with the same
        // rule as in initView.
        if(errorCode == -1){
            ToastUtil.getInstance().showWarmToast("网络连接失败,请检测网络");
        }else{
            UserConfig.setMoneyRank(resultUserInfoBean.getWealth_rank());
            if(UserConfig.getMoneyRank() != 0){
                tvMineRank.setText("总榜·第"+UserConfig.getMoneyRank()+"名");
            }else{
                tvMineRank.setText("未上榜");
            }
        }
    }
}
