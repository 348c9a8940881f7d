/*
 * Connects AccountSafeActivity's four text fields and its click handler to views found in a source
 * view. The constructor assigns the fields and attaches a click listener to each of the five
 * clickable views; every listener forwards to onViewClicked. The clickable views are kept in
 * fields so that unbind can clear the listeners and the activity's field references exactly once.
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

public class AccountSafeActivity_ViewBinding implements Unbinder {
  private AccountSafeActivity target;

  /**
   * These five fields hold the back icon and the four row containers, in the order they are bound,
   * so that unbind can reach them again.
   */
  private View view2131755218;

  private View view2131755228;

  private View view2131755230;

  private View view2131755233;

  private View view2131755236;

  @UiThread
  public AccountSafeActivity_ViewBinding(AccountSafeActivity target) {
    // When no source is given, lookups start at the decor view, which covers the whole layout set
    // by the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSafeActivity_ViewBinding(final AccountSafeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an error that names the field when the id is absent or the view is not a
    // TextView, so a layout change breaks at bind time rather than later.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.bind_phone_tv, "field 'tvPhone'", TextView.class);
    target.tvWeChat = Utils.findRequiredViewAsType(source, R.id.wechat_num_tv, "field 'tvWeChat'", TextView.class);
    target.tvQQ = Utils.findRequiredViewAsType(source, R.id.qq_num_tv, "field 'tvQQ'", TextView.class);
    target.tvSiNa = Utils.findRequiredViewAsType(source, R.id.sina_num_tv, "field 'tvSiNa'", TextView.class);
    // findRequiredView checks only that the view exists, because a click target can be any View
    // type.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    view2131755218 = view;
    // Each listener suppresses rapid repeat clicks, so a double tap on a row starts only one child
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_phone_cl, "method 'onViewClicked'");
    view2131755228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_cl, "method 'onViewClicked'");
    view2131755230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_cl, "method 'onViewClicked'");
    view2131755233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sina_cl, "method 'onViewClicked'");
    view2131755236 = view;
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
    AccountSafeActivity target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means any later use of these text views in the activity fails with a
    // NullPointerException.
    target.tvPhone = null;
    target.tvWeChat = null;
    target.tvQQ = null;
    target.tvSiNa = null;

    // Clearing each listener removes the listener's reference to the activity held by that view.
    view2131755218.setOnClickListener(null);
    view2131755218 = null;
    view2131755228.setOnClickListener(null);
    view2131755228 = null;
    view2131755230.setOnClickListener(null);
    view2131755230 = null;
    view2131755233.setOnClickListener(null);
    view2131755233 = null;
    view2131755236.setOnClickListener(null);
    view2131755236 = null;
  }
}
