/*
 * Wires the views of PersonInfoFragment's layout into its fields and later releases them. The
 * constructor looks up twenty views in the supplied root view by resource id and assigns them to
 * the fragment. unbind sets each of those fields back to null. The stored target marks the
 * bindings as live, so unbind must come after construction and may run only once.
 */
package com.eltedor.eltedor.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedor.eltedor.R;

public class PersonInfoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in; unbind nulls it so that a second unbind call can be
   * detected.
   */
  private PersonInfoFragment target;

  /**
   * Must run on the main thread. Every lookup is required: a missing id or a view of the wrong
   * type stops construction with an exception whose message carries the quoted field description,
   * so the layout must contain all twenty ids.
   */
  @UiThread
  public PersonInfoFragment_ViewBinding(PersonInfoFragment target, View source) {
    this.target = target;

    target.groupRv = Utils.findRequiredViewAsType(source, R.id.group_rv, "field 'groupRv'", RecyclerView.class);
    target.charmNumTv = Utils.findRequiredViewAsType(source, R.id.mine_charm_num_tv, "field 'charmNumTv'", TextView.class);
    target.charmRankTv = Utils.findRequiredViewAsType(source, R.id.mine_charm_rank_tv, "field 'charmRankTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.mine_money_num_tv, "field 'moneyTv'", TextView.class);
    target.moneyRnakTv = Utils.findRequiredViewAsType(source, R.id.mine_money_rank_tv, "field 'moneyRnakTv'", TextView.class);
    target.kkIdTv = Utils.findRequiredViewAsType(source, R.id.eltedor_id_tv, "field 'kkIdTv'", TextView.class);
    target.phoneNumTv = Utils.findRequiredViewAsType(source, R.id.phone_num_tv, "field 'phoneNumTv'", TextView.class);
    target.wechatNumTv = Utils.findRequiredViewAsType(source, R.id.wechat_num_tv, "field 'wechatNumTv'", TextView.class);
    target.qqNumTv = Utils.findRequiredViewAsType(source, R.id.qq_num_tv, "field 'qqNumTv'", TextView.class);
    target.sinaNumTv = Utils.findRequiredViewAsType(source, R.id.sina_num_tv, "field 'sinaNumTv'", TextView.class);
    target.loveTv = Utils.findRequiredViewAsType(source, R.id.love_state_tv, "field 'loveTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.home_address_tv, "field 'addressTv'", TextView.class);
    target.jobTv = Utils.findRequiredViewAsType(source, R.id.job_tv, "field 'jobTv'", TextView.class);
    target.constellatoryTv = Utils.findRequiredViewAsType(source, R.id.constellatory_tv, "field 'constellatoryTv'", TextView.class);
    target.introductionTv = Utils.findRequiredViewAsType(source, R.id.introduction_tv, "field 'introductionTv'", TextView.class);
    target.movieTv = Utils.findRequiredViewAsType(source, R.id.movie_tv, "field 'movieTv'", TextView.class);
    target.musicTv = Utils.findRequiredViewAsType(source, R.id.music_tv, "field 'musicTv'", TextView.class);
    target.bookTv = Utils.findRequiredViewAsType(source, R.id.book_tv, "field 'bookTv'", TextView.class);
    target.groupIv = Utils.findRequiredViewAsType(source, R.id.group_iv, "field 'groupIv'", ImageView.class);
    target.groupTv = Utils.findRequiredViewAsType(source, R.id.group_tv, "field 'groupTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before clearing the field, so the fragment's views can still be
    // nulled after this binding drops its own reference.
    PersonInfoFragment target = this.target;
    // A second unbind finds target already null and fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the fragment outlive its view hierarchy without holding on to the
    // old views.
    target.groupRv = null;
    target.charmNumTv = null;
    target.charmRankTv = null;
    target.moneyTv = null;
    target.moneyRnakTv = null;
    target.kkIdTv = null;
    target.phoneNumTv = null;
    target.wechatNumTv = null;
    target.qqNumTv = null;
    target.sinaNumTv = null;
    target.loveTv = null;
    target.addressTv = null;
    target.jobTv = null;
    target.constellatoryTv = null;
    target.introductionTv = null;
    target.movieTv = null;
    target.musicTv = null;
    target.bookTv = null;
    target.groupIv = null;
    target.groupTv = null;
  }
}
