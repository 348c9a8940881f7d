/*
 * Binds HomeFragment's radio group, advertiser list, and the gift and recharge notice views, and
 * wires the location and search icons to onViewClicked. The two icons are not stored on the
 * fragment. Only local references to them are kept, so unbind can clear their listeners. Unbind
 * runs once; a second call throws.
 */
package com.eltedor.eltedor.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedor.eltedor.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind.
   */
  private HomeFragment target;

  private View homeLocationIvView;

  private View homeSearchIvView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.homeRg = Utils.findRequiredViewAsType(source, R.id.home_radio_group, "field 'homeRg'", RadioGroup.class);
    target.homeAdvertiserRv = Utils.findRequiredViewAsType(source, R.id.home_advertiser_rv, "field 'homeAdvertiserRv'", RecyclerView.class);
    target.giftCl = Utils.findRequiredViewAsType(source, R.id.get_gift_cl, "field 'giftCl'", ConstraintLayout.class);
    target.giftIv = Utils.findRequiredViewAsType(source, R.id.get_gift_iv, "field 'giftIv'", ImageView.class);
    target.giftNameTv = Utils.findRequiredViewAsType(source, R.id.get_gift_name_tv, "field 'giftNameTv'", TextView.class);
    target.getGiftText = Utils.findRequiredViewAsType(source, R.id.get_gift_text, "field 'getGiftText'", TextView.class);
    target.rechargeCl = Utils.findRequiredViewAsType(source, R.id.recharge_cl, "field 'rechargeCl'", ConstraintLayout.class);
    target.rechargeNameTv = Utils.findRequiredViewAsType(source, R.id.recharge_name_tv, "field 'rechargeNameTv'", TextView.class);
    target.rechargeNumTv = Utils.findRequiredViewAsType(source, R.id.recharge_num_tv, "field 'rechargeNumTv'", TextView.class);
    target.rechargeIv = Utils.findRequiredViewAsType(source, R.id.recharge_avatar_iv, "field 'rechargeIv'", ImageView.class);
    // The description names only the method because no fragment field receives this view; a
    // missing id still fails here.
    view = Utils.findRequiredView(source, R.id.home_location_iv, "method 'onViewClicked'");
    homeLocationIvView = view;
    // Both icons call the same handler, and HomeFragment switches on the view id to pick the
    // activity to start.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_search_iv, "method 'onViewClicked'");
    homeSearchIvView = view;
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
    HomeFragment target = this.target;
    // A repeated unbind stops here, before it can touch the view fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeRg = null;
    target.homeAdvertiserRv = null;
    target.giftCl = null;
    target.giftIv = null;
    target.giftNameTv = null;
    target.getGiftText = null;
    target.rechargeCl = null;
    target.rechargeNameTv = null;
    target.rechargeNumTv = null;
    target.rechargeIv = null;

    // Handlers are detached before the references are dropped, so the views stop pointing at the
    // fragment.
    homeLocationIvView.setOnClickListener(null);
    homeLocationIvView = null;
    homeSearchIvView.setOnClickListener(null);
    homeSearchIvView = null;
  }
}
