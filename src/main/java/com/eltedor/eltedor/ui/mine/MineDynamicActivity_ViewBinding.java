/*
 * Looks up the views of MineDynamicActivity's layout, stores them in the activity's fields, and
 * routes clicks on five image views to its onViewClicked method. The constructor does all binding
 * in one pass on the UI thread. The private view fields keep the clickable views so that unbind
 * can detach their listeners after the activity's fields are nulled. It is meant to be bound once
 * and unbound once, since a second unbind throws.
 */
package com.eltedor.eltedor.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedor.eltedor.R;

public class MineDynamicActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private MineDynamicActivity target;

  private View view2131755218;

  /**
   * The five view fields hold the clickable views: view2131755218 is back_iv, view2131755494 is
   * write_dynamic_iv, view2131755496 is write_photo_iv, view2131755495 is write_video_iv,
   * view2131755497 is write_word_iv.
   */
  private View view2131755497;

  private View view2131755494;

  private View view2131755496;

  private View view2131755495;

  @UiThread
  public MineDynamicActivity_ViewBinding(MineDynamicActivity target) {
    // Searches the whole window's decor view, so the activity's content layout must already be set
    // or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineDynamicActivity_ViewBinding(final MineDynamicActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.mineDynamicRv = Utils.findRequiredViewAsType(source, R.id.mine_dynamic_rv, "field 'mineDynamicRv'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'tvNum'", TextView.class);
    target.tvUserLevel = Utils.findRequiredViewAsType(source, R.id.mine_vip_level_tv, "field 'tvUserLevel'", TextView.class);
    target.icBackDrop = Utils.findRequiredViewAsType(source, R.id.backdrop, "field 'icBackDrop'", ImageView.class);
    target.photoIv = Utils.findRequiredViewAsType(source, R.id.photo_iv, "field 'photoIv'", ImageView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBar'", AppBarLayout.class);
    // Finding and casting are split so the same View instance fills the field and also receives
    // the listener.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131755218 = view;
    // The debouncing listener drops a repeated click that arrives before the main thread
    // re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method, so the activity must tell the buttons apart by
        // the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.write_dynamic_iv, "field 'writeDynamicIv' and method 'onViewClicked'");
    target.writeDynamicIv = Utils.castView(view, R.id.write_dynamic_iv, "field 'writeDynamicIv'", ImageView.class);
    view2131755494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.write_photo_iv, "field 'writePhotoIv' and method 'onViewClicked'");
    target.writePhotoIv = Utils.castView(view, R.id.write_photo_iv, "field 'writePhotoIv'", ImageView.class);
    view2131755496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.write_video_iv, "field 'writeVideoIv' and method 'onViewClicked'");
    target.writeVideoIv = Utils.castView(view, R.id.write_video_iv, "field 'writeVideoIv'", ImageView.class);
    view2131755495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.write_word_iv, "field 'writeWordIv' and method 'onViewClicked'");
    target.writeWordIv = Utils.castView(view, R.id.write_word_iv, "field 'writeWordIv'", ImageView.class);
    view2131755497 = view;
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
    MineDynamicActivity target = this.target;
    // Unbinding twice is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to the view hierarchy after unbind.
    target.mineDynamicRv = null;
    target.tvName = null;
    target.tvNum = null;
    target.tvUserLevel = null;
    target.icBackDrop = null;
    target.photoIv = null;
    target.appBar = null;
    target.backIv = null;
    target.titleTv = null;
    target.writeDynamicIv = null;
    target.writePhotoIv = null;
    target.writeVideoIv = null;
    target.writeWordIv = null;

    // Each listener captured target, so removing it releases that reference from the views.
    view2131755218.setOnClickListener(null);
    view2131755218 = null;
    view2131755494.setOnClickListener(null);
    view2131755494 = null;
    view2131755496.setOnClickListener(null);
    view2131755496 = null;
    view2131755495.setOnClickListener(null);
    view2131755495 = null;
    view2131755497.setOnClickListener(null);
    view2131755497 = null;
  }
}
