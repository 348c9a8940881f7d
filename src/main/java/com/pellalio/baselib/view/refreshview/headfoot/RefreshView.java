/*
 * Holds the pull-to-refresh header's state as one of three int constants and passes each real
 * change, with the new and the previous value, to the subclass through onStateChange.
 */
package com.pellalio.baselib.view.refreshview.headfoot;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 下拉刷新头部的基类：状态 0 普通（下拉刷新）、1 正在刷新、2 松开刷新；状态改变时回调 onStateChange
 */
public abstract class RefreshView extends LinearLayout {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_REFRESHING = 1;
    public static final int STATE_READY = 2;

    /**
     * Starts at STATE_NORMAL, so a first setState(STATE_NORMAL) triggers no callback.
     */
    private int state = STATE_NORMAL;

    public RefreshView(Context context) {
        super(context);
    }

    public RefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RefreshView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public int getState() {
        return state;
    }

    public void setState(int newState) {
        // Setting the current state again returns early, so subclasses see only actual
        // transitions, e.g. 2 to 1.
        if (newState == state) {
            return;
        }
        int old = state;
        state = newState;
        // The field is updated before the callback, so getState() inside onStateChange already
        // returns newState.
        onStateChange(newState, old);
    }

    protected abstract void onStateChange(int newState, int oldState);
}
