/*
 * Binds the account-binding screen's title, input box and finish button to BindOtherActivity's
 * fields. It attaches debounced click listeners on the finish button and back icon, both routed to
 * onViewClicked. unbind must be called exactly once, afterwards.
 */
package com.eltedor.eltedor.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedor.eltedor.R;

public class BindOtherActivity_ViewBinding implements Unbinder {
  private BindOtherActivity target;

  /**
   * Kept only so unbind can detach the listener; the activity's own btnFinish field is nulled
   * separately.
   */
  private View finishBtnView;

  private View backIvView;

  @UiThread
  public BindOtherActivity_ViewBinding(BindOtherActivity target) {
    // Searches the whole window from its decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindOtherActivity_ViewBinding(final BindOtherActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.numEt = Utils.findRequiredViewAsType(source, R.id.num_et, "field 'numEt'", EditText.class);
    // Fetched as a plain View so the same reference serves the typed field and the listener.
    view = Utils.findRequiredView(source, R.id.finish_btn, "field 'btnFinish' and method 'onViewClicked'");
    target.btnFinish = Utils.castView(view, R.id.finish_btn, "field 'btnFinish'", Button.class);
    finishBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The back icon has no field on the activity; this binding stores its only reference.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindOtherActivity target = this.target;
    // A repeated unbind fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.numEt = null;
    target.btnFinish = null;

    // Listeners capture the activity, so they are detached to release it.
    finishBtnView.setOnClickListener(null);
    finishBtnView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
