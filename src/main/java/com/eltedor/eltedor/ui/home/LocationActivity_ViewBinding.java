/*
 * Links LocationActivity's annotated fields and click handler to the views in its window. The
 * constructor finds each id under the source view and fails if one is missing or has the wrong
 * type. It sets the fields and sends clicks on the clear, back and location-toggle views to
 * onViewClicked through debouncing listeners. unbind undoes all of this and may run only once.
 */
package com.eltedor.eltedor.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedor.eltedor.R;

public class LocationActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null target means the binding was already released.
     */
    private LocationActivity target;

    /**
     * The three clickable views are kept so that unbind can remove their listeners.
     */
    private View view2131755218;
    private View view2131755480;
    private View view2131755240;

    @UiThread
    public LocationActivity_ViewBinding(LocationActivity target) {
        // Uses the activity's decor view as the search root, so every id must be found somewhere
        // in the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LocationActivity_ViewBinding(final LocationActivity target, View source) {
        this.target = target;

        View view;
        // clear_iv is both a field and a click target, so one lookup feeds both the cast and the
        // listener.
        view = Utils.findRequiredView(source, R.id.clear_iv, "field 'clearIv' and method 'onViewClicked'");
        target.clearIv = Utils.castView(view, R.id.clear_iv, "field 'clearIv'", ImageView.class);
        view2131755240 = view;
        // DebouncingOnClickListener drops clicks that come in quick succession, so rapid taps do
        // not call onViewClicked more than once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.selectIv = Utils.findRequiredViewAsType(source, R.id.select_location_iv, "field 'selectIv'", ImageView.class);
        target.selectTv = Utils.findRequiredViewAsType(source, R.id.select_location_tv, "field 'selectTv'", TextView.class);
        target.locationRv = Utils.findRequiredViewAsType(source, R.id.location_rv, "field 'locationRv'", RecyclerView.class);
        target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.near_text_ll, "field 'll'", LinearLayout.class);
        // viewl is only switched between visible and gone, so it is bound as a plain View with no
        // cast.
        target.viewl = Utils.findRequiredView(source, R.id.near_line, "field 'viewl'");
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
        view2131755218 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.location_cl, "method 'onViewClicked'");
        view2131755480 = view;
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
        LocationActivity target = this.target;
        // A second unbind throws instead of passing silently, because the fields are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clearIv = null;
        target.selectIv = null;
        target.selectTv = null;
        target.locationRv = null;
        target.searchEt = null;
        target.ll = null;
        target.viewl = null;

        // Listeners are removed before the references are dropped, so the views no longer hold the
        // activity.
        view2131755240.setOnClickListener(null);
        view2131755240 = null;
        view2131755218.setOnClickListener(null);
        view2131755218 = null;
        view2131755480.setOnClickListener(null);
        view2131755480 = null;
    }
}
