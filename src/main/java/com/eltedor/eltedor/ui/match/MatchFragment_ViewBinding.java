/*
 * Binds a MatchFragment's view fields to views found under a given root and routes clicks on eight
 * of them to the fragment's onViewClicked. The constructor does the lookups and wiring in one
 * pass. unbind reverses it by clearing the fragment's fields and detaching the listeners, and it
 * may be called only once per binding.
 */
package com.eltedor.eltedor.ui.match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaygoo.widget.RangeSeekBar;
import com.eltedor.eltedor.R;

public class MatchFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private MatchFragment target;

  /**
   * Kept only for the views that got a click listener, so unbind can remove those listeners; some
   * of these views have no field on the fragment.
   */
  private View selectIvView;
  private View selectClView;
  private View allSexTvView;
  private View womanClView;
  private View manClView;
  private View closeSelectIvView;
  private View finishBtnView;
  private View chatTvView;

  @UiThread
  public MatchFragment_ViewBinding(final MatchFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.select_iv, "field 'selectIv' and method 'onViewClicked'");
    target.selectIv = Utils.castView(view, R.id.select_iv, "field 'selectIv'", ImageView.class);
    selectIvView = view;
    // The debouncing listener drops repeated clicks that come in quick succession. All eight
    // listeners call the same onViewClicked with the clicked view, so the fragment has to tell
    // them apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Display-only views are fetched with their type checked in one call and get no listener.
    target.matchCl = Utils.findRequiredViewAsType(source, R.id.match_cl, "field 'matchCl'", ConstraintLayout.class);
    target.gotoTv = Utils.findRequiredViewAsType(source, R.id.goto_tv, "field 'gotoTv'", TextView.class);
    target.videoCl = Utils.findRequiredViewAsType(source, R.id.person_video_cl, "field 'videoCl'", ConstraintLayout.class);
    target.seekBarAge = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBarAge'", RangeSeekBar.class);
    // The field name seekBarDistace is used as the fragment declares it; renaming it there needs
    // the same change here and in unbind.
    target.seekBarDistace = Utils.findRequiredViewAsType(source, R.id.distance_seek_bar, "field 'seekBarDistace'", RangeSeekBar.class);
    target.ageTv = Utils.findRequiredViewAsType(source, R.id.age_tv, "field 'ageTv'", TextView.class);
    target.distanceTv = Utils.findRequiredViewAsType(source, R.id.distance_tv, "field 'distanceTv'", TextView.class);
    target.talkCl = Utils.findRequiredViewAsType(source, R.id.person_talk_cl, "field 'talkCl'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.select_cl, "field 'selectCl' and method 'onViewClicked'");
    target.selectCl = Utils.castView(view, R.id.select_cl, "field 'selectCl'", ConstraintLayout.class);
    selectClView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_tv, "field 'allSexTv' and method 'onViewClicked'");
    target.allSexTv = Utils.castView(view, R.id.all_tv, "field 'allSexTv'", TextView.class);
    allSexTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.womanTv = Utils.findRequiredViewAsType(source, R.id.woman_tv, "field 'womanTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.woman_cl, "field 'womanCl' and method 'onViewClicked'");
    target.womanCl = Utils.castView(view, R.id.woman_cl, "field 'womanCl'", ConstraintLayout.class);
    womanClView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.womanIv = Utils.findRequiredViewAsType(source, R.id.woman_iv, "field 'womanIv'", ImageView.class);
    target.manTv = Utils.findRequiredViewAsType(source, R.id.man_tv, "field 'manTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.man_cl, "field 'manCl' and method 'onViewClicked'");
    target.manCl = Utils.castView(view, R.id.man_cl, "field 'manCl'", ConstraintLayout.class);
    manClView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.manIv = Utils.findRequiredViewAsType(source, R.id.man_iv, "field 'manIv'", ImageView.class);
    target.tb = Utils.findRequiredViewAsType(source, R.id.vip_tb, "field 'tb'", ToggleButton.class);
    target.matchIv = Utils.findRequiredViewAsType(source, R.id.mine_avatar_iv, "field 'matchIv'", ImageView.class);
    target.matchImage = Utils.findRequiredViewAsType(source, R.id.match_avatar_iv, "field 'matchImage'", ImageView.class);
    target.matchFollowText = Utils.findRequiredViewAsType(source, R.id.match_follow_text, "field 'matchFollowText'", TextView.class);
    // These three click targets have no fragment field, so only the listener and the stored view
    // are kept.
    view = Utils.findRequiredView(source, R.id.close_select_iv, "method 'onViewClicked'");
    closeSelectIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish_btn, "method 'onViewClicked'");
    finishBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_tv, "method 'onViewClicked'");
    chatTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local and nulled before the fields are cleared, so a second call hits the check
    // and throws instead of clearing twice.
    MatchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor must be nulled here, so adding a binding means adding a
    // line in both places.
    target.selectIv = null;
    target.matchCl = null;
    target.gotoTv = null;
    target.videoCl = null;
    target.seekBarAge = null;
    target.seekBarDistace = null;
    target.ageTv = null;
    target.distanceTv = null;
    target.talkCl = null;
    target.selectCl = null;
    target.allSexTv = null;
    target.womanTv = null;
    target.womanCl = null;
    target.womanIv = null;
    target.manTv = null;
    target.manCl = null;
    target.manIv = null;
    target.tb = null;
    target.matchIv = null;
    target.matchImage = null;
    target.matchFollowText = null;

    // Listeners are detached so the views no longer hold the fragment through the anonymous
    // listeners.
    selectIvView.setOnClickListener(null);
    selectIvView = null;
    selectClView.setOnClickListener(null);
    selectClView = null;
    allSexTvView.setOnClickListener(null);
    allSexTvView = null;
    womanClView.setOnClickListener(null);
    womanClView = null;
    manClView.setOnClickListener(null);
    manClView = null;
    closeSelectIvView.setOnClickListener(null);
    closeSelectIvView = null;
    finishBtnView.setOnClickListener(null);
    finishBtnView = null;
    chatTvView.setOnClickListener(null);
    chatTvView = null;
  }
}
