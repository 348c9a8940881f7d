/*
 * Binds the recommend fragment's RecyclerView on construction and clears that reference on unbind.
 * It attaches no listeners.
 */
package com.eltedor.eltedor.ui.follow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedor.eltedor.R;

public class FollowRecommendFragment_ViewBinding implements Unbinder {
    private FollowRecommendFragment target;

    @UiThread
    public FollowRecommendFragment_ViewBinding(FollowRecommendFragment target, View source) {
        this.target = target;

        target.followRecommendRv = Utils.findRequiredViewAsType(source, R.id.follow_recommend_rv, "field 'followRecommendRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FollowRecommendFragment target = this.target;
        // A second call throws because the first one already nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.followRecommendRv = null;
    }
}
