/*
 * Binds the profile-edit screen's input box and title to ChangeInformationActivity. Its back icon
 * and save button get debounced listeners that both call onViewClicked, which tells them apart by
 * view id. unbind nulls the fields, detaches both listeners, and fails if called twice.
 */
package com.eltedor.eltedor.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedor.eltedor.R;

public class ChangeInformationActivity_ViewBinding implements Unbinder {
  private ChangeInformationActivity target;

  /**
   * Neither clickable view has a field on the activity, so these are kept only for unbind to
   * detach.
   */
  private View backIvView;

  private View saveBtnView;

  @UiThread
  public ChangeInformationActivity_ViewBinding(ChangeInformationActivity target) {
    // Looks views up from the window's decor view, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeInformationActivity_ViewBinding(final ChangeInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if info_et is missing or is not an EditText.
    target.infoEt = Utils.findRequiredViewAsType(source, R.id.info_et, "field 'infoEt'", EditText.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_btn, "method 'onViewClicked'");
    saveBtnView = view;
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
    ChangeInformationActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoEt = null;
    target.titleTv = null;

    // Removing the listeners drops their captured reference to the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
  }
}
