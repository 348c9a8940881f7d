/*
 * Connects MineFragment's view fields and its single click handler to the views inside a given
 * root. The constructor looks up each id under source, stores 25 of the views in the fragment's
 * fields, and gives 28 views a DebouncingOnClickListener that forwards the clicked view to
 * target.onViewClicked; 10 views get both a field and a listener. Each clickable view is also kept
 * in a private field of this class so that unbind can detach its listener later. unbind may run
 * once, and afterwards the fragment's fields are null and none of the views calls back into the
 * fragment.
 */
package com.eltedor.eltedor.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedor.eltedor.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private MineFragment target;

  /**
   * Each of these 28 fields keeps a view that got a click listener, only so unbind can remove that
   * listener; every one is set in the constructor and cleared in unbind.
   */
  private View mineCharmImageView;
  private View mineMoneyImageView;
  private View mineDynamicIvView;
  private View mineDynamicTvView;
  private View mineProfitIvView;
  private View mineProfitTvView;
  private View mineIsRealIvView;
  private View mineIsRealTvView;
  private View mineVipIvView;
  private View mineVipTvView;
  private View mineGoodUserIvView;
  private View mineGoodUserTvView;
  private View mineAvatarIvView;
  private View mineEditInfoIvView;
  private View mineSettingIvView;
  private View mineFriendNumTvView;
  private View mineFansNumTvView;
  private View mineFollowNumTvView;
  private View mineGroupNumTvView;
  private View mineShareTvView;
  private View mineShareIvView;
  private View mineGameIvView;
  private View mineGameTvView;
  private View mineDiamondsImageView;
  private View mineFansNumTextView;
  private View mineFollowNumTextView;
  private View mineFriendNumTextView;
  private View mineGroupNumTextView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each lookup that needs both a field assignment and a listener.
    View view;
    // Pattern for views that are both fields and click targets: find the view, cast it and store
    // it in the fragment, remember it for unbind, then attach the listener.
    view = Utils.findRequiredView(source, R.id.mine_avatar_iv, "field 'mineAvatarIv' and method 'onViewClicked'");
    target.mineAvatarIv = Utils.castView(view, R.id.mine_avatar_iv, "field 'mineAvatarIv'", ImageView.class);
    mineAvatarIvView = view;
    // DebouncingOnClickListener ignores any click, on this or any other debounced view, that
    // arrives before the re-enable it posts to the view's message queue has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view itself is passed in, so the one onViewClicked method receives all 28
        // views and can tell them apart by that argument.
        target.onViewClicked(p0);
      }
    });
    // The profit icon and profit text both route to the same handler, as do the good-user, vip,
    // real-name, dynamic, share and game icon and text pairs below.
    view = Utils.findRequiredView(source, R.id.mine_profit_iv, "field 'icProfit' and method 'onViewClicked'");
    target.icProfit = Utils.castView(view, R.id.mine_profit_iv, "field 'icProfit'", ImageView.class);
    mineProfitIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_profit_tv, "field 'tvProfit' and method 'onViewClicked'");
    target.tvProfit = Utils.castView(view, R.id.mine_profit_tv, "field 'tvProfit'", TextView.class);
    mineProfitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views: a single findRequiredViewAsType call finds and casts each one, and
    // unbind only has to null the field.
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.mine_nick_name_tv, "field 'tvNickName'", TextView.class);
    target.tvVipLevel = Utils.findRequiredViewAsType(source, R.id.mine_vip_level_tv, "field 'tvVipLevel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_good_user_iv, "field 'ivUser' and method 'onViewClicked'");
    target.ivUser = Utils.castView(view, R.id.mine_good_user_iv, "field 'ivUser'", ImageView.class);
    mineGoodUserIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_good_user_tv, "field 'tvUser' and method 'onViewClicked'");
    target.tvUser = Utils.castView(view, R.id.mine_good_user_tv, "field 'tvUser'", TextView.class);
    mineGoodUserTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.mine_age_tv, "field 'tvAge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_edit_info_iv, "field 'standard' and method 'onViewClicked'");
    // Stored without a cast, so the fragment's standard field can be a plain View.
    target.standard = view;
    mineEditInfoIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.mine_sign_tv, "field 'tvSign'", TextView.class);
    target.tvCharmRank = Utils.findRequiredViewAsType(source, R.id.mine_charm_rank_tv, "field 'tvCharmRank'", TextView.class);
    target.tvMoneyRank = Utils.findRequiredViewAsType(source, R.id.mine_money_rank_tv, "field 'tvMoneyRank'", TextView.class);
    // The four count views for friends, fans, follow and group are clickable here, and the four
    // *_num_text views bound near the end also route to onViewClicked.
    view = Utils.findRequiredView(source, R.id.mine_friend_num_tv, "field 'tvFriends' and method 'onViewClicked'");
    target.tvFriends = Utils.castView(view, R.id.mine_friend_num_tv, "field 'tvFriends'", TextView.class);
    mineFriendNumTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_fans_num_tv, "field 'tvFans' and method 'onViewClicked'");
    target.tvFans = Utils.castView(view, R.id.mine_fans_num_tv, "field 'tvFans'", TextView.class);
    mineFansNumTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_follow_num_tv, "field 'tvFollow' and method 'onViewClicked'");
    target.tvFollow = Utils.castView(view, R.id.mine_follow_num_tv, "field 'tvFollow'", TextView.class);
    mineFollowNumTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_group_num_tv, "field 'tvGroup' and method 'onViewClicked'");
    target.tvGroup = Utils.castView(view, R.id.mine_group_num_tv, "field 'tvGroup'", TextView.class);
    mineGroupNumTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Numbers and status shown in the header; like the views above they are required, so a layout
    // without any of these ids makes the constructor throw.
    target.tvCharm = Utils.findRequiredViewAsType(source, R.id.mine_charm_num_tv, "field 'tvCharm'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.mine_money_num_tv, "field 'tvMoney'", TextView.class);
    target.tvDiamonds = Utils.findRequiredViewAsType(source, R.id.mine_diamonds_num_tv, "field 'tvDiamonds'", TextView.class);
    target.ivVipType = Utils.findRequiredViewAsType(source, R.id.mine_vip_type_iv, "field 'ivVipType'", ImageView.class);
    target.barAge = Utils.findRequiredViewAsType(source, R.id.mine_age_sex_ll, "field 'barAge'", LinearLayout.class);
    target.real = Utils.findRequiredViewAsType(source, R.id.mine_is_real_name_tv, "field 'real'", TextView.class);
    target.imgSex = Utils.findRequiredViewAsType(source, R.id.mine_sex_iv, "field 'imgSex'", ImageView.class);
    target.personPriceTv = Utils.findRequiredViewAsType(source, R.id.person_price_tv, "field 'personPriceTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.mine_status_tv, "field 'statusTv'", TextView.class);
    // From here on the views are click-only: no fragment field is set, so the private field is the
    // only reference this binding keeps.
    view = Utils.findRequiredView(source, R.id.mine_charm_image, "method 'onViewClicked'");
    mineCharmImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_money_image, "method 'onViewClicked'");
    mineMoneyImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_dynamic_iv, "method 'onViewClicked'");
    mineDynamicIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_dynamic_tv, "method 'onViewClicked'");
    mineDynamicTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_is_real_iv, "method 'onViewClicked'");
    mineIsRealIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_is_real_tv, "method 'onViewClicked'");
    mineIsRealTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_vip_iv, "method 'onViewClicked'");
    mineVipIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_vip_tv, "method 'onViewClicked'");
    mineVipTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_setting_iv, "method 'onViewClicked'");
    mineSettingIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_share_tv, "method 'onViewClicked'");
    mineShareTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_share_iv, "method 'onViewClicked'");
    mineShareIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_game_iv, "method 'onViewClicked'");
    mineGameIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_game_tv, "method 'onViewClicked'");
    mineGameTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_diamonds_image, "method 'onViewClicked'");
    mineDiamondsImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four *_text views have no fragment field; their taps reach the same handler as the
    // *_num_tv views bound earlier.
    view = Utils.findRequiredView(source, R.id.mine_fans_num_text, "method 'onViewClicked'");
    mineFansNumTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_follow_num_text, "method 'onViewClicked'");
    mineFollowNumTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_friend_num_text, "method 'onViewClicked'");
    mineFriendNumTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_group_num_text, "method 'onViewClicked'");
    mineGroupNumTextView = view;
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
    // The local copy lets the method null the field before it clears the fragment's views.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 25 view fields set in the constructor, so the fragment keeps no reference to these
    // views after unbinding.
    target.mineAvatarIv = null;
    target.icProfit = null;
    target.tvProfit = null;
    target.tvNickName = null;
    target.tvVipLevel = null;
    target.ivUser = null;
    target.tvUser = null;
    target.tvAge = null;
    target.standard = null;
    target.tvSign = null;
    target.tvCharmRank = null;
    target.tvMoneyRank = null;
    target.tvFriends = null;
    target.tvFans = null;
    target.tvFollow = null;
    target.tvGroup = null;
    target.tvCharm = null;
    target.tvMoney = null;
    target.tvDiamonds = null;
    target.ivVipType = null;
    target.barAge = null;
    target.real = null;
    target.imgSex = null;
    target.personPriceTv = null;
    target.statusTv = null;

    // Removes each of the 28 listeners, which hold the fragment through target, and then drops the
    // view. The order differs from the binding order and does not matter, but any view given a
    // listener in the constructor needs its pair of lines here, or it stays bound.
    mineCharmImageView.setOnClickListener(null);
    mineCharmImageView = null;
    mineMoneyImageView.setOnClickListener(null);
    mineMoneyImageView = null;
    mineDynamicIvView.setOnClickListener(null);
    mineDynamicIvView = null;
    mineDynamicTvView.setOnClickListener(null);
    mineDynamicTvView = null;
    mineProfitIvView.setOnClickListener(null);
    mineProfitIvView = null;
    mineProfitTvView.setOnClickListener(null);
    mineProfitTvView = null;
    mineIsRealIvView.setOnClickListener(null);
    mineIsRealIvView = null;
    mineIsRealTvView.setOnClickListener(null);
    mineIsRealTvView = null;
    mineVipIvView.setOnClickListener(null);
    mineVipIvView = null;
    mineVipTvView.setOnClickListener(null);
    mineVipTvView = null;
    mineGoodUserIvView.setOnClickListener(null);
    mineGoodUserIvView = null;
    mineGoodUserTvView.setOnClickListener(null);
    mineGoodUserTvView = null;
    mineAvatarIvView.setOnClickListener(null);
    mineAvatarIvView = null;
    mineEditInfoIvView.setOnClickListener(null);
    mineEditInfoIvView = null;
    mineSettingIvView.setOnClickListener(null);
    mineSettingIvView = null;
    mineFriendNumTvView.setOnClickListener(null);
    mineFriendNumTvView = null;
    mineFansNumTvView.setOnClickListener(null);
    mineFansNumTvView = null;
    mineFollowNumTvView.setOnClickListener(null);
    mineFollowNumTvView = null;
    mineGroupNumTvView.setOnClickListener(null);
    mineGroupNumTvView = null;
    mineShareTvView.setOnClickListener(null);
    mineShareTvView = null;
    mineShareIvView.setOnClickListener(null);
    mineShareIvView = null;
    mineGameIvView.setOnClickListener(null);
    mineGameIvView = null;
    mineGameTvView.setOnClickListener(null);
    mineGameTvView = null;
    mineDiamondsImageView.setOnClickListener(null);
    mineDiamondsImageView = null;
    mineFansNumTextView.setOnClickListener(null);
    mineFansNumTextView = null;
    mineFollowNumTextView.setOnClickListener(null);
    mineFollowNumTextView = null;
    mineFriendNumTextView.setOnClickListener(null);
    mineFriendNumTextView = null;
    mineGroupNumTextView.setOnClickListener(null);
    mineGroupNumTextView = null;
  }
}
