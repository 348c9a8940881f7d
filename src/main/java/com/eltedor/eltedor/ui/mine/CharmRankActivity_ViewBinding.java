/*
 * Connects CharmRankActivity's annotated fields and its onViewClicked method to views found under
 * a root view. The constructor looks up each required view by id, assigns it to the matching field
 * on the target, and wraps onViewClicked in a DebouncingOnClickListener for the six clickable
 * views. It keeps its own references to those six views so unbind can later remove their
 * listeners. unbind nulls the target's fields and the listeners, and calling it a second time
 * throws.
 */
package com.eltedor.eltedor.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedor.eltedor.R;

public class CharmRankActivity_ViewBinding implements Unbinder {
  private CharmRankActivity target;

  private View view2131755291;

  private View view2131755292;

  private View view2131755293;

  private View view2131755294;

  private View view2131755218;

  private View view2131755289;

  @UiThread
  public CharmRankActivity_ViewBinding(CharmRankActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CharmRankActivity_ViewBinding(final CharmRankActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of another type; the
    // description string names the field in that error.
    target.charmRankRv = Utils.findRequiredViewAsType(source, R.id.charm_rank_rv, "field 'charmRankRv'", RecyclerView.class);
    target.minePhoto = Utils.findRequiredViewAsType(source, R.id.photo_iv, "field 'minePhoto'", ImageView.class);
    target.tvMineName = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'tvMineName'", TextView.class);
    target.tvMineRank = Utils.findRequiredViewAsType(source, R.id.rank_tv, "field 'tvMineRank'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.value_tv, "field 'tvValue'", TextView.class);
    // The tab views are both fields and click targets: each is looked up once, cast for the field,
    // and kept here for unbind.
    view = Utils.findRequiredView(source, R.id.charm_day_rank_tv, "field 'dayRankTv' and method 'onViewClicked'");
    target.dayRankTv = Utils.castView(view, R.id.charm_day_rank_tv, "field 'dayRankTv'", TextView.class);
    view2131755291 = view;
    // The debouncing listener collapses clicks that arrive almost together into one onViewClicked
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.charm_week_rank_tv, "field 'weekRankTv' and method 'onViewClicked'");
    target.weekRankTv = Utils.castView(view, R.id.charm_week_rank_tv, "field 'weekRankTv'", TextView.class);
    view2131755292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.charm_month_rank_tv, "field 'monthRankTv' and method 'onViewClicked'");
    target.monthRankTv = Utils.castView(view, R.id.charm_month_rank_tv, "field 'monthRankTv'", TextView.class);
    view2131755293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.charm_all_rank_tv, "field 'allRankTv' and method 'onViewClicked'");
    target.allRankTv = Utils.castView(view, R.id.charm_all_rank_tv, "field 'allRankTv'", TextView.class);
    view2131755294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title_cl, "field 'title'", ConstraintLayout.class);
    // The back and record icons are bound only for clicks, so no target field is set for them.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    view2131755218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.charm_rank_record_iv, "method 'onViewClicked'");
    view2131755289 = view;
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
    CharmRankActivity target = this.target;
    // A null target means unbind already ran; this guard makes a second call fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's bound fields are null, so its code must not reach them once
    // unbinding is done.
    target.charmRankRv = null;
    target.minePhoto = null;
    target.tvMineName = null;
    target.tvMineRank = null;
    target.tvValue = null;
    target.dayRankTv = null;
    target.weekRankTv = null;
    target.monthRankTv = null;
    target.allRankTv = null;
    target.title = null;

    // Clearing each listener removes the view's reference to the target through the anonymous
    // listener.
    view2131755291.setOnClickListener(null);
    view2131755291 = null;
    view2131755292.setOnClickListener(null);
    view2131755292 = null;
    view2131755293.setOnClickListener(null);
    view2131755293 = null;
    view2131755294.setOnClickListener(null);
    view2131755294 = null;
    view2131755218.setOnClickListener(null);
    view2131755218 = null;
    view2131755289.setOnClickListener(null);
    view2131755289 = null;
  }
}
