/*
 * Offers a back button and a save button. Save returns RESULT_OK to the caller with a fixed name
 * under WhoCanLookActivity.LOOK_PERSON, while back finishes without setting a result.
 */
package com.eltedor.eltedor.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltedor.eltedor.R;
import com.eltedor.eltedor.adapter.home.FriendsAdapter;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.contract.ChoosePersonGittContract;
import com.eltedor.eltedor.presenter.ChoosePersonGiftPresenter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class ChoosePersonGiftActivity extends BaseActivity<ChoosePersonGittContract.Presenter> implements ChoosePersonGittContract.View {

    @Nullable
    @Override
    protected ChoosePersonGittContract.Presenter initPresenter() {
        return new ChoosePersonGiftPresenter(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_choose_person_gift;
    }

    @BindView(R.id.friends_rv)
    RecyclerView friendsRv;
    private FriendsAdapter adapter;
    private List<String> mDatas = new ArrayList<>();
    /**
     * The result intent is kept as a field, and only the save branch fills it and hands it to
     * setResult.
     */
    Intent data = new Intent();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        hideTitleBar();
        initView();
    }

    @OnClick({R.id.back_iv, R.id.save_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.save_btn:
                // The value put here is a fixed literal, not something read from the friend list.
                data.putExtra(WhoCanLookActivity.LOOK_PERSON, "二狗");
                // setResult must come before finish for the caller to receive the data.
                setResult(Activity.RESULT_OK, data);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initView() {
    }

}
