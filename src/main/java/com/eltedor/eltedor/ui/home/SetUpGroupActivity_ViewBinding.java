/*
 * Connects SetUpGroupActivity's annotated fields to the inflated layout and sends clicks on the
 * avatar, the next button and the back icon to its onViewClicked. The constructor finds each view
 * by id, failing if one is missing, assigns the fields, and keeps the clickable views so unbind
 * can detach their listeners. unbind clears the fields and the listeners and may run only once.
 */
package com.eltedor.eltedor.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedor.eltedor.R;

public class SetUpGroupActivity_ViewBinding implements Unbinder {
  private SetUpGroupActivity target;

  private View avatarView;
  private View nextView;
  private View backView;

  @UiThread
  public SetUpGroupActivity_ViewBinding(SetUpGroupActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetUpGroupActivity_ViewBinding(final SetUpGroupActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.group_avatar_iv, "field 'avatarIv' and method 'onViewClicked'");
    target.avatarIv = Utils.castView(view, R.id.group_avatar_iv, "field 'avatarIv'", ImageView.class);
    avatarView = view;
    // DebouncingOnClickListener passes the click on to doClick and drops rapid repeated taps
    // across bound views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The name field gets no click listener, so no view reference is kept for it and unbind only
    // nulls the field.
    target.nickNameEt = Utils.findRequiredViewAsType(source, R.id.group_name_et, "field 'nickNameEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backView = view;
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
    SetUpGroupActivity target = this.target;
    // target is nulled right after this check, so a second unbind always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarIv = null;
    target.nextBtn = null;
    target.nickNameEt = null;

    avatarView.setOnClickListener(null);
    avatarView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
