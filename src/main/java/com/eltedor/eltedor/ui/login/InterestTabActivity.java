/*
 * Lets the user pick up to three interest categories from ten fixed tab views, then saves the
 * choice and opens MainActivity. onCreate asks the presenter for categories, and
 * getCategory(CategoryBean) labels the tabs and fills the per-tab lists that chooseTab indexes.
 * Tab clicks reach chooseTab with a 1-based position, which toggles and restyles that tab and
 * enables the next button while anything is chosen. The next button joins the chosen positions
 * into one string for the presenter, and setCategory stores it and leaves.
 */
package com.eltedor.eltedor.ui.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pellalio.baselib.util.ToastUtil;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.contract.InterestTabContract;
import com.eltedor.eltedor.model.CategoryBean;
import com.eltedor.eltedor.presenter.InterestTabPresenter;
import com.eltedor.eltedor.ui.MainActivity;
import com.eltedor.eltedor.utils.LogUtil;
import com.eltedor.eltedor.utils.UserConfig;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class InterestTabActivity extends BaseActivity<InterestTabContract.Presenter> implements InterestTabContract.View{

    /**
     * Categories from the last getCategory result; entry i labels tab i+1.
     */
    List<CategoryBean.DataBean> tabs=new ArrayList<>();
    /**
     * Selected flag per tab at index pos-1, kept in step with selecteds by chooseTab.
     */
    List<Boolean> isSelecteds=new ArrayList<>();
    /**
     * 1-based positions of chosen tabs in the order picked, never more than three.
     */
    List<Integer> selecteds=new ArrayList<>();
    /**
     * The ten tab views in position order, so tabTvs.get(pos-1) is tab pos.
     */
    List<TextView> tabTvs=new ArrayList<>();

    @BindView(R.id.next_btn)Button nextBtn;
    @BindView(R.id.tab_tv1)TextView tabTv1;
    @BindView(R.id.tab_tv2)TextView tabTv2;
    @BindView(R.id.tab_tv3)TextView tabTv3;
    @BindView(R.id.tab_tv4)TextView tabTv4;
    @BindView(R.id.tab_tv5)TextView tabTv5;
    @BindView(R.id.tab_tv6)TextView tabTv6;
    @BindView(R.id.tab_tv7)TextView tabTv7;
    @BindView(R.id.tab_tv8)TextView tabTv8;
    @BindView(R.id.tab_tv9)TextView tabTv9;
    @BindView(R.id.tab_tv10)TextView tabTv10;


    @Nullable
    @Override
    protected InterestTabContract.Presenter initPresenter() {
        return new InterestTabPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        hideTitleBar();
        nextBtn.setEnabled(false);
        // The tab lists stay empty until getCategory(CategoryBean) runs with the result, so
        // chooseTab ignores a tab click before then.
        getPresenter().getCategory();
    }

    @OnClick({R.id.back_iv, R.id.tab_tv1, R.id.tab_tv2, R.id.tab_tv3, R.id.tab_tv4, R.id.tab_tv5, R.id.tab_tv6, R.id.tab_tv7, R.id.tab_tv8, R.id.tab_tv9,R.id.tab_tv10,R.id.next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.tab_tv1:
                chooseTab(1);
                break;
            case R.id.tab_tv2:
                chooseTab(2);
                break;
            case R.id.tab_tv3:
                chooseTab(3);
                break;
            case R.id.tab_tv4:
                chooseTab(4);
                break;
            case R.id.tab_tv5:
                chooseTab(5);
                break;
            case R.id.tab_tv6:
                chooseTab(6);
                break;
            case R.id.tab_tv7:
                chooseTab(7);
                break;
            case R.id.tab_tv8:
                chooseTab(8);
                break;
            case R.id.tab_tv9:
                chooseTab(9);
                break;
            case R.id.tab_tv10:
                chooseTab(10);
                break;
            case R.id.next_btn:
                // Each later position is put in front, so picks are listed newest first: selecteds
                // [3, 7, 1] gives "3", then "7||3", then "1||7||3". The values are tab positions,
                // not fields of CategoryBean.
                String categoryid="";
                for (int i=0;i<selecteds.size();i++){
                    if (i==0){
                        categoryid=selecteds.get(i)+categoryid;
                    }else {
                        categoryid=selecteds.get(i)+"||"+categoryid;
                    }
                }
                // The button is disabled whenever selecteds is empty, so categoryid is not empty
                // here.
                getPresenter().setCategory(categoryid);
                break;
        }
    }

    /**
     * Toggles tab pos (1 to 10): a chosen tab is unchosen; an unchosen one is chosen only while
     * fewer than three are picked, otherwise a toast shows and nothing changes. Then the next
     * button's state and look follow whether any pick remains.
     */
    public void chooseTab(int pos){
        if (isSelecteds.isEmpty()){
            return;
        }
        if (isSelecteds.get(pos-1)){
            // A position is added only while unchosen, so it occurs once at most and this loop
            // removes a single entry.
            for (int i=0;i<selecteds.size();i++){
                if (selecteds.get(i)==pos){
                    selecteds.remove(i);
                }
            }
            isSelecteds.set(pos-1,false);
            // Unchosen look: icon_habit background with white text; chosen look below is a white
            // circle with dark text.
            tabTvs.get(pos-1).setBackground(getResources().getDrawable(R.mipmap.icon_habit));
            tabTvs.get(pos-1).setTextColor(Color.parseColor("#ffffff"));
        }else {
            // A fourth pick is refused and leaves all state as it was.
            if (selecteds.size()<3){
                selecteds.add(pos);
                isSelecteds.set(pos-1,true);
                tabTvs.get(pos-1).setBackground(getResources().getDrawable(R.drawable.bg_circle_white));
                tabTvs.get(pos-1).setTextColor(Color.parseColor("#2A2E36"));
            }else {
                ToastUtil.getInstance().showShortToast("最多选取三条");
            }
        }
        if (selecteds.size()>0){
            nextBtn.setEnabled(true);
            nextBtn.setBackground(getResources().getDrawable(R.mipmap.icon_enter));
            nextBtn.setTextColor(Color.parseColor("#2A2E36"));
        }else {
            nextBtn.setEnabled(false);
            nextBtn.setBackground(getResources().getDrawable(R.mipmap.icon_next));
            nextBtn.setTextColor(Color.parseColor("#ffffff"));
        }
        LogUtil.d("tete",selecteds.toString());
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_interest_tab;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getCategory(@NotNull CategoryBean data) {
        // Fills the view list and ten false flags so both line up with positions 1 to 10 before
        // any click.
        tabTvs.add(tabTv1);
        tabTvs.add(tabTv2);
        tabTvs.add(tabTv3);
        tabTvs.add(tabTv4);
        tabTvs.add(tabTv5);
        tabTvs.add(tabTv6);
        tabTvs.add(tabTv7);
        tabTvs.add(tabTv8);
        tabTvs.add(tabTv9);
        tabTvs.add(tabTv10);
        isSelecteds.add(false);
        isSelecteds.add(false);
        isSelecteds.add(false);
        isSelecteds.add(false);
        isSelecteds.add(false);
        isSelecteds.add(false);
        isSelecteds.add(false);
        isSelecteds.add(false);
        isSelecteds.add(false);
        isSelecteds.add(false);
        tabs=data.getData();
        // Tabs past the category count are hidden and cannot be clicked; with 6 categories tabs
        // 1-6 show and 7-10 are gone. Categories after the tenth get no tab.
        for (int i=0;i<tabTvs.size();i++){
            if (i>=data.getData().size()){
                tabTvs.get(i).setVisibility(View.GONE);
            }else {
                tabTvs.get(i).setVisibility(View.VISIBLE);
                tabTvs.get(i).setText(tabs.get(i).getName());
            }
        }
    }

    @Override
    public void setCategory(@NotNull String data) {
        UserConfig.setSpCategory(data);
        Intent intent = new Intent(InterestTabActivity.this, MainActivity.class);
        intent.putExtra("WHERE", "HOME");
        startActivity(intent);
        // Finishing removes this screen, so back from MainActivity does not return here.
        finish();
    }
}
