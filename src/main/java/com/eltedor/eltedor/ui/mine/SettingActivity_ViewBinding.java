/*
 * Binds SettingActivity's three views and seven clickable views for ButterKnife.bind, and releases
 * them in unbind. Each view in the @OnClick list is looked up, kept in its own View field, and
 * given a DebouncingOnClickListener. That listener passes the view to onViewClicked, which
 * switches on its id. unbind nulls the three fields, removes each listener and clears each stored
 * view. Because target is nulled on the first call, a second unbind throws IllegalStateException.
 */
package com.eltedor.eltedor.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedor.eltedor.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private SettingActivity target;

  /**
   * Each of these fields holds one clickable view only so unbind can detach its listener; no other
   * code here reads them.
   */
  private View view2131755218;

  private View view2131755641;

  private View view2131755637;

  private View view2131755644;

  private View view2131755645;

  private View view2131755643;

  private View view2131755646;

  /**
   * Convenience constructor rooted at the decor view, so the layout must be set before it runs.
   */
  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws here, at bind time, rather than on first use of the
    // field.
    target.cacheTv = Utils.findRequiredViewAsType(source, R.id.setting_cache_tv, "field 'cacheTv'", TextView.class);
    target.noticeTb = Utils.findRequiredViewAsType(source, R.id.setting_notice_tb, "field 'noticeTb'", ToggleButton.class);
    target.statusTb = Utils.findRequiredViewAsType(source, R.id.setting_status_tb, "field 'statusTb'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    view2131755218 = view;
    // DebouncingOnClickListener ignores a click that arrives before its pending reset on the main
    // thread has run, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_clear_cache_cl, "method 'onViewClicked'");
    view2131755641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_account_safe_cl, "method 'onViewClicked'");
    view2131755637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_complain_cl, "method 'onViewClicked'");
    view2131755644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_about_cl, "method 'onViewClicked'");
    view2131755645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_hit_list_cl, "method 'onViewClicked'");
    view2131755643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The logout button is bound like the rows; its confirmation dialog is shown from
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.logout_btn, "method 'onViewClicked'");
    view2131755646 = view;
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
    // The local copy lets the activity's fields be cleared after this.target has already been set
    // to null.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cacheTv = null;
    target.noticeTb = null;
    target.statusTb = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the released activity.
    view2131755218.setOnClickListener(null);
    view2131755218 = null;
    view2131755641.setOnClickListener(null);
    view2131755641 = null;
    view2131755637.setOnClickListener(null);
    view2131755637 = null;
    view2131755644.setOnClickListener(null);
    view2131755644 = null;
    view2131755645.setOnClickListener(null);
    view2131755645 = null;
    view2131755643.setOnClickListener(null);
    view2131755643 = null;
    view2131755646.setOnClickListener(null);
    view2131755646 = null;
  }
}
