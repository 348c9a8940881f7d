/*
 * Connects BindPhoneActivity's annotated fields and its click handler to the views of its layout.
 * The constructor looks up each id in the source view, casts it to the field's type and assigns
 * it. It also gives ten clickable views a DebouncingOnClickListener that forwards the clicked view
 * to onViewClicked, where the id selects the action. Each clickable view is kept in its own field
 * so that unbind can remove its listener later. unbind must run at most once, because it nulls
 * target and a second call throws.
 */
package com.eltedor.eltedor.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedor.eltedor.R;

/**
 * The non-null target marks the binding as active; unbind clears it.
 */
public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  /**
   * Held separately from the activity's fields because several of these views, such as back_iv and
   * login_btn, have no field on the activity and would otherwise be unreachable at unbind.
   */
  private View codeBtnClickView;
  private View registerBtnClickView;
  private View loginTvClickView;
  private View backIv2ClickView;
  private View backIv1ClickView;
  private View loginBtn1ClickView;
  private View loginBtnClickView;
  private View backIvClickView;
  private View userAgreementTvClickView;
  private View privacyAgreementTvClickView;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's content is in
    // scope.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail on a missing id or a wrong type instead of leaving a null field, and
    // the quoted description names the affected field or method in the error.
    target.phoneNumEt = Utils.findRequiredViewAsType(source, R.id.phone_num_et, "field 'phoneNumEt'", EditText.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", EditText.class);
    // A view that is both a field and a click target is found once as a plain View and then cast,
    // so the field and the listener share one instance.
    view = Utils.findRequiredView(source, R.id.get_code_btn, "field 'codeBtn' and method 'onViewClicked'");
    target.codeBtn = Utils.castView(view, R.id.get_code_btn, "field 'codeBtn'", Button.class);
    codeBtnClickView = view;
    // The debouncing listener ignores a click that arrives before the previous click's reset has
    // been posted back, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_btn, "field 'registerBtn' and method 'onViewClicked'");
    target.registerBtn = Utils.castView(view, R.id.register_btn, "field 'registerBtn'", Button.class);
    registerBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sc1 = Utils.findRequiredViewAsType(source, R.id.sc1, "field 'sc1'", ConstraintLayout.class);
    target.sc2 = Utils.findRequiredViewAsType(source, R.id.sc2, "field 'sc2'", ConstraintLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.webView1 = Utils.findRequiredViewAsType(source, R.id.webview1, "field 'webView1'", WebView.class);
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'loginTv' and method 'onViewClicked'");
    target.loginTv = Utils.castView(view, R.id.login_tv, "field 'loginTv'", TextView.class);
    loginTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back_iv2 and the views after it are bound only for clicks; the activity has no field for
    // them.
    view = Utils.findRequiredView(source, R.id.back_iv2, "method 'onViewClicked'");
    backIv2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv1, "method 'onViewClicked'");
    backIv1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn1, "method 'onViewClicked'");
    loginBtn1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn, "method 'onViewClicked'");
    loginBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_agreement_tv, "method 'onViewClicked'");
    userAgreementTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_agreement_tv, "method 'onViewClicked'");
    privacyAgreementTvClickView = view;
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
    BindPhoneActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the view references the activity would otherwise keep after its
    // views are gone.
    target.phoneNumEt = null;
    target.codeEt = null;
    target.codeBtn = null;
    target.registerBtn = null;
    target.sc1 = null;
    target.sc2 = null;
    target.webView = null;
    target.webView1 = null;
    target.loginTv = null;

    // Each listener is removed before its holder field is cleared, because the listeners capture
    // target and leaving them set would keep the activity reachable from its views.
    codeBtnClickView.setOnClickListener(null);
    codeBtnClickView = null;
    registerBtnClickView.setOnClickListener(null);
    registerBtnClickView = null;
    loginTvClickView.setOnClickListener(null);
    loginTvClickView = null;
    backIv2ClickView.setOnClickListener(null);
    backIv2ClickView = null;
    backIv1ClickView.setOnClickListener(null);
    backIv1ClickView = null;
    loginBtn1ClickView.setOnClickListener(null);
    loginBtn1ClickView = null;
    loginBtnClickView.setOnClickListener(null);
    loginBtnClickView = null;
    backIvClickView.setOnClickListener(null);
    backIvClickView = null;
    userAgreementTvClickView.setOnClickListener(null);
    userAgreementTvClickView = null;
    privacyAgreementTvClickView.setOnClickListener(null);
    privacyAgreementTvClickView = null;
  }
}
