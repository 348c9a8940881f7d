/*
 * Binds NoticeMsgActivity's recycler field and routes taps on back_iv to onViewClicked through a
 * debouncing listener. The one-argument constructor looks views up from the window's decor view.
 * unbind clears the field and removes the click listener, and it throws if called twice.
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

public class NoticeMsgActivity_ViewBinding implements Unbinder {
  private NoticeMsgActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View view2131755218;

  @UiThread
  public NoticeMsgActivity_ViewBinding(NoticeMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeMsgActivity_ViewBinding(final NoticeMsgActivity target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.notice_msg_rv, "field 'recycler'", RecyclerView.class);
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
    NoticeMsgActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;

    view2131755218.setOnClickListener(null);
    view2131755218 = null;
  }
}
