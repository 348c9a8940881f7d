/*
 * Connects AboutActivity's annotated fields and click handler to real views. The constructor looks
 * up each id in a source view, assigns webView and sdkTv, and attaches click listeners that
 * forward to onViewClicked. unbind later reverses every step.
 */
package com.eltedor.eltedor.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedor.eltedor.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  /**
   * These three fields keep the clicked views so that unbind can detach their listeners.
   */
  private View view2131755218;

  private View view2131755223;

  private View view2131755224;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // When no source is given, lookups start at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups fail with an error that names the field when the id is missing or has
    // the wrong type.
    target.webView = Utils.findRequiredViewAsType(source, R.id.about_wv, "field 'webView'", WebView.class);
    target.sdkTv = Utils.findRequiredViewAsType(source, R.id.about_sdk_tv, "field 'sdkTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    view2131755218 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_service_tv, "method 'onViewClicked'");
    view2131755223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_privacy_tv, "method 'onViewClicked'");
    view2131755224 = view;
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
    AboutActivity target = this.target;
    // Calling unbind a second time throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.sdkTv = null;

    // Removing the listeners drops their references to the activity.
    view2131755218.setOnClickListener(null);
    view2131755218 = null;
    view2131755223.setOnClickListener(null);
    view2131755223 = null;
    view2131755224.setOnClickListener(null);
    view2131755224 = null;
  }
}
