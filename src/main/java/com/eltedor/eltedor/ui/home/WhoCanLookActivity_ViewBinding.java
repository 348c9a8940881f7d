/*
 * Connects WhoCanLookActivity's four check images and five clickable views to its layout.
 * ButterKnife.bind(this) in the activity's onCreate creates this binding. The constructor fills
 * the image fields by id and gives each clickable view a listener that forwards to onViewClicked.
 * Each clickable view is kept in a private field so that unbind can detach its listener. unbind
 * clears everything once, and a second call throws.
 */
package com.eltedor.eltedor.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedor.eltedor.R;

public class WhoCanLookActivity_ViewBinding implements Unbinder {
    private WhoCanLookActivity target;

    /**
     * These five fields are the only references to the clickable views, none of which has a field
     * in the activity.
     */
    private View view2131755218;
    private View view2131755744;
    private View view2131755746;
    private View view2131755748;
    private View view2131755750;

    @UiThread
    public WhoCanLookActivity_ViewBinding(WhoCanLookActivity target) {
        // The decor view is used as the root, so lookups cover the whole window; the content view
        // must already be in place.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WhoCanLookActivity_ViewBinding(final WhoCanLookActivity target, View source) {
        this.target = target;

        View view;
        // The four check images are bound as fields only; they get no listener, since taps are
        // handled by the surrounding views bound below.
        target.allCanIv = Utils.findRequiredViewAsType(source, R.id.all_can_iv, "field 'allCanIv'", ImageView.class);
        target.friendCanIv = Utils.findRequiredViewAsType(source, R.id.friend_can_iv, "field 'friendCanIv'", ImageView.class);
        target.someoneCanIv = Utils.findRequiredViewAsType(source, R.id.someone_can_iv, "field 'someoneCanIv'", ImageView.class);
        target.selfCanIv = Utils.findRequiredViewAsType(source, R.id.self_can_iv, "field 'selfCanIv'", ImageView.class);
        // Each clickable view is fetched without a type, since only setOnClickListener is needed,
        // then stored for unbind.
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
        view2131755218 = view;
        // The debouncing listener ignores a repeat tap before the main thread re-enables clicks,
        // so a quick double tap cannot call finish or startActivityForResult twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.all_can_cl, "method 'onViewClicked'");
        view2131755744 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.friend_can_cl, "method 'onViewClicked'");
        view2131755746 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.someone_can_cl, "method 'onViewClicked'");
        view2131755748 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.self_can_cl, "method 'onViewClicked'");
        view2131755750 = view;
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
        // The target is taken and the field cleared up front, so a repeated unbind throws instead
        // of nulling the fields again.
        WhoCanLookActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this the activity's image fields are null, so initView or any later use of them
        // would throw.
        target.allCanIv = null;
        target.friendCanIv = null;
        target.someoneCanIv = null;
        target.selfCanIv = null;

        // Removing each listener drops the anonymous class that captures target, then the view
        // reference itself is released.
        view2131755218.setOnClickListener(null);
        view2131755218 = null;
        view2131755744.setOnClickListener(null);
        view2131755744 = null;
        view2131755746.setOnClickListener(null);
        view2131755746 = null;
        view2131755748.setOnClickListener(null);
        view2131755748 = null;
        view2131755750.setOnClickListener(null);
        view2131755750 = null;
    }
}
