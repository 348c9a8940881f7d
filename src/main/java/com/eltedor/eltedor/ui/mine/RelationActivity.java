package com.eltedor.eltedor.ui.mine;

import android.os.Bundle;
import android.widget.TextView;

import com.eltedor.eltedor.R;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.base.BaseFragment;
import com.eltedor.eltedor.presenter.EmptyPresenter;
import com.eltedor.eltedor.ui.home.SetUpGroupActivity;

import org.jetbrains.annotations.Nullable;

/**
 * 我的关系：extra "relation" 为 friends/fans/follow/group，分别显示好友、粉丝、关注、群组列表
 */
public class RelationActivity extends BaseActivity<EmptyPresenter> {

    private TextView titleTv;

    @Nullable
    @Override
    protected EmptyPresenter initPresenter() {
        return new EmptyPresenter();
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_relation;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideTitleBar();
        titleTv = findViewById(R.id.title_tv);
        findViewById(R.id.back_iv).setOnClickListener(v -> finish());
        //群组列表里的“添加”是建群
        findViewById(R.id.add_tv).setOnClickListener(v -> startActivity("group".equals(getIntent().getStringExtra("relation")) ? SetUpGroupActivity.class : AddFriendsActivity.class));
        if (savedInstanceState != null) return;
        String relation = getIntent().getStringExtra("relation");
        BaseFragment fragment;
        if ("fans".equals(relation)) {
            fragment = new FansListFragment();
        } else if ("follow".equals(relation)) {
            fragment = new FollowListFragment();
        } else if ("group".equals(relation)) {
            fragment = new GroupListFragment();
        } else {
            fragment = new FriendsListFragment();
        }
        getSupportFragmentManager().beginTransaction().add(R.id.content_activity_main, fragment).commitAllowingStateLoss();
    }

    //列表碎片设置标题，如 "粉丝（3）"
    public void setTitle(String title) {
        titleTv.setText(title);
    }
}
