/*
 * Binds FriendsListFragment's RecyclerView field and sends clicks on the search bar to
 * onViewClicked. unbind detaches the listener and clears the field, and throws if it is called a
 * second time.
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

public class FriendsListFragment_ViewBinding implements Unbinder {
  private FriendsListFragment target;

  /**
   * Held only so that unbind can clear the search bar's click listener.
   */
  private View view2131755989;

  @UiThread
  public FriendsListFragment_ViewBinding(final FriendsListFragment target, View source) {
    this.target = target;

    View view;
    target.friendsListRv = Utils.findRequiredViewAsType(source, R.id.friends_list_rv, "field 'friendsListRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.friends_search_cl, "method 'onViewClicked'");
    view2131755989 = view;
    // The debouncing listener passes a click on to onViewClicked only if it is not a rapid repeat.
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
    FriendsListFragment target = this.target;
    // target is set to null on the first call, so a repeated unbind fails here before it touches
    // any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.friendsListRv = null;

    view2131755989.setOnClickListener(null);
    view2131755989 = null;
  }
}
