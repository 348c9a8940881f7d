/*
 * Connects GroupPageActivity's annotated fields and click handler to the views in its layout. The
 * constructor searches a root view for each id, assigns the matching activity field, and gives
 * clickable views a DebouncingOnClickListener that forwards to onViewClicked. unbind undoes both
 * steps: it nulls the activity's fields and removes every listener it added, and it may run only
 * once.
 */
package com.eltedor.eltedor.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedor.eltedor.R;

public class GroupPageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as cleared.
   */
  private GroupPageActivity target;

  /**
   * Own references to each clicked view, kept so unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View groupPersonIv1View;

  private View groupPersonIv2View;

  private View groupPersonIv3View;

  private View groupPersonIv4View;

  private View groupPersonIv5View;

  private View newPersonBtnView;

  private View gotoClView;

  private View joinClView;

  /**
   * back_iv and group_person_iv have no field in the activity, so these references are the only
   * way unbind reaches them.
   */
  private View backIvView;

  private View groupPersonIvView;

  /**
   * Uses the window's decor view as the search root, which holds the activity's whole content.
   */
  @UiThread
  public GroupPageActivity_ViewBinding(GroupPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupPageActivity_ViewBinding(final GroupPageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has another type. The
    // quoted text names the field in that error.
    target.giftCl = Utils.findRequiredViewAsType(source, R.id.gift_rl, "field 'giftCl'", ConstraintLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.idotLayout = Utils.findRequiredViewAsType(source, R.id.ll_dot, "field 'idotLayout'", LinearLayout.class);
    target.chooseIv = Utils.findRequiredViewAsType(source, R.id.choose_iv, "field 'chooseIv'", ImageView.class);
    target.chooseTv = Utils.findRequiredViewAsType(source, R.id.choose_tv, "field 'chooseTv'", TextView.class);
    target.bannerIv = Utils.findRequiredViewAsType(source, R.id.banner_image, "field 'bannerIv'", ImageView.class);
    target.groupNameTv = Utils.findRequiredViewAsType(source, R.id.group_name_tv, "field 'groupNameTv'", TextView.class);
    target.groupTypeTv = Utils.findRequiredViewAsType(source, R.id.group_type_tv, "field 'groupTypeTv'", TextView.class);
    target.groupNumTv = Utils.findRequiredViewAsType(source, R.id.group_num_tv, "field 'groupNumTv'", TextView.class);
    target.locationTv = Utils.findRequiredViewAsType(source, R.id.location_tv, "field 'locationTv'", TextView.class);
    target.groupPersonTv = Utils.findRequiredViewAsType(source, R.id.group_person_tv, "field 'groupPersonTv'", TextView.class);
    // Looked up once and then cast, because the same view both fills a field and receives a click
    // listener.
    view = Utils.findRequiredView(source, R.id.group_person_iv1, "field 'groupPersonIv1' and method 'onViewClicked'");
    target.groupPersonIv1 = Utils.castView(view, R.id.group_person_iv1, "field 'groupPersonIv1'", ImageView.class);
    groupPersonIv1View = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before calling doClick, which
    // passes the clicked view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_person_iv2, "field 'groupPersonIv2' and method 'onViewClicked'");
    target.groupPersonIv2 = Utils.castView(view, R.id.group_person_iv2, "field 'groupPersonIv2'", ImageView.class);
    groupPersonIv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_person_iv3, "field 'groupPersonIv3' and method 'onViewClicked'");
    target.groupPersonIv3 = Utils.castView(view, R.id.group_person_iv3, "field 'groupPersonIv3'", ImageView.class);
    groupPersonIv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_person_iv4, "field 'groupPersonIv4' and method 'onViewClicked'");
    target.groupPersonIv4 = Utils.castView(view, R.id.group_person_iv4, "field 'groupPersonIv4'", ImageView.class);
    groupPersonIv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_person_iv5, "field 'groupPersonIv5' and method 'onViewClicked'");
    target.groupPersonIv5 = Utils.castView(view, R.id.group_person_iv5, "field 'groupPersonIv5'", ImageView.class);
    groupPersonIv5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ageTv = Utils.findRequiredViewAsType(source, R.id.age_tv, "field 'ageTv'", TextView.class);
    target.womanTv = Utils.findRequiredViewAsType(source, R.id.woman_tv, "field 'womanTv'", TextView.class);
    target.manTv = Utils.findRequiredViewAsType(source, R.id.man_tv, "field 'manTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.new_person_btn, "field 'newPersonBtn' and method 'onViewClicked'");
    target.newPersonBtn = Utils.castView(view, R.id.new_person_btn, "field 'newPersonBtn'", Button.class);
    newPersonBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goto_cl, "field 'gotoCl' and method 'onViewClicked'");
    target.gotoCl = Utils.castView(view, R.id.goto_cl, "field 'gotoCl'", ConstraintLayout.class);
    gotoClView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.join_cl, "field 'joinCl' and method 'onViewClicked'");
    target.joinCl = Utils.castView(view, R.id.join_cl, "field 'joinCl'", ConstraintLayout.class);
    joinClView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.introduceTv = Utils.findRequiredViewAsType(source, R.id.introduce_tv, "field 'introduceTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    // Only a click binding, so a missing back_iv fails with a message naming the method.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_person_iv, "method 'onViewClicked'");
    groupPersonIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the views the binding put in the activity so it no longer holds them.
   */
  @Override
  @CallSuper
  public void unbind() {
    GroupPageActivity target = this.target;
    // A second unbind finds target already null and throws instead of working on a cleared
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields this binding assigned are cleared. ids, roomId and the pager state stay in the
    // activity.
    target.giftCl = null;
    target.viewPager = null;
    target.idotLayout = null;
    target.chooseIv = null;
    target.chooseTv = null;
    target.bannerIv = null;
    target.groupNameTv = null;
    target.groupTypeTv = null;
    target.groupNumTv = null;
    target.locationTv = null;
    target.groupPersonTv = null;
    target.groupPersonIv1 = null;
    target.groupPersonIv2 = null;
    target.groupPersonIv3 = null;
    target.groupPersonIv4 = null;
    target.groupPersonIv5 = null;
    target.ageTv = null;
    target.womanTv = null;
    target.manTv = null;
    target.newPersonBtn = null;
    target.gotoCl = null;
    target.joinCl = null;
    target.introduceTv = null;
    target.timeTv = null;

    // Each listener is removed before its reference is dropped, so no view keeps a listener that
    // calls into the activity.
    groupPersonIv1View.setOnClickListener(null);
    groupPersonIv1View = null;
    groupPersonIv2View.setOnClickListener(null);
    groupPersonIv2View = null;
    groupPersonIv3View.setOnClickListener(null);
    groupPersonIv3View = null;
    groupPersonIv4View.setOnClickListener(null);
    groupPersonIv4View = null;
    groupPersonIv5View.setOnClickListener(null);
    groupPersonIv5View = null;
    newPersonBtnView.setOnClickListener(null);
    newPersonBtnView = null;
    gotoClView.setOnClickListener(null);
    gotoClView = null;
    joinClView.setOnClickListener(null);
    joinClView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    groupPersonIvView.setOnClickListener(null);
    groupPersonIvView = null;
  }
}
