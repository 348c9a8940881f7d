/*
 * Connects ChangePhoneActivity's annotated fields and click handler to the views in its layout.
 * The constructor looks up the phone field, code field, finish button and get-code button, and
 * routes the finish, get-code and back views to onViewClicked. unbind reverses this once and nulls
 * the fields and listeners.
 */
package com.eltedor.eltedor.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedor.eltedor.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  private ChangePhoneActivity target;

  private View view7f08008a;

  private View view7f08015c;

  private View view7f0800d2;

  @UiThread
  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    // With only the activity given, the window's decor view is used as the root to search for the
    // views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception if the id is missing or the view is not an
    // EditText, so layout changes surface at bind time.
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.phone_num_et, "field 'edtPhone'", EditText.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'edtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.finish_btn, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.finish_btn, "field 'confirm'", Button.class);
    // The view is kept so unbind can later remove its click listener.
    view7f08008a = view;
    // A debouncing listener drops a click that arrives right after another, so a double tap does
    // not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_code_btn, "field 'btnCode' and method 'onViewClicked'");
    target.btnCode = Utils.castView(view, R.id.get_code_btn, "field 'btnCode'", Button.class);
    view7f08015c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view has no field, only a click handler, so it is held solely through view7f0800d2.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    view7f0800d2 = view;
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
    ChangePhoneActivity target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPhone = null;
    target.edtCode = null;
    target.confirm = null;
    target.btnCode = null;

    view7f08008a.setOnClickListener(null);
    view7f08008a = null;
    view7f08015c.setOnClickListener(null);
    view7f08015c = null;
    view7f0800d2.setOnClickListener(null);
    view7f0800d2 = null;
  }
}
