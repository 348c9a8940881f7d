/*
 * Connects ProfitDetailActivity to its layout. It assigns the required RecyclerView field and
 * forwards taps on back_iv through a debouncing listener to onViewClicked. It keeps the back
 * button view so unbind can detach its listener and clear the field, and unbinding can happen only
 * once.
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

public class ProfitDetailActivity_ViewBinding implements Unbinder {
  private ProfitDetailActivity target;

  private View view2131755218;

  @UiThread
  public ProfitDetailActivity_ViewBinding(ProfitDetailActivity target) {
    // Looks views up from the window decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfitDetailActivity_ViewBinding(final ProfitDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if recharge_detail_rv is missing or is not a RecyclerView, so a layout mismatch fails
    // when the activity is bound.
    target.rechargeDetailRv = Utils.findRequiredViewAsType(source, R.id.recharge_detail_rv, "field 'rechargeDetailRv'", RecyclerView.class);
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
    ProfitDetailActivity target = this.target;
    // A null target means bindings were already released, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rechargeDetailRv = null;

    // Removing the listener drops its captured reference to the activity.
    view2131755218.setOnClickListener(null);
    view2131755218 = null;
  }
}
