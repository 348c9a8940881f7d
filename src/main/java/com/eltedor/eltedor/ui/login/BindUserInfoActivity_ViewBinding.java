/*
 * Binds BindUserInfoActivity's views the way ButterKnife generates it. It looks up each id under a
 * root view, assigns the activity's fields, and routes every clickable view to
 * target.onViewClicked through a DebouncingOnClickListener. The clickable views are kept in fields
 * so unbind can detach their listeners and clear the activity's fields afterwards. Binding happens
 * once in the constructor, and unbind may be called only once after that.
 */
package com.eltedor.eltedor.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedor.eltedor.R;

public class BindUserInfoActivity_ViewBinding implements Unbinder {
  private BindUserInfoActivity target;

  private View avatarIvView;
  private View addAvatarIvView;
  private View backIvView;
  private View chooseBirthIvView;
  private View chooseSexIvView;
  private View nextBtnView;

  @UiThread
  public BindUserInfoActivity_ViewBinding(BindUserInfoActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindUserInfoActivity_ViewBinding(final BindUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description, naming the field and method, when the id is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.avatar_iv, "field 'avatarIv' and method 'onViewClicked'");
    target.avatarIv = Utils.castView(view, R.id.avatar_iv, "field 'avatarIv'", ImageView.class);
    avatarIvView = view;
    // The debouncing listener drops a click that arrives right after another one, so a double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_avatar_iv, "field 'addAvatarIv' and method 'onViewClicked'");
    target.addAvatarIv = Utils.castView(view, R.id.add_avatar_iv, "field 'addAvatarIv'", ImageView.class);
    addAvatarIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are fields only, with no click handler.
    target.nickNameEt = Utils.findRequiredViewAsType(source, R.id.nick_name_et, "field 'nickNameEt'", EditText.class);
    target.chooseBirthTv = Utils.findRequiredViewAsType(source, R.id.choose_birth_tv, "field 'chooseBirthTv'", TextView.class);
    target.chooseSexTv = Utils.findRequiredViewAsType(source, R.id.choose_sex_tv, "field 'chooseSexTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", Button.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back, birth and sex icons have no field in the activity; they are kept here only so
    // unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_birth_iv, "method 'onViewClicked'");
    chooseBirthIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_sex_iv, "method 'onViewClicked'");
    chooseSexIvView = view;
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
    BindUserInfoActivity target = this.target;
    // Clearing target marks the binding as spent, so a second unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so code that runs later in the activity must
    // not use them.
    target.avatarIv = null;
    target.addAvatarIv = null;
    target.nickNameEt = null;
    target.chooseBirthTv = null;
    target.chooseSexTv = null;
    target.nextBtn = null;

    // Removing the listeners stops the views from holding the activity through their anonymous
    // listener classes.
    avatarIvView.setOnClickListener(null);
    avatarIvView = null;
    addAvatarIvView.setOnClickListener(null);
    addAvatarIvView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    chooseBirthIvView.setOnClickListener(null);
    chooseBirthIvView = null;
    chooseSexIvView.setOnClickListener(null);
    chooseSexIvView = null;
  }
}
