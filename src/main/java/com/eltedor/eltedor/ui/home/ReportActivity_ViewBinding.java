/*
 * Connects ReportActivity's annotated fields and click handler to views in its layout. The
 * single-argument constructor searches the whole window from its decor view. The two-argument
 * constructor looks up each required view and assigns it into the activity's fields. It also
 * routes clicks from the commit button, the back icon and the six category rows to onViewClicked
 * through debouncing listeners. Each clickable view is kept in its own field so unbind can detach
 * its listener; unbind works once and throws on a second call.
 */
package com.eltedor.eltedor.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedor.eltedor.R;

public class ReportActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null marks the bindings as already cleared.
   */
  private ReportActivity target;

  /**
   * This field and the seven below hold the clickable views, so unbind can remove the listeners it
   * set.
   */
  private View view2131755328;

  private View view2131755218;

  private View view2131755611;

  private View view2131755613;

  private View view2131755615;

  private View view2131755617;

  private View view2131755619;

  private View view2131755621;

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target) {
    // Using the decor view as the root makes every lookup cover the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field when the view is missing or has the
    // wrong type, so a layout change surfaces at bind time.
    target.abuseIv = Utils.findRequiredViewAsType(source, R.id.abuse_iv, "field 'abuseIv'", ImageView.class);
    target.sexyIv = Utils.findRequiredViewAsType(source, R.id.sexy_iv, "field 'sexyIv'", ImageView.class);
    target.garbageIv = Utils.findRequiredViewAsType(source, R.id.garbage_iv, "field 'garbageIv'", ImageView.class);
    target.bloodyIv = Utils.findRequiredViewAsType(source, R.id.bloody_iv, "field 'bloodyIv'", ImageView.class);
    target.cheatIv = Utils.findRequiredViewAsType(source, R.id.cheat_iv, "field 'cheatIv'", ImageView.class);
    target.illegalityIv = Utils.findRequiredViewAsType(source, R.id.illegality_iv, "field 'illegalityIv'", ImageView.class);
    target.et = Utils.findRequiredViewAsType(source, R.id.reason_et, "field 'et'", EditText.class);
    target.imgRv = Utils.findRequiredViewAsType(source, R.id.report_img_rv, "field 'imgRv'", RecyclerView.class);
    // commit_btn serves as both the saveBtn field and a click source, so one lookup feeds both the
    // cast and the listener.
    view = Utils.findRequiredView(source, R.id.commit_btn, "field 'saveBtn' and method 'onViewClicked'");
    target.saveBtn = Utils.castView(view, R.id.commit_btn, "field 'saveBtn'", Button.class);
    view2131755328 = view;
    // The debouncing listener drops a click that arrives right after another has been handled,
    // which limits double taps on commit.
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
    view = Utils.findRequiredView(source, R.id.abuse_cl, "method 'onViewClicked'");
    view2131755611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sexy_cl, "method 'onViewClicked'");
    view2131755613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.garbage_cl, "method 'onViewClicked'");
    view2131755615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bloody_cl, "method 'onViewClicked'");
    view2131755617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cheat_cl, "method 'onViewClicked'");
    view2131755619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.illegality_cl, "method 'onViewClicked'");
    view2131755621 = view;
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
    ReportActivity target = this.target;
    // A second unbind fails here instead of clearing fields on an activity that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields stops it from holding views after unbind.
    target.abuseIv = null;
    target.sexyIv = null;
    target.garbageIv = null;
    target.bloodyIv = null;
    target.cheatIv = null;
    target.illegalityIv = null;
    target.et = null;
    target.imgRv = null;
    target.saveBtn = null;

    // Each listener is removed before its field is cleared, so the views no longer reference the
    // activity.
    view2131755328.setOnClickListener(null);
    view2131755328 = null;
    view2131755218.setOnClickListener(null);
    view2131755218 = null;
    view2131755611.setOnClickListener(null);
    view2131755611 = null;
    view2131755613.setOnClickListener(null);
    view2131755613 = null;
    view2131755615.setOnClickListener(null);
    view2131755615 = null;
    view2131755617.setOnClickListener(null);
    view2131755617 = null;
    view2131755619.setOnClickListener(null);
    view2131755619 = null;
    view2131755621.setOnClickListener(null);
    view2131755621 = null;
  }
}
