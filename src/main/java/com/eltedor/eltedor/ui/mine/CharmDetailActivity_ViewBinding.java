/*
 * Connects CharmDetailActivity's list field and its back-button handler to views in the layout,
 * and unbind clears them. The constructor finds the RecyclerView and gives the back view a
 * debouncing click listener that calls onViewClicked. unbind may run only once, and it nulls the
 * list field and detaches that listener.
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

public class CharmDetailActivity_ViewBinding implements Unbinder {
  private CharmDetailActivity target;

  private View view7f0800d2;

  @UiThread
  public CharmDetailActivity_ViewBinding(CharmDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CharmDetailActivity_ViewBinding(final CharmDetailActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if charm_detail_rv is missing or is not a RecyclerView.
    target.charmDetailRv = Utils.findRequiredViewAsType(source, R.id.charm_detail_rv, "field 'charmDetailRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    view7f0800d2 = view;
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
    CharmDetailActivity target = this.target;
    // Clearing target on the first call makes any second unbind throw instead of acting on
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.charmDetailRv = null;

    view7f0800d2.setOnClickListener(null);
    view7f0800d2 = null;
  }
}
