/*
 * ButterKnife binder for SetUpGroupDetailActivity. The constructor finds each required view,
 * assigns the typed fields, and routes clicks from four views to target.onViewClicked, which tells
 * them apart by id. The four clickable views are also kept here so unbind can detach their
 * listeners before clearing the activity's fields; a second unbind throws.
 */
package com.eltedor.eltedor.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellalio.baselib.view.FlowLayout;
import com.eltedor.eltedor.R;

public class SetUpGroupDetailActivity_ViewBinding implements Unbinder {
  private SetUpGroupDetailActivity target;

  /**
   * Held only so unbind can remove the listeners; back_iv, add_location_cl and location_back_iv
   * have no field on the activity.
   */
  private View backIvView;
  private View nextBtnView;
  private View addLocationClView;
  private View locationBackIvView;

  @UiThread
  public SetUpGroupDetailActivity_ViewBinding(SetUpGroupDetailActivity target) {
    // Searches from the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can reach it; a required id missing from source
   * makes the lookup throw.
   */
  @UiThread
  public SetUpGroupDetailActivity_ViewBinding(final SetUpGroupDetailActivity target, View source) {
    this.target = target;

    View view;
    // FlowLayout comes from the base library; the cast fails if the layout uses a different type
    // under this id.
    target.groupTypeFl = Utils.findRequiredViewAsType(source, R.id.group_type_fl, "field 'groupTypeFl'", FlowLayout.class);
    target.introEt = Utils.findRequiredViewAsType(source, R.id.introduction_et, "field 'introEt'", EditText.class);
    target.addLocationTv = Utils.findRequiredViewAsType(source, R.id.add_location_tv, "field 'addLocationTv'", TextView.class);
    // next_btn is both a Button field and a click source, so it goes through findRequiredView and
    // castView rather than one typed lookup.
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", Button.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.locationTitleCl = Utils.findRequiredViewAsType(source, R.id.location_title_cl, "field 'locationTitleCl'", ConstraintLayout.class);
    target.nearLocationCl = Utils.findRequiredViewAsType(source, R.id.near_location_cl, "field 'nearLocationCl'", ConstraintLayout.class);
    target.locationRv = Utils.findRequiredViewAsType(source, R.id.location_rv, "field 'locationRv'", RecyclerView.class);
    // Here clear_iv and search_et are bound as fields with no listener.
    target.clearIv = Utils.findRequiredViewAsType(source, R.id.clear_iv, "field 'clearIv'", ImageView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    // Click-only views, wired to the same handler as next_btn.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_location_cl, "method 'onViewClicked'");
    addLocationClView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.location_back_iv, "method 'onViewClicked'");
    locationBackIvView = view;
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
    SetUpGroupDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second call throw at the check above.
    this.target = null;

    target.groupTypeFl = null;
    target.introEt = null;
    target.addLocationTv = null;
    target.nextBtn = null;
    target.locationTitleCl = null;
    target.nearLocationCl = null;
    target.locationRv = null;
    target.clearIv = null;
    target.searchEt = null;

    // Removing the listeners stops the views from calling into the activity after unbind.
    backIvView.setOnClickListener(null);
    backIvView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    addLocationClView.setOnClickListener(null);
    addLocationClView = null;
    locationBackIvView.setOnClickListener(null);
    locationBackIvView = null;
  }
}
