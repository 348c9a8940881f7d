/*
 * Base class for a load-more footer. It tracks one of six integer states and reports each change
 * to subclasses through onStateChange, which receives both the new and the old state.
 */
package com.pellalio.baselib.view.refreshview.headfoot;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 上拉加载更多底部的基类：状态 0 普通、1 正在加载、2 松开加载、3 加载失败、4 没有更多、5 暂无数据；
 * 状态改变时回调 onStateChange
 */
public abstract class LoadMoreView extends LinearLayout {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_READY = 2;
    public static final int STATE_FAIL = 3;
    public static final int STATE_NO_MORE = 4;
    public static final int STATE_EMPTY = 5;

    /**
     * Starts at STATE_NORMAL, and the constructors do not call onStateChange, so no callback fires
     * for the initial state.
     */
    private int state = STATE_NORMAL;

    public LoadMoreView(Context context) {
        super(context);
    }

    public LoadMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LoadMoreView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public int getState() {
        return state;
    }

    public void setState(int newState) {
        // Setting the current state again is ignored, so onStateChange only sees real transitions;
        // any int is accepted without a range check.
        if (newState == state) {
            return;
        }
        int old = state;
        // The field is updated before the callback, so getState called inside onStateChange
        // already returns the new state.
        state = newState;
        onStateChange(newState, old);
    }

    protected abstract void onStateChange(int newState, int oldState);
}
