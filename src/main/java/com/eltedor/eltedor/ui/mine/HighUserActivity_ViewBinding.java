/*
 * Connects HighUserActivity's annotated fields and its click handler to the layout views, and
 * undoes that in unbind. The constructor looks up each view by id and stores it in the activity's
 * field. For the back and confirm views it installs a debouncing listener that forwards to
 * onViewClicked. Those two views are kept here so unbind can remove their listeners, and unbind
 * clears every reference and works only once.
 */
package com.eltedor.eltedor.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedor.eltedor.R;

public class HighUserActivity_ViewBinding implements Unbinder {
  private HighUserActivity target;

  private View view2131755445;

  private View view2131755218;

  @UiThread
  public HighUserActivity_ViewBinding(HighUserActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HighUserActivity_ViewBinding(final HighUserActivity target, View source) {
    this.target = target;

    View view;
    target.applyInfo = Utils.findRequiredViewAsType(source, R.id.apply_info, "field 'applyInfo'", WebView.class);
    target.imgRv = Utils.findRequiredViewAsType(source, R.id.apply_img_rv, "field 'imgRv'", RecyclerView.class);
    // The confirm button is both a field and a click source, so it is looked up once and then cast
    // to Button.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'saveBtn' and method 'onViewClicked'");
    target.saveBtn = Utils.castView(view, R.id.confirm_btn, "field 'saveBtn'", Button.class);
    view2131755445 = view;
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
    HighUserActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.applyInfo = null;
    target.imgRv = null;
    target.saveBtn = null;

    view2131755445.setOnClickListener(null);
    view2131755445 = null;
    view2131755218.setOnClickListener(null);
    view2131755218 = null;
  }
}
