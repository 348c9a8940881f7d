/*
 * Connects ProfitActivity to its layout. The constructor looks up each required view by id, stores
 * the ones the activity declares as fields, and attaches a debouncing click listener that forwards
 * every tap to onViewClicked. It also keeps its own reference to each clicked view, so unbind can
 * later detach the listeners and null the activity's fields. A binding can be released only once.
 */
package com.eltedor.eltedor.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedor.eltedor.R;

public class ProfitActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and a second unbind detects that and throws.
   */
  private ProfitActivity target;

  /**
   * Each of these fields holds one clickable view so unbind can remove its listener. This covers
   * views such as back_iv that have no field on the activity.
   */
  private View view2131755575;

  private View view2131755579;

  private View view2131755583;

  private View view2131755218;

  private View view2131755565;

  private View view2131755576;

  private View view2131755580;

  private View view2131755582;

  private View view2131755584;

  @UiThread
  public ProfitActivity_ViewBinding(ProfitActivity target) {
    // Searches the whole window decor view, so the layout must already be attached to the activity
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfitActivity_ViewBinding(final ProfitActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the hierarchy. The description string
    // names the field and method in that error so the missing binding can be identified.
    view = Utils.findRequiredView(source, R.id.pay_zfb_iv, "field 'icZfb' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before assigning it to icZfb. A
    // mismatched type fails at bind time rather than later.
    target.icZfb = Utils.castView(view, R.id.pay_zfb_iv, "field 'icZfb'", ImageView.class);
    view2131755575 = view;
    // ButterKnife's debouncing listener drops further clicks on any such listener until the main
    // thread has run again. A quick double tap on withdraw_btn therefore reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_weichat_iv, "field 'icWeChat' and method 'onViewClicked'");
    target.icWeChat = Utils.castView(view, R.id.pay_weichat_iv, "field 'icWeChat'", ImageView.class);
    view2131755579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // profit_money_tv is only a field with no click handler, so it uses the one-step find-and-cast
    // form and keeps no view reference.
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.profit_money_tv, "field 'tvIncome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.agree_iv, "field 'agreeIv' and method 'onViewClicked'");
    target.agreeIv = Utils.castView(view, R.id.agree_iv, "field 'agreeIv'", ImageView.class);
    view2131755583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back_iv and the views after it only get a click listener; the activity has no field for
    // them, so only the local reference is saved.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    view2131755218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profit_record_iv, "method 'onViewClicked'");
    view2131755565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_zfb_btn, "method 'onViewClicked'");
    view2131755576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_wx_btn, "method 'onViewClicked'");
    view2131755580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw_btn, "method 'onViewClicked'");
    view2131755582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agree_tv, "method 'onViewClicked'");
    view2131755584 = view;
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
    ProfitActivity target = this.target;
    // A null target means bindings were already cleared, so a second unbind fails loudly instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields stops it from keeping views after unbinding.
    target.icZfb = null;
    target.icWeChat = null;
    target.tvIncome = null;
    target.agreeIv = null;

    // Each listener captures target, so removing listeners before dropping the references stops
    // the views from keeping the activity reachable.
    view2131755575.setOnClickListener(null);
    view2131755575 = null;
    view2131755579.setOnClickListener(null);
    view2131755579 = null;
    view2131755583.setOnClickListener(null);
    view2131755583 = null;
    view2131755218.setOnClickListener(null);
    view2131755218 = null;
    view2131755565.setOnClickListener(null);
    view2131755565 = null;
    view2131755576.setOnClickListener(null);
    view2131755576 = null;
    view2131755580.setOnClickListener(null);
    view2131755580 = null;
    view2131755582.setOnClickListener(null);
    view2131755582 = null;
    view2131755584.setOnClickListener(null);
    view2131755584 = null;
  }
}
