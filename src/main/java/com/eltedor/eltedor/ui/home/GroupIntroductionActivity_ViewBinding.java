/*
 * Binds GroupIntroductionActivity's edit box, text view and save button by id, and routes taps on
 * the save and back buttons through debounced listeners to onViewClicked. The save button's view
 * is both cast into the saveTv field and given the click listener. unbind clears the three fields
 * and both listeners, and a second call throws IllegalStateException.
 */
package com.eltedor.eltedor.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedor.eltedor.R;

public class GroupIntroductionActivity_ViewBinding implements Unbinder {
  private GroupIntroductionActivity target;

  /**
   * Holds the save button view so unbind can remove its listener.
   */
  private View view2131755286;

  /**
   * Holds the back button view so unbind can remove its listener.
   */
  private View view2131755218;

  @UiThread
  public GroupIntroductionActivity_ViewBinding(GroupIntroductionActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupIntroductionActivity_ViewBinding(final GroupIntroductionActivity target,
      View source) {
    this.target = target;

    View view;
    target.et = Utils.findRequiredViewAsType(source, R.id.introduce_et, "field 'et'", EditText.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.introduce_tv, "field 'tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'saveTv' and method 'onViewClicked'");
    // The view already found for the listener is cast to TextView, so one lookup serves both the
    // field and the click handler.
    target.saveTv = Utils.castView(view, R.id.save_btn, "field 'saveTv'", TextView.class);
    view2131755286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    GroupIntroductionActivity target = this.target;
    // target is set to null just below, which is what makes a repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et = null;
    target.tv = null;
    target.saveTv = null;

    view2131755286.setOnClickListener(null);
    view2131755286 = null;
    view2131755218.setOnClickListener(null);
    view2131755218 = null;
  }
}
