/*
 * Connects MoneyRankActivity's annotated fields and its click method to views found under a given
 * root. The constructor looks up each required view by id, casts it to the field's type and
 * assigns it. The four tabs, the back icon and the record icon also get a click listener that
 * forwards to onViewClicked, and these six views are kept in fields so unbind can detach their
 * listeners. unbind may run only once: it nulls target first, then clears the activity's fields
 * and the listeners.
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

 public class MoneyRankActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks bindings that were already
   * cleared.
   */
  private MoneyRankActivity target;

  /**
   * Each clicked view is kept in its own field only so that unbind can remove its listener.
   */
  private View view2131755501;

  private View view2131755502;

  private View view2131755503;

  private View view2131755504;

  private View view2131755218;

  private View view2131755499;

  @UiThread
  public MoneyRankActivity_ViewBinding(MoneyRankActivity target) {
    // Uses the window's decor view as the lookup root, so it must run after the activity's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyRankActivity_ViewBinding(final MoneyRankActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field, for the error that is raised when the view is
    // missing or has the wrong type.
    target.moneyRankRv = Utils.findRequiredViewAsType(source, R.id.money_rank_rv, "field 'moneyRankRv'", RecyclerView.class);
    target.minePhoto = Utils.findRequiredViewAsType(source, R.id.photo_iv, "field 'minePhoto'", ImageView.class);
    target.tvMineName = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'tvMineName'", TextView.class);
    target.tvMineRank = Utils.findRequiredViewAsType(source, R.id.rank_tv, "field 'tvMineRank'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.value_tv, "field 'tvValue'", TextView.class);
    // Each tab is both a field and a click target, so it is found once, cast for the field, and
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.money_day_rank_tv, "field 'dayRankTv' and method 'onViewClicked'");
    target.dayRankTv = Utils.castView(view, R.id.money_day_rank_tv, "field 'dayRankTv'", TextView.class);
    view2131755501 = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.money_week_rank_tv, "field 'weekRankTv' and method 'onViewClicked'");
    target.weekRankTv = Utils.castView(view, R.id.money_week_rank_tv, "field 'weekRankTv'", TextView.class);
    view2131755502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.money_month_rank_tv, "field 'monthRankTv' and method 'onViewClicked'");
    target.monthRankTv = Utils.castView(view, R.id.money_month_rank_tv, "field 'monthRankTv'", TextView.class);
    view2131755503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.money_all_rank_tv, "field 'allRankTv' and method 'onViewClicked'");
    target.allRankTv = Utils.castView(view, R.id.money_all_rank_tv, "field 'allRankTv'", TextView.class);
    view2131755504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title_cl, "field 'title'", ConstraintLayout.class);
    // The back and record icons have no field, only a click handler.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    view2131755218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.money_rank_record_iv, "method 'onViewClicked'");
    view2131755499 = view;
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
    MoneyRankActivity target = this.target;
    // A second call to unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields assigned in the constructor are cleared. The header views that
    // MoneyRankActivity sets itself are left untouched.
    target.moneyRankRv = null;
    target.minePhoto = null;
    target.tvMineName = null;
    target.tvMineRank = null;
    target.tvValue = null;
    target.dayRankTv = null;
    target.weekRankTv = null;
    target.monthRankTv = null;
    target.allRankTv = null;
    target.title = null;

    // Detaching each listener drops that view's reference back to the activity before the field is
    // nulled.
    view2131755501.setOnClickListener(null);
    view2131755501 = null;
    view2131755502.setOnClickListener(null);
    view2131755502 = null;
    view2131755503.setOnClickListener(null);
    view2131755503 = null;
    view2131755504.setOnClickListener(null);
    view2131755504 = null;
    view2131755218.setOnClickListener(null);
    view2131755218 = null;
    view2131755499.setOnClickListener(null);
    view2131755499 = null;
  }
}
