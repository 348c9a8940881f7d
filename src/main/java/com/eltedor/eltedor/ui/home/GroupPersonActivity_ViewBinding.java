/*
 * Connects GroupPersonActivity to its layout: the constructor finds each annotated view by id,
 * assigns it to the matching activity field, and routes clicks on back_iv and owner_cl to
 * onViewClicked. The two clickable views are kept in fields so unbind can later detach their
 * listeners. unbind clears every reference and may run only once.
 */
package com.eltedor.eltedor.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedor.eltedor.R;

public class GroupPersonActivity_ViewBinding implements Unbinder {
  private GroupPersonActivity target;

  private View view2131755218;

  private View view2131755409;

  @UiThread
  public GroupPersonActivity_ViewBinding(GroupPersonActivity target) {
    // With no explicit root, view lookups start from the activity window's decor view, so the
    // content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupPersonActivity_ViewBinding(final GroupPersonActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view has another type, and the
    // quoted field name appears in that error.
    target.personRv = Utils.findRequiredViewAsType(source, R.id.group_person_rv, "field 'personRv'", RecyclerView.class);
    target.photoIv = Utils.findRequiredViewAsType(source, R.id.photo_iv, "field 'photoIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.sexIv = Utils.findRequiredViewAsType(source, R.id.mine_sex_iv, "field 'sexIv'", ImageView.class);
    target.levelTv = Utils.findRequiredViewAsType(source, R.id.mine_vip_level_tv, "field 'levelTv'", TextView.class);
    target.ageTv = Utils.findRequiredViewAsType(source, R.id.mine_age_tv, "field 'ageTv'", TextView.class);
    target.distanceTv = Utils.findRequiredViewAsType(source, R.id.distance_tv, "field 'distanceTv'", TextView.class);
    target.signTv = Utils.findRequiredViewAsType(source, R.id.mine_sign_tv, "field 'signTv'", TextView.class);
    target.realTv = Utils.findRequiredViewAsType(source, R.id.mine_is_real_name_tv, "field 'realTv'", TextView.class);
    target.ageSexLl = Utils.findRequiredViewAsType(source, R.id.mine_age_sex_ll, "field 'ageSexLl'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    view2131755218 = view;
    // DebouncingOnClickListener drops a repeated click that arrives before the previous one is
    // processed, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.owner_cl, "method 'onViewClicked'");
    view2131755409 = view;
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
    GroupPersonActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the activity holding no views after unbind.
    target.personRv = null;
    target.photoIv = null;
    target.nameTv = null;
    target.sexIv = null;
    target.levelTv = null;
    target.ageTv = null;
    target.distanceTv = null;
    target.signTv = null;
    target.realTv = null;
    target.ageSexLl = null;
    target.titleTv = null;

    // Removing the listeners breaks the link from the views back to the activity through the click
    // handlers.
    view2131755218.setOnClickListener(null);
    view2131755218 = null;
    view2131755409.setOnClickListener(null);
    view2131755409 = null;
  }
}
