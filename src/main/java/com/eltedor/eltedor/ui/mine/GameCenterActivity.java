/*
 * Shows a fixed layout and makes no requests: the presenter is an EmptyPresenter, the title bar is
 * hidden and the back icon only closes the screen.
 */
package com.eltedor.eltedor.ui.mine;

import android.os.Bundle;

import com.eltedor.eltedor.R;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.presenter.EmptyPresenter;

import org.jetbrains.annotations.Nullable;

/**
 * 游戏中心（暂无游戏，敬请期待）
 */
public class GameCenterActivity extends BaseActivity<EmptyPresenter> {

    @Nullable
    @Override
    protected EmptyPresenter initPresenter() {
        return new EmptyPresenter();
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_game_center;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideTitleBar();
        findViewById(R.id.back_iv).setOnClickListener(v -> finish());
    }
}
