/*
 * Binds the RecyclerView of VipDetailActivity and sends back_iv clicks to onViewClicked, undoing
 * both in unbind, which may run only once.
 */
package com.eltedor.eltedor.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedor.eltedor.R;

public class VipDetailActivity_ViewBinding implements Unbinder {
    private VipDetailActivity target;

    private View backIvView;

    @UiThread
    public VipDetailActivity_ViewBinding(VipDetailActivity target) {
        // Searches from the decor view, so the activity's content layout must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VipDetailActivity_ViewBinding(final VipDetailActivity target, View source) {
        this.target = target;

        // Throws IllegalStateException if charm_detail_rv is missing or is not a RecyclerView.
        target.charmDetailRv = Utils.findRequiredViewAsType(source, R.id.charm_detail_rv, "field 'charmDetailRv'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
        backIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VipDetailActivity target = this.target;
        // A null target means unbind already ran; going on would dereference the already-nulled
        // backIvView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.charmDetailRv = null;

        // Removing the listener drops its captured reference to the activity.
        backIvView.setOnClickListener(null);
        backIvView = null;
    }
}
