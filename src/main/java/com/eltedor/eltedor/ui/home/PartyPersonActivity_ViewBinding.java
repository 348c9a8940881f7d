/*
 * Connects PartyPersonActivity's views to its fields and routes back-button clicks to
 * onViewClicked. unbind undoes this and may run only once.
 */
package com.eltedor.eltedor.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedor.eltedor.R;

public class PartyPersonActivity_ViewBinding implements Unbinder {
  private PartyPersonActivity target;

  private View view2131755218;

  @UiThread
  public PartyPersonActivity_ViewBinding(PartyPersonActivity target) {
    // Uses the window's decor view as the root in which the views are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartyPersonActivity_ViewBinding(final PartyPersonActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, naming the field in
    // the message.
    target.personRv = Utils.findRequiredViewAsType(source, R.id.group_person_rv, "field 'personRv'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    // The back view is kept so unbind can later remove its listener.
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
    PartyPersonActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personRv = null;
    target.tvTitle = null;

    // Removing the listener stops the view from still holding the activity through the listener.
    view2131755218.setOnClickListener(null);
    view2131755218 = null;
  }
}
