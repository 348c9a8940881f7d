/*
 * Lists the members of the group in extra "group_id" for choosing one. Save returns RESULT_OK to
 * the caller with the chosen member's nickname under WhoCanLookActivity.LOOK_PERSON and id under
 * "user_id", while back finishes without setting a result.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltedor.eltedor.adapter.home.GroupFriendsAdapter;
import com.eltedor.eltedor.model.GroupPersonGiftBean;
import com.pellalio.baselib.util.ToastUtil;
import android.support.v7.widget.LinearLayoutManager;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.contract.ChoosePersonGittContract;
import com.eltedor.eltedor.presenter.ChoosePersonGiftPresenter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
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
    private GroupFriendsAdapter adapter;
    private List<GroupPersonGiftBean.DataBean> mDatas = new ArrayList<>();
    //与 mDatas 一一对应，1 为选中（单选）
    private List<Integer> check = new ArrayList<>();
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
                // 选中的群成员：昵称和id
                int chosen = check.indexOf(1);
                if (chosen < 0) {
                    ToastUtil.getInstance().showShortToast("请选择群成员");
                    return;
                }
                data.putExtra(WhoCanLookActivity.LOOK_PERSON, mDatas.get(chosen).getUser().getNickname());
                data.putExtra("user_id", mDatas.get(chosen).getUser().getId());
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
        adapter = new GroupFriendsAdapter(mDatas, check);
        friendsRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                for (int i = 0; i < check.size(); i++) check.set(i, i == position ? 1 : 0);
                adapter.notifyDataSetChanged();
            }
        });
        friendsRv.setAdapter(adapter);
        getPresenter().getGroupPerson(0, 100, "", getIntent().getStringExtra("group_id"));
    }

    @Override
    public void getGroupPerson(@NotNull GroupPersonGiftBean bean) {
        check.clear();
        for (int i = 0; i < bean.getData().size(); i++) check.add(0);
        adapter.replaceData(bean.getData());
    }

}
