/*
 * Binds HitListActivity's recycler field and sends back_iv clicks to onViewClicked; unbind clears
 * the field and the listener, and throws if it is called twice.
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

public class HitListActivity_ViewBinding implements Unbinder {
  private HitListActivity target;

  private View backIvView;

  /**
   * Looks views up from the window's decor view, so the activity's layout must already be set.
   */
  @UiThread
  public HitListActivity_ViewBinding(HitListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HitListActivity_ViewBinding(final HitListActivity target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.hit_recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HitListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;

    // The listener is removed because it captures target and would keep the activity reachable
    // from the view.
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
