/*
 * Binds the views of a group-settings screen to fields of a GroupSettingActivity and sends clicks
 * from sixteen views to its single onViewClicked method. The constructor looks up each view by id
 * in the source view and casts the ones the activity stores. It keeps every clickable view in a
 * private field so that unbind can later detach its listener. unbind is meant to run once after
 * construction: it clears the activity's fields, removes each click listener and nulls the kept
 * views, and a second call throws.
 */
package com.eltedor.eltedor.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedor.eltedor.R;

public class GroupSettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets this to null and uses that null as the sign
   * that bindings were already cleared.
   */
  private GroupSettingActivity target;

  /**
   * This and the following View fields hold each clicked view only so unbind can remove its
   * listener; views bound only for clicks, such as back_iv, have no matching field on the
   * activity.
   */
  private View groupOutView;

  private View personIv1View;

  private View personIv2View;

  private View personIv3View;

  private View personIv4View;

  private View personIv5View;

  private View backIvView;

  private View lookAllTvView;

  private View invitationPersonClView;

  private View groupNameClView;

  private View groupIntroductionClView;

  private View recordWordClView;

  private View recordMediaClView;

  private View setPersonIvView;

  private View groupNickNameView;

  private View groupAvatarClView;

  /**
   * Binds against the window's decor view, so every id must be reachable from the whole window;
   * call it only after the content view is set, or the required lookups throw because the views
   * are not there yet.
   */
  @UiThread
  public GroupSettingActivity_ViewBinding(GroupSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is missing from source, and the description string names
   * the field or method that needed it; a cast to the wrong widget type also throws, so the layout
   * and the activity's field types must agree.
   */
  @UiThread
  public GroupSettingActivity_ViewBinding(final GroupSettingActivity target, View source) {
    this.target = target;

    View view;
    // view is reused for every clickable lookup: found once, cast into the activity field when one
    // exists, saved for unbind, then given a listener.
    view = Utils.findRequiredView(source, R.id.group_out, "field 'outGroupBtn' and method 'onViewClicked'");
    target.outGroupBtn = Utils.castView(view, R.id.group_out, "field 'outGroupBtn'", Button.class);
    groupOutView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap calls onViewClicked once; the activity tells the views apart by
    // v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // noticeTb gets no click listener here, so its toggles never reach onViewClicked.
    target.noticeTb = Utils.findRequiredViewAsType(source, R.id.setting_notice_tb, "field 'noticeTb'", ToggleButton.class);
    // The five member avatars share one handler, so onViewClicked must check the ids
    // group_person_iv1 to group_person_iv5 to know which one was tapped.
    view = Utils.findRequiredView(source, R.id.group_person_iv1, "field 'personIv1' and method 'onViewClicked'");
    target.personIv1 = Utils.castView(view, R.id.group_person_iv1, "field 'personIv1'", ImageView.class);
    personIv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_person_iv2, "field 'personIv2' and method 'onViewClicked'");
    target.personIv2 = Utils.castView(view, R.id.group_person_iv2, "field 'personIv2'", ImageView.class);
    personIv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_person_iv3, "field 'personIv3' and method 'onViewClicked'");
    target.personIv3 = Utils.castView(view, R.id.group_person_iv3, "field 'personIv3'", ImageView.class);
    personIv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_person_iv4, "field 'personIv4' and method 'onViewClicked'");
    target.personIv4 = Utils.castView(view, R.id.group_person_iv4, "field 'personIv4'", ImageView.class);
    personIv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_person_iv5, "field 'personIv5' and method 'onViewClicked'");
    target.personIv5 = Utils.castView(view, R.id.group_person_iv5, "field 'personIv5'", ImageView.class);
    personIv5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These display-only views are found and cast in one step and get no listener, so no View
    // field is kept for them.
    target.groupNameTv = Utils.findRequiredViewAsType(source, R.id.group_name_tv, "field 'groupNameTv'", TextView.class);
    target.groupAvatarIv = Utils.findRequiredViewAsType(source, R.id.group_avatar_iv, "field 'groupAvatarIv'", ImageView.class);
    // signTv is bound to the group_introduction_tv id, so the field name and the id differ.
    target.signTv = Utils.findRequiredViewAsType(source, R.id.group_introduction_tv, "field 'signTv'", TextView.class);
    target.groupNicknameTv = Utils.findRequiredViewAsType(source, R.id.group_nick_name_tv, "field 'groupNicknameTv'", TextView.class);
    target.groupNameIv = Utils.findRequiredViewAsType(source, R.id.group_name_iv, "field 'groupNameIv'", ImageView.class);
    target.groupPhotoIv = Utils.findRequiredViewAsType(source, R.id.group_photo_iv, "field 'groupPhotoIv'", ImageView.class);
    target.groupIntroduceIv = Utils.findRequiredViewAsType(source, R.id.group_introduction_iv, "field 'groupIntroduceIv'", ImageView.class);
    target.setPersonCl = Utils.findRequiredViewAsType(source, R.id.set_person_cl, "field 'setPersonCl'", ConstraintLayout.class);
    // From here on the views are bound only for clicks: the activity has no field for them, and
    // the description names just the method.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_all_tv, "method 'onViewClicked'");
    lookAllTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.invitation_person_cl, "method 'onViewClicked'");
    invitationPersonClView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_name_cl, "method 'onViewClicked'");
    groupNameClView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_introduction_cl, "method 'onViewClicked'");
    groupIntroductionClView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_word_cl, "method 'onViewClicked'");
    recordWordClView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_media_cl, "method 'onViewClicked'");
    recordMediaClView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_person_iv, "method 'onViewClicked'");
    setPersonIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_nick_name, "method 'onViewClicked'");
    groupNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_avatar_cl, "method 'onViewClicked'");
    groupAvatarClView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * target is cleared first, so a second call hits the null check and throws instead of touching
   * fields that are already cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    GroupSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout once the bindings end.
    target.outGroupBtn = null;
    target.noticeTb = null;
    target.personIv1 = null;
    target.personIv2 = null;
    target.personIv3 = null;
    target.personIv4 = null;
    target.personIv5 = null;
    target.groupNameTv = null;
    target.groupAvatarIv = null;
    target.signTv = null;
    target.groupNicknameTv = null;
    target.groupNameIv = null;
    target.groupPhotoIv = null;
    target.groupIntroduceIv = null;
    target.setPersonCl = null;

    // Each listener is removed before its field is nulled, because the anonymous listener holds
    // target and would otherwise keep the activity reachable from the view.
    groupOutView.setOnClickListener(null);
    groupOutView = null;
    personIv1View.setOnClickListener(null);
    personIv1View = null;
    personIv2View.setOnClickListener(null);
    personIv2View = null;
    personIv3View.setOnClickListener(null);
    personIv3View = null;
    personIv4View.setOnClickListener(null);
    personIv4View = null;
    personIv5View.setOnClickListener(null);
    personIv5View = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    lookAllTvView.setOnClickListener(null);
    lookAllTvView = null;
    invitationPersonClView.setOnClickListener(null);
    invitationPersonClView = null;
    groupNameClView.setOnClickListener(null);
    groupNameClView = null;
    groupIntroductionClView.setOnClickListener(null);
    groupIntroductionClView = null;
    recordWordClView.setOnClickListener(null);
    recordWordClView = null;
    recordMediaClView.setOnClickListener(null);
    recordMediaClView = null;
    setPersonIvView.setOnClickListener(null);
    setPersonIvView = null;
    groupNickNameView.setOnClickListener(null);
    groupNickNameView = null;
    groupAvatarClView.setOnClickListener(null);
    groupAvatarClView = null;
  }
}
