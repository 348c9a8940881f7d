/*
 * Looks up the dynamic-feed fragment's list, its four compose icons and its swipe-refresh
 * container in the inflated view, and wires each icon's click to the fragment's single
 * onViewClicked handler. The constructor does all binding at once, and unbind reverses it. Each
 * clickable view is kept in its own field only so unbind can detach its listener later.
 */
package com.eltedor.eltedor.ui.follow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedor.eltedor.R;

public class FollowDynamicFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, so a null value marks the binding as already
     * cleared.
     */
    private FollowDynamicFragment target;
    /**
     * Holds the view that received a click listener so unbind can remove it; the fragment's own
     * writeDynamicIv field is nulled separately.
     */
    private View view2131755494;
    private View view2131755496;
    private View view2131755495;
    private View view2131755497;

    @UiThread
    public FollowDynamicFragment_ViewBinding(final FollowDynamicFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from the layout or the view is not a
        // RecyclerView, and the quoted description goes into that error message.
        target.homeDynamicRv = Utils.findRequiredViewAsType(source, R.id.home_dynamic_rv, "field 'homeDynamicRv'", RecyclerView.class);
        // The view is looked up once and then used twice, cast into the fragment field and given a
        // click listener, hence the description naming both the field and the method.
        view = Utils.findRequiredView(source, R.id.write_dynamic_iv, "field 'writeDynamicIv' and method 'onViewClicked'");
        target.writeDynamicIv = Utils.castView(view, R.id.write_dynamic_iv, "field 'writeDynamicIv'", ImageView.class);
        view2131755494 = view;
        // DebouncingOnClickListener drops rapid repeat clicks. All four icons call the same
        // target.onViewClicked, so the fragment must tell them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.write_photo_iv, "field 'writePhotoIv' and method 'onViewClicked'");
        target.writePhotoIv = Utils.castView(view, R.id.write_photo_iv, "field 'writePhotoIv'", ImageView.class);
        view2131755496 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.write_video_iv, "field 'writeVideoIv' and method 'onViewClicked'");
        target.writeVideoIv = Utils.castView(view, R.id.write_video_iv, "field 'writeVideoIv'", ImageView.class);
        view2131755495 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.write_word_iv, "field 'writeWordIv' and method 'onViewClicked'");
        target.writeWordIv = Utils.castView(view, R.id.write_word_iv, "field 'writeWordIv'", ImageView.class);
        view2131755497 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.sfl = Utils.findRequiredViewAsType(source, R.id.home_dynamic_srl, "field 'sfl'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FollowDynamicFragment target = this.target;
        // A second unbind call fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first means the fragment can no longer be reached through this
        // binding, even while the rest of the cleanup runs.
        this.target = null;

        target.homeDynamicRv = null;
        target.writeDynamicIv = null;
        target.writePhotoIv = null;
        target.writeVideoIv = null;
        target.writeWordIv = null;
        target.sfl = null;

        // Removing the listener drops the anonymous listener's captured reference to the fragment,
        // which could otherwise outlive the fragment through the view.
        view2131755494.setOnClickListener(null);
        view2131755494 = null;
        view2131755496.setOnClickListener(null);
        view2131755496 = null;
        view2131755495.setOnClickListener(null);
        view2131755495 = null;
        view2131755497.setOnClickListener(null);
        view2131755497 = null;
    }
}
