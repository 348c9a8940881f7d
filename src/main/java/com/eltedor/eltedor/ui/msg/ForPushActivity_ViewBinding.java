/*
 * Binds ForPushActivity's list and back button to their views by id and releases them on unbind.
 * The one-argument constructor searches the activity's decor view.
 */
package com.eltedor.eltedor.ui.msg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedor.eltedor.R;

public class ForPushActivity_ViewBinding implements Unbinder {
  private ForPushActivity target;

  private View backIvView;

  @UiThread
  public ForPushActivity_ViewBinding(ForPushActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForPushActivity_ViewBinding(final ForPushActivity target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.hit_recycler, "field 'recycler'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backIvView = view;
    // The debouncing listener drops a click that comes too soon after another, then forwards to
    // onViewClicked.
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
    ForPushActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;

    // Detaches the listener before dropping the reference, so the button no longer calls back into
    // the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
