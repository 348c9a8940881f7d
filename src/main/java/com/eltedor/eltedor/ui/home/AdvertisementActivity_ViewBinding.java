/*
 * Connects AdvertisementActivity to its layout. It looks up the grid and the back button under the
 * given root view, stores the grid in the activity's field, and routes back-button clicks to
 * onViewClicked. unbind reverses this and may run only once.
 */
package com.eltedor.eltedor.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedor.eltedor.R;

public class AdvertisementActivity_ViewBinding implements Unbinder {
    private AdvertisementActivity target;

    private View backIvView;

    @UiThread
    public AdvertisementActivity_ViewBinding(AdvertisementActivity target) {
        // With no root given, the window's decor view is searched, so this form needs the
        // activity's content view to be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdvertisementActivity_ViewBinding(final AdvertisementActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent or the view is not a RecyclerView.
        target.advertisementRv = Utils.findRequiredViewAsType(source, R.id.advertisement_rv, "field 'advertisementRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
        backIvView = view;
        // The debouncing listener drops a click that comes before the previous one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AdvertisementActivity target = this.target;
        // A second unbind fails here rather than nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.advertisementRv = null;

        backIvView.setOnClickListener(null);
        backIvView = null;
    }
}
