/*
 * Binds GroupListFragment's groupListRv field to the friends_list_rv view and sends clicks on the
 * search bar to onViewClicked. unbind detaches the listener, clears the field and refuses a second
 * call.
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

public class GroupListFragment_ViewBinding implements Unbinder {
  private GroupListFragment target;

  private View view2131755989;

  @UiThread
  public GroupListFragment_ViewBinding(final GroupListFragment target, View source) {
    this.target = target;

    View view;
    // The field name and the view id differ; the string only labels the field in the exception
    // thrown when the view is missing.
    target.groupListRv = Utils.findRequiredViewAsType(source, R.id.friends_list_rv, "field 'groupListRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.friends_search_cl, "method 'onViewClicked'");
    view2131755989 = view;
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
    GroupListFragment target = this.target;
    // A repeated unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupListRv = null;

    view2131755989.setOnClickListener(null);
    view2131755989 = null;
  }
}
