/*
 * Connects PartyListActivity to its window. Four views are stored in the activity's @BindView
 * fields, and the back and save views are wired to its onViewClicked method through debouncing
 * listeners. unbind clears those fields, detaches both listeners and throws if called a second
 * time.
 */
package com.eltedor.eltedor.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedor.eltedor.R;

public class PartyListActivity_ViewBinding implements Unbinder {
  private PartyListActivity target;

  /**
   * These two views only take clicks and are kept here so that unbind can detach their listeners.
   */
  private View backIvView;

  private View saveBtnView;

  @UiThread
  public PartyListActivity_ViewBinding(PartyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartyListActivity_ViewBinding(final PartyListActivity target, View source) {
    this.target = target;

    // The lookups throw IllegalStateException if the layout lacks one of these ids or a view has
    // the wrong type.
    View view;
    target.nowRv = Utils.findRequiredViewAsType(source, R.id.now_party_rv, "field 'nowRv'", RecyclerView.class);
    target.lateRv = Utils.findRequiredViewAsType(source, R.id.late_party_rv, "field 'lateRv'", RecyclerView.class);
    target.nowCl = Utils.findRequiredViewAsType(source, R.id.now_cl, "field 'nowCl'", ConstraintLayout.class);
    target.lateCl = Utils.findRequiredViewAsType(source, R.id.late_cl, "field 'lateCl'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_btn, "method 'onViewClicked'");
    saveBtnView = view;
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
    PartyListActivity target = this.target;
    // Nulling target first makes a second unbind call fail at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nowRv = null;
    target.lateRv = null;
    target.nowCl = null;
    target.lateCl = null;

    // The listeners capture target, so removing them cuts the views' path back to the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
  }
}
