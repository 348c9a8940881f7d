/*
 * Connects GroupDynamicActivity to its views: it looks up the list by id and gives the back button
 * a debounced click listener that forwards to onViewClicked. unbind reverses this once, clearing
 * the field and the listener, and throws if it is called again.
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

public class GroupDynamicActivity_ViewBinding implements Unbinder {
  private GroupDynamicActivity target;

  /**
   * Holds the back button view so unbind can remove its listener.
   */
  private View view2131755218;

  @UiThread
  public GroupDynamicActivity_ViewBinding(GroupDynamicActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupDynamicActivity_ViewBinding(final GroupDynamicActivity target, View source) {
    this.target = target;

    View view;
    target.dynamicRv = Utils.findRequiredViewAsType(source, R.id.dynamic_rv, "field 'dynamicRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    view2131755218 = view;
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
    GroupDynamicActivity target = this.target;
    // Clearing target to null makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dynamicRv = null;

    view2131755218.setOnClickListener(null);
    view2131755218 = null;
  }
}
