/*
 * Connects UserIdInfoActivity's text fields and back button to views in its window, and undoes
 * that in unbind. The constructor looks up each view by id and stops at once with an exception if
 * a required view is missing. It routes back_iv clicks through a debouncing listener to
 * onViewClicked, and unbind may run only once.
 */
package com.eltedor.eltedor.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedor.eltedor.R;

public class UserIdInfoActivity_ViewBinding implements Unbinder {
  private UserIdInfoActivity target;

  /**
   * Kept only so that unbind can remove the click listener it was given.
   */
  private View backView;

  @UiThread
  public UserIdInfoActivity_ViewBinding(UserIdInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserIdInfoActivity_ViewBinding(final UserIdInfoActivity target, View source) {
    this.target = target;

    View view;
    target.realNameTv = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'realNameTv'", TextView.class);
    target.realIdTv = Utils.findRequiredViewAsType(source, R.id.real_id, "field 'realIdTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backView = view;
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
    UserIdInfoActivity target = this.target;
    // Clearing target before the rest makes a second unbind call fail here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.realNameTv = null;
    target.realIdTv = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
