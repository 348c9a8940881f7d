/*
 * Turns the stream of AppBarLayout offsets into three states and forwards only the changes to
 * onStateChanged.
 */
package com.eltedor.eltedor.custom

import android.support.design.widget.AppBarLayout

/**
 * AppBarLayout 展开/折叠状态监听：只在状态改变时回调 onStateChanged
 */
abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    enum class State {
        EXPANDED, //展开
        COLLAPSED, //折叠
        IDLE //中间状态
    }

    private var currentState = State.IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Offsets run from 0 down to -totalScrollRange: with a range of 300, 0 is EXPANDED, -300
        // is COLLAPSED and -150 is IDLE.
        val state = when {
            verticalOffset == 0 -> State.EXPANDED
            Math.abs(verticalOffset) >= appBarLayout.totalScrollRange -> State.COLLAPSED
            else -> State.IDLE
        }
        if (state != currentState) {
            currentState = state
            onStateChanged(appBarLayout, state)
        }
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: State)
}
