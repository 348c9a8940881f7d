/*
 * Connects CodeLoginActivity to its layout. The constructor looks up each required view by id and
 * stores the two EditTexts and two Buttons into the activity's fields. It also gives all seven
 * clickable views a DebouncingOnClickListener that forwards to onViewClicked. Each clickable view
 * is kept in its own field, so unbind can later detach its listener and drop the reference.
 */
package com.eltedor.eltedor.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedor.eltedor.R;

public class CodeLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, after which a second unbind call throws.
   */
  private CodeLoginActivity target;

  private View view2131755218;

  private View view2131755322;

  private View view2131755269;

  private View view2131755260;

  private View view2131755231;

  private View view2131755234;

  private View view2131755237;

  @UiThread
  public CodeLoginActivity_ViewBinding(CodeLoginActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CodeLoginActivity_ViewBinding(final CodeLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if an id is absent, and the AsType and castView variants also check
    // the view class. A layout mismatch therefore fails here at bind time rather than later.
    target.phoneNumEt = Utils.findRequiredViewAsType(source, R.id.phone_num_et, "field 'phoneNumEt'", EditText.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", EditText.class);
    // get_code_btn and login_btn are each bound both to a field and to the click handler, so each
    // view is held twice: by the activity and by view2131755260 or view2131755269.
    view = Utils.findRequiredView(source, R.id.get_code_btn, "field 'codeBtn' and method 'onViewClicked'");
    target.codeBtn = Utils.castView(view, R.id.get_code_btn, "field 'codeBtn'", Button.class);
    view2131755260 = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not send two
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    view2131755269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    view2131755218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_tv, "method 'onViewClicked'");
    view2131755322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_iv, "method 'onViewClicked'");
    view2131755231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_iv, "method 'onViewClicked'");
    view2131755234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sina_iv, "method 'onViewClicked'");
    view2131755237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CodeLoginActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and listeners drops the references between views and the activity after
    // unbind.
    target.phoneNumEt = null;
    target.codeEt = null;
    target.codeBtn = null;
    target.loginBtn = null;

    view2131755260.setOnClickListener(null);
    view2131755260 = null;
    view2131755269.setOnClickListener(null);
    view2131755269 = null;
    view2131755218.setOnClickListener(null);
    view2131755218 = null;
    view2131755322.setOnClickListener(null);
    view2131755322 = null;
    view2131755231.setOnClickListener(null);
    view2131755231 = null;
    view2131755234.setOnClickListener(null);
    view2131755234 = null;
    view2131755237.setOnClickListener(null);
    view2131755237 = null;
  }
}
