/*
 * Attaches the views of a PersonHomePageActivity layout to that activity's fields and sends clicks
 * on eight of them to its one onViewClicked method. The constructor looks up each view id in the
 * source hierarchy, casts it to the field's type and stores it on the target. For each clickable
 * view it also keeps its own reference, so that unbind can later detach the listener. unbind
 * clears every field it set and every listener, and a second call to unbind throws.
 */
package com.eltedor.eltedor.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedor.eltedor.R;

public class PersonHomePageActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bound; unbind sets it to null, and that null is how a repeated unbind
   * is detected.
   */
  private PersonHomePageActivity target;

  /**
   * This and the seven similar fields below keep each view that got a click listener, so unbind
   * can remove the listener. All eight are assigned in the constructor before it returns.
   */
  private View view2131755218;

  private View view2131755550;

  private View view2131755549;

  private View view2131755342;

  private View view2131755556;

  private View view2131755557;

  private View view2131755551;

  private View view2131755552;

  /**
   * Searches the whole window through the decor view, so the activity's content view must already
   * be set or the required lookups fail.
   */
  @UiThread
  public PersonHomePageActivity_ViewBinding(PersonHomePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonHomePageActivity_ViewBinding(final PersonHomePageActivity target, View source) {
    this.target = target;

    // Scratch variable reused for every view that needs both a field and a click listener.
    View view;
    target.bannerVp = Utils.findRequiredViewAsType(source, R.id.banner_image, "field 'bannerVp'", ViewPager.class);
    target.bannerIv = Utils.findRequiredViewAsType(source, R.id.banner_image_iv, "field 'bannerIv'", ImageView.class);
    target.imageNumTv = Utils.findRequiredViewAsType(source, R.id.person_image_num_tv, "field 'imageNumTv'", TextView.class);
    target.dynamicIv = Utils.findRequiredViewAsType(source, R.id.dynamic_iv, "field 'dynamicIv'", ImageView.class);
    target.infoIv = Utils.findRequiredViewAsType(source, R.id.info_iv, "field 'infoIv'", ImageView.class);
    target.vipIc = Utils.findRequiredViewAsType(source, R.id.person_vip_iv, "field 'vipIc'", ImageView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBar'", AppBarLayout.class);
    // back_iv needs both a field and a click method, so it is found untyped first, then cast for
    // the field, then kept for unbind.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131755218 = view;
    // Every listener here forwards to the same target.onViewClicked, so the activity must tell the
    // views apart by p0.getId(). The debouncing base class filters rapid repeat clicks before
    // doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_more_iv, "field 'iconMoreIv' and method 'onViewClicked'");
    target.iconMoreIv = Utils.castView(view, R.id.icon_more_iv, "field 'iconMoreIv'", ImageView.class);
    view2131755550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleAvatarLl = Utils.findRequiredViewAsType(source, R.id.title_name_avatar_ll, "field 'titleAvatarLl'", ConstraintLayout.class);
    target.personNameTv = Utils.findRequiredViewAsType(source, R.id.person_name_tv, "field 'personNameTv'", TextView.class);
    target.distanceTv = Utils.findRequiredViewAsType(source, R.id.person_distance_tv, "field 'distanceTv'", TextView.class);
    target.sexIv = Utils.findRequiredViewAsType(source, R.id.mine_sex_iv, "field 'sexIv'", ImageView.class);
    target.levelTv = Utils.findRequiredViewAsType(source, R.id.person_vip_level_tv, "field 'levelTv'", TextView.class);
    target.ageTv = Utils.findRequiredViewAsType(source, R.id.mine_age_tv, "field 'ageTv'", TextView.class);
    target.realTv = Utils.findRequiredViewAsType(source, R.id.mine_is_real_name_tv, "field 'realTv'", TextView.class);
    target.followNumTv = Utils.findRequiredViewAsType(source, R.id.follow_num_tv, "field 'followNumTv'", TextView.class);
    target.fansNumTv = Utils.findRequiredViewAsType(source, R.id.fans_num_tv, "field 'fansNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.follow_tv, "field 'followTv' and method 'onViewClicked'");
    target.followTv = Utils.castView(view, R.id.follow_tv, "field 'followTv'", TextView.class);
    view2131755549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleAvatarIv = Utils.findRequiredViewAsType(source, R.id.title_avatar_iv, "field 'titleAvatarIv'", ImageView.class);
    target.titleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'titleNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_follow_tv, "field 'titleFollowTv' and method 'onViewClicked'");
    target.titleFollowTv = Utils.castView(view, R.id.title_follow_tv, "field 'titleFollowTv'", TextView.class);
    view2131755342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_video_cl, "field 'videoCl' and method 'onViewClicked'");
    target.videoCl = Utils.castView(view, R.id.person_video_cl, "field 'videoCl'", ConstraintLayout.class);
    view2131755556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.followCl = Utils.findRequiredViewAsType(source, R.id.person_follow_cl, "field 'followCl'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.person_talk_cl, "field 'talkCl' and method 'onViewClicked'");
    target.talkCl = Utils.castView(view, R.id.person_talk_cl, "field 'talkCl'", ConstraintLayout.class);
    view2131755557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ageSexLl = Utils.findRequiredViewAsType(source, R.id.person_age_sex_ll, "field 'ageSexLl'", LinearLayout.class);
    target.personPriceTv = Utils.findRequiredViewAsType(source, R.id.person_price_tv, "field 'personPriceTv'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_cl, "field 'titleBar'", ConstraintLayout.class);
    // dynamic_ll and info_ll get only a click listener and no field on the target, so the only
    // reference to them is the one kept for unbind.
    view = Utils.findRequiredView(source, R.id.dynamic_ll, "method 'onViewClicked'");
    view2131755551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_ll, "method 'onViewClicked'");
    view2131755552 = view;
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
    PersonHomePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call fails at the null check above.
    this.target = null;

    // Nulling the fields lets the activity drop its references to the view hierarchy.
    target.bannerVp = null;
    target.bannerIv = null;
    target.imageNumTv = null;
    target.dynamicIv = null;
    target.infoIv = null;
    target.vipIc = null;
    target.appBar = null;
    target.backIv = null;
    target.iconMoreIv = null;
    target.titleAvatarLl = null;
    target.personNameTv = null;
    target.distanceTv = null;
    target.sexIv = null;
    target.levelTv = null;
    target.ageTv = null;
    target.realTv = null;
    target.followNumTv = null;
    target.fansNumTv = null;
    target.followTv = null;
    target.titleAvatarIv = null;
    target.titleNameTv = null;
    target.titleFollowTv = null;
    target.videoCl = null;
    target.followCl = null;
    target.talkCl = null;
    target.ageSexLl = null;
    target.personPriceTv = null;
    target.titleBar = null;

    // Removing each listener releases the anonymous listener, which holds the target. The kept
    // reference is then cleared as well.
    view2131755218.setOnClickListener(null);
    view2131755218 = null;
    view2131755550.setOnClickListener(null);
    view2131755550 = null;
    view2131755549.setOnClickListener(null);
    view2131755549 = null;
    view2131755342.setOnClickListener(null);
    view2131755342 = null;
    view2131755556.setOnClickListener(null);
    view2131755556 = null;
    view2131755557.setOnClickListener(null);
    view2131755557 = null;
    view2131755551.setOnClickListener(null);
    view2131755551 = null;
    view2131755552.setOnClickListener(null);
    view2131755552 = null;
  }
}
