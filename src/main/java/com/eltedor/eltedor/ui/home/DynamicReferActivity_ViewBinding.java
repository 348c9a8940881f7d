/*
 * Finds the reply screen's list and input field in a root view, assigns them to the activity, and
 * wires the back and send views to the activity's onViewClicked through debouncing listeners.
 * unbind releases the fields, detaches both listeners, and throws if called twice.
 */
package com.eltedor.eltedor.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedor.eltedor.R;

public class DynamicReferActivity_ViewBinding implements Unbinder {
  private DynamicReferActivity target;

  private View view2131296307;

  private View view2131296503;

  @UiThread
  public DynamicReferActivity_ViewBinding(DynamicReferActivity target) {
    // The decor view is searched, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicReferActivity_ViewBinding(final DynamicReferActivity target, View source) {
    this.target = target;

    View view;
    target.referRv = Utils.findRequiredViewAsType(source, R.id.refer_rv, "field 'referRv'", RecyclerView.class);
    target.commentEt = Utils.findRequiredViewAsType(source, R.id.comment_et, "field 'commentEt'", EditText.class);
    // Back and send have no fields on the activity; they are kept here only so unbind can clear
    // their listeners.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    view2131296307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_tv, "method 'onViewClicked'");
    view2131296503 = view;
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
    DynamicReferActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail at the null check above.
    this.target = null;

    target.referRv = null;
    target.commentEt = null;

    view2131296307.setOnClickListener(null);
    view2131296307 = null;
    view2131296503.setOnClickListener(null);
    view2131296503 = null;
  }
}
