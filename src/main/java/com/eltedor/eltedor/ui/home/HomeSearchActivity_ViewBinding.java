/*
 * ButterKnife binder for HomeSearchActivity. The constructor looks up every required view by id,
 * assigns the typed ones to the activity's fields, and routes clicks on eight views to the single
 * target.onViewClicked, which has to tell them apart by view id. Each clickable view is also kept
 * in a field here so unbind can remove its listener. unbind then clears the activity's fields, and
 * calling it a second time throws.
 */
package com.eltedor.eltedor.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedor.eltedor.R;

public class HomeSearchActivity_ViewBinding implements Unbinder {
  private HomeSearchActivity target;

  /**
   * Kept only for unbind; back_iv and the three nearly_*_tv views have no field on the activity,
   * so these references are the only handle on them.
   */
  private View backIvView;
  private View clearIvView;
  private View nearlyPersonTvView;
  private View nearlyGroupTvView;
  private View nearlyPersonClView;
  private View nearlyGroupClView;
  private View nearlyDynamicTvView;
  private View nearlyDynamicClView;

  @UiThread
  public HomeSearchActivity_ViewBinding(HomeSearchActivity target) {
    // Searches from the window's decor view, so the activity's content view has to be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can call it; a lookup throws if a required id is
   * missing from source, so the layout must contain every one of them.
   */
  @UiThread
  public HomeSearchActivity_ViewBinding(final HomeSearchActivity target, View source) {
    this.target = target;

    View view;
    target.personRv = Utils.findRequiredViewAsType(source, R.id.search_person_rv, "field 'personRv'", RecyclerView.class);
    target.groupRv = Utils.findRequiredViewAsType(source, R.id.search_group_rv, "field 'groupRv'", RecyclerView.class);
    target.dynamicRv = Utils.findRequiredViewAsType(source, R.id.search_dynamic_rv, "field 'dynamicRv'", RecyclerView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    // The description names both the field and the method, so the error for a missing view
    // mentions both uses.
    view = Utils.findRequiredView(source, R.id.clear_iv, "field 'clearIv' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView, so the id and the field type have to
    // agree.
    target.clearIv = Utils.castView(view, R.id.clear_iv, "field 'clearIv'", ImageView.class);
    clearIvView = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous one has been handled,
    // so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three *_search_tv views are bound as fields only, and their clicks are not routed. The
    // tappable ones are the separate nearly_*_tv ids further down.
    target.nearlyPersonTv = Utils.findRequiredViewAsType(source, R.id.nearly_person_search_tv, "field 'nearlyPersonTv'", TextView.class);
    target.nearlyGroupTv = Utils.findRequiredViewAsType(source, R.id.nearly_group_search_tv, "field 'nearlyGroupTv'", TextView.class);
    target.nearlyDynamicTv = Utils.findRequiredViewAsType(source, R.id.nearly_dynamic_search_tv, "field 'nearlyDynamicTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nearly_person_cl, "field 'nearlyPersonCl' and method 'onViewClicked'");
    target.nearlyPersonCl = Utils.castView(view, R.id.nearly_person_cl, "field 'nearlyPersonCl'", ConstraintLayout.class);
    nearlyPersonClView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nearly_group_cl, "field 'nearlyGroupCl' and method 'onViewClicked'");
    target.nearlyGroupCl = Utils.castView(view, R.id.nearly_group_cl, "field 'nearlyGroupCl'", ConstraintLayout.class);
    nearlyGroupClView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nearly_dynamic_cl, "field 'nearlyDynamicCl' and method 'onViewClicked'");
    target.nearlyDynamicCl = Utils.castView(view, R.id.nearly_dynamic_cl, "field 'nearlyDynamicCl'", ConstraintLayout.class);
    nearlyDynamicClView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field only, with no listener.
    target.searchTypeCl = Utils.findRequiredViewAsType(source, R.id.search_type_cl, "field 'searchTypeCl'", ConstraintLayout.class);
    // Click-only binding: the view is not stored on the activity, just wired to onViewClicked.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nearly_person_tv, "method 'onViewClicked'");
    nearlyPersonTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nearly_group_tv, "method 'onViewClicked'");
    nearlyGroupTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nearly_dynamic_tv, "method 'onViewClicked'");
    nearlyDynamicTvView = view;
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
    HomeSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second call hit the check above and throw.
    this.target = null;

    // Nulls every field the constructor set, so the activity holds no view references after
    // unbinding.
    target.personRv = null;
    target.groupRv = null;
    target.dynamicRv = null;
    target.searchEt = null;
    target.clearIv = null;
    target.nearlyPersonTv = null;
    target.nearlyGroupTv = null;
    target.nearlyDynamicTv = null;
    target.nearlyPersonCl = null;
    target.nearlyGroupCl = null;
    target.nearlyDynamicCl = null;
    target.searchTypeCl = null;

    // Listeners are removed so the views stop calling back into the activity after unbind.
    backIvView.setOnClickListener(null);
    backIvView = null;
    clearIvView.setOnClickListener(null);
    clearIvView = null;
    nearlyPersonTvView.setOnClickListener(null);
    nearlyPersonTvView = null;
    nearlyGroupTvView.setOnClickListener(null);
    nearlyGroupTvView = null;
    nearlyPersonClView.setOnClickListener(null);
    nearlyPersonClView = null;
    nearlyGroupClView.setOnClickListener(null);
    nearlyGroupClView = null;
    nearlyDynamicTvView.setOnClickListener(null);
    nearlyDynamicTvView = null;
    nearlyDynamicClView.setOnClickListener(null);
    nearlyDynamicClView = null;
  }
}
