/*
 * Connects PartyDetailActivity to the views of its window. The constructor looks up each view by
 * id, stores it in the activity's fields and routes clicks on sixteen views to the activity's
 * single onViewClicked method. unbind reverses all of this. Every clickable view is also kept in a
 * field of this object, so unbind can detach its listener even when the activity has no field for
 * that view. Construction needs the layout already in place, and unbind may run only once; a
 * second call throws.
 */
package com.eltedor.eltedor.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedor.eltedor.R;

public class PartyDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, and that null is how a second unbind call
   * is detected.
   */
  private PartyDetailActivity target;

  /**
   * Each of these sixteen View fields holds one clickable view so that unbind can clear its
   * listener. They stay non-null from construction until unbind.
   */
  private View personIv1View;

  private View personIv2View;

  private View personIv3View;

  private View personIv4View;

  private View personIv5View;

  private View editIvView;

  private View setBtnView;

  private View cancelBtnView;

  private View signBtnView;

  private View deleteBtnView;

  private View backIvView;

  private View moreIvView;

  private View cancelTvView;

  private View reportTvView;

  private View partyPersonIvView;

  private View ownerClView;

  /**
   * Binds against the activity's decor view, so the content view must already be set; any id
   * missing from it makes the lookups below throw.
   */
  @UiThread
  public PartyDetailActivity_ViewBinding(PartyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs the binding against any root view. findRequiredViewAsType and castView throw
   * IllegalStateException naming the field when the id is absent from source or the view has
   * another type, so the layout must contain every id listed here.
   */
  @UiThread
  public PartyDetailActivity_ViewBinding(final PartyDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup; its value is copied into a field before the next lookup
    // overwrites it.
    View view;
    // Views used only for display are assigned straight into the activity with no listener.
    target.moreCl = Utils.findRequiredViewAsType(source, R.id.more_cl, "field 'moreCl'", ConstraintLayout.class);
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.photo_iv, "field 'avatarIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.locationTv = Utils.findRequiredViewAsType(source, R.id.location_tv, "field 'locationTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.partyIv1 = Utils.findRequiredViewAsType(source, R.id.party_iv1, "field 'partyIv1'", ImageView.class);
    target.partyIv2 = Utils.findRequiredViewAsType(source, R.id.party_iv2, "field 'partyIv2'", ImageView.class);
    target.partyIv3 = Utils.findRequiredViewAsType(source, R.id.party_iv3, "field 'partyIv3'", ImageView.class);
    // A view that is both a field and a click target is looked up once as a plain View, cast for
    // the activity field, kept here for unbind and then given its listener.
    view = Utils.findRequiredView(source, R.id.party_person_iv1, "field 'personIv1' and method 'onViewClicked'");
    target.personIv1 = Utils.castView(view, R.id.party_person_iv1, "field 'personIv1'", ImageView.class);
    personIv1View = view;
    // DebouncingOnClickListener drops a second click that arrives before the main thread runs its
    // re-enable step, so a quick double tap reaches onViewClicked once. Every view forwards to
    // this same method, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.party_person_iv2, "field 'personIv2' and method 'onViewClicked'");
    target.personIv2 = Utils.castView(view, R.id.party_person_iv2, "field 'personIv2'", ImageView.class);
    personIv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.party_person_iv3, "field 'personIv3' and method 'onViewClicked'");
    target.personIv3 = Utils.castView(view, R.id.party_person_iv3, "field 'personIv3'", ImageView.class);
    personIv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.party_person_iv4, "field 'personIv4' and method 'onViewClicked'");
    target.personIv4 = Utils.castView(view, R.id.party_person_iv4, "field 'personIv4'", ImageView.class);
    personIv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.party_person_iv5, "field 'personIv5' and method 'onViewClicked'");
    target.personIv5 = Utils.castView(view, R.id.party_person_iv5, "field 'personIv5'", ImageView.class);
    personIv5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The profile views get no listener. Their ids do not match the field names: avatar_iv goes to
    // userAvatarIv, while photo_iv went to avatarIv above. Match by id when editing the layout.
    target.userAvatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'userAvatarIv'", ImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.set_name_tv, "field 'userNameTv'", TextView.class);
    target.sexIv = Utils.findRequiredViewAsType(source, R.id.mine_sex_iv, "field 'sexIv'", ImageView.class);
    target.ageTv = Utils.findRequiredViewAsType(source, R.id.mine_age_tv, "field 'ageTv'", TextView.class);
    target.ageBar = Utils.findRequiredViewAsType(source, R.id.mine_age_sex_ll, "field 'ageBar'", LinearLayout.class);
    target.levelTv = Utils.findRequiredViewAsType(source, R.id.mine_vip_level_tv, "field 'levelTv'", TextView.class);
    target.realTv = Utils.findRequiredViewAsType(source, R.id.mine_is_real_name_tv, "field 'realTv'", TextView.class);
    target.signTv = Utils.findRequiredViewAsType(source, R.id.mine_sign_tv, "field 'signTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_iv, "field 'editIv' and method 'onViewClicked'");
    target.editIv = Utils.castView(view, R.id.edit_iv, "field 'editIv'", ImageView.class);
    editIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_btn, "field 'setBtn' and method 'onViewClicked'");
    target.setBtn = Utils.castView(view, R.id.set_btn, "field 'setBtn'", Button.class);
    setBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onViewClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", Button.class);
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_up_btn, "field 'signBtn' and method 'onViewClicked'");
    target.signBtn = Utils.castView(view, R.id.sign_up_btn, "field 'signBtn'", Button.class);
    signBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_btn, "field 'deleteBtn' and method 'onViewClicked'");
    target.deleteBtn = Utils.castView(view, R.id.delete_btn, "field 'deleteBtn'", Button.class);
    deleteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // finishBtn is bound as a field, but this binding gives it no click listener.
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", Button.class);
    target.partyPersonTv = Utils.findRequiredViewAsType(source, R.id.party_person_tv, "field 'partyPersonTv'", TextView.class);
    target.introduceTv = Utils.findRequiredViewAsType(source, R.id.introduce_tv, "field 'introduceTv'", TextView.class);
    // The remaining six views only take clicks. The activity has no field for them, so the View
    // kept here is the only reference used later to detach the listener.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_iv, "method 'onViewClicked'");
    moreIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_tv, "method 'onViewClicked'");
    cancelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.report_tv, "method 'onViewClicked'");
    reportTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.party_person_iv, "method 'onViewClicked'");
    partyPersonIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.owner_cl, "method 'onViewClicked'");
    ownerClView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every activity field set in the constructor and detaches all sixteen listeners, so the
   * views and this binder stop referencing the activity. Call it at most once.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is nulled first, so a repeated call fails fast
    // with the exception instead of clearing everything twice.
    PartyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any access to these activity fields sees null.
    target.moreCl = null;
    target.avatarIv = null;
    target.nameTv = null;
    target.statusTv = null;
    target.timeTv = null;
    target.locationTv = null;
    target.numTv = null;
    target.partyIv1 = null;
    target.partyIv2 = null;
    target.partyIv3 = null;
    target.personIv1 = null;
    target.personIv2 = null;
    target.personIv3 = null;
    target.personIv4 = null;
    target.personIv5 = null;
    target.userAvatarIv = null;
    target.userNameTv = null;
    target.sexIv = null;
    target.ageTv = null;
    target.ageBar = null;
    target.levelTv = null;
    target.realTv = null;
    target.signTv = null;
    target.editIv = null;
    target.setBtn = null;
    target.cancelBtn = null;
    target.signBtn = null;
    target.deleteBtn = null;
    target.finishBtn = null;
    target.partyPersonTv = null;
    target.introduceTv = null;

    // Each listener is removed before its reference is dropped. The anonymous listeners capture
    // target, so leaving them attached would keep the activity reachable from its views.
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
    editIvView.setOnClickListener(null);
    editIvView = null;
    setBtnView.setOnClickListener(null);
    setBtnView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    signBtnView.setOnClickListener(null);
    signBtnView = null;
    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    moreIvView.setOnClickListener(null);
    moreIvView = null;
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
    reportTvView.setOnClickListener(null);
    reportTvView = null;
    partyPersonIvView.setOnClickListener(null);
    partyPersonIvView = null;
    ownerClView.setOnClickListener(null);
    ownerClView = null;
  }
}
