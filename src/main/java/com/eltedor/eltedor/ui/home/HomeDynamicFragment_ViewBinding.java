/*
 * Binds the views of a HomeDynamicFragment layout onto the fragment's fields, routes clicks on the
 * four write buttons to the fragment's onViewClicked, and undoes all of it in unbind. The
 * constructor runs on the UI thread once the fragment's view exists. Unbind may run only once,
 * since it clears the target and a second call throws.
 */
package com.eltedor.eltedor.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedor.eltedor.R;

public class HomeDynamicFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; null marks the bindings as cleared.
   */
  private HomeDynamicFragment target;

  /**
   * Kept so unbind can detach the click listener; the other three view fields below serve the same
   * purpose.
   */
  private View writeDynamicIvView;

  private View writePhotoIvView;

  private View writeVideoIvView;

  private View writeWordIvView;

  @UiThread
  public HomeDynamicFragment_ViewBinding(final HomeDynamicFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description if the id is missing or has the wrong
    // type, so a layout change shows up here rather than as a later null field.
    target.homeDynamicRv = Utils.findRequiredViewAsType(source, R.id.home_dynamic_rv, "field 'homeDynamicRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.write_dynamic_iv, "field 'writeDynamicIv' and method 'onViewClicked'");
    target.writeDynamicIv = Utils.castView(view, R.id.write_dynamic_iv, "field 'writeDynamicIv'", ImageView.class);
    writeDynamicIvView = view;
    // All four buttons share one handler, and the fragment tells them apart by the clicked view's
    // id. The debouncing listener swallows rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.write_photo_iv, "field 'writePhotoIv' and method 'onViewClicked'");
    target.writePhotoIv = Utils.castView(view, R.id.write_photo_iv, "field 'writePhotoIv'", ImageView.class);
    writePhotoIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.write_video_iv, "field 'writeVideoIv' and method 'onViewClicked'");
    target.writeVideoIv = Utils.castView(view, R.id.write_video_iv, "field 'writeVideoIv'", ImageView.class);
    writeVideoIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.write_word_iv, "field 'writeWordIv' and method 'onViewClicked'");
    target.writeWordIv = Utils.castView(view, R.id.write_word_iv, "field 'writeWordIv'", ImageView.class);
    writeWordIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.srl = Utils.findRequiredViewAsType(source, R.id.home_dynamic_srl, "field 'srl'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeDynamicFragment target = this.target;
    // A second unbind throws here instead of calling setOnClickListener on view fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeDynamicRv = null;
    target.writeDynamicIv = null;
    target.writePhotoIv = null;
    target.writeVideoIv = null;
    target.writeWordIv = null;
    target.srl = null;

    // Listeners are removed so the views stop holding the anonymous handlers, which reference the
    // fragment.
    writeDynamicIvView.setOnClickListener(null);
    writeDynamicIvView = null;
    writePhotoIvView.setOnClickListener(null);
    writePhotoIvView = null;
    writeVideoIvView.setOnClickListener(null);
    writeVideoIvView = null;
    writeWordIvView.setOnClickListener(null);
    writeWordIvView = null;
  }
}
