/*
 * Connects the views of the media-posting screen to a WriteMediaActivity and sends six different
 * clicks to its single onViewClicked handler. The constructor finds each required view under the
 * given root and casts the ones the activity keeps as fields. For every clickable view it also
 * stores the View in a private field, so unbind can detach that listener later. All listeners are
 * Butter Knife DebouncingOnClickListeners. unbind should run once, after binding, and it clears
 * every reference that binding created.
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

public class WriteMediaActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is non-null from construction until unbind, and unbind treats a null
   * value as proof that it has already run.
   */
  private WriteMediaActivity target;

  /**
   * Holds the add-photo view so that unbind can clear its listener. Each of the numbered View
   * fields below does the same for its own clickable view.
   */
  private View view2131755756;

  private View view2131755757;

  private View view2131755760;

  private View view2131755218;

  private View view2131755761;

  private View view2131755752;

  @UiThread
  public WriteMediaActivity_ViewBinding(WriteMediaActivity target) {
    // Uses the window's decor view as the lookup root, so every id must exist somewhere in the
    // activity's content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteMediaActivity_ViewBinding(final WriteMediaActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error. The view found here is used both as the field value and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.add_photo_cl, "field 'addPhotoCl' and method 'onViewClicked'");
    // castView throws if the view is not a ConstraintLayout, so the layout and the field type must
    // agree.
    target.addPhotoCl = Utils.castView(view, R.id.add_photo_cl, "field 'addPhotoCl'", ConstraintLayout.class);
    view2131755756 = view;
    // Every clickable view calls the same onViewClicked(View), so the activity has to switch on
    // the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.take_photo_cl, "field 'takePhotoCl' and method 'onViewClicked'");
    target.takePhotoCl = Utils.castView(view, R.id.take_photo_cl, "field 'takePhotoCl'", ConstraintLayout.class);
    view2131755757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are assigned to fields but have no listener, so no reference to them is kept for
    // unbind.
    target.videoIv = Utils.findRequiredViewAsType(source, R.id.video_iv, "field 'videoIv'", ImageView.class);
    target.playVideoIv = Utils.findRequiredViewAsType(source, R.id.play_video_iv, "field 'playVideoIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.delete_video_iv, "field 'deleteVideoIv' and method 'onViewClicked'");
    target.deleteVideoIv = Utils.castView(view, R.id.delete_video_iv, "field 'deleteVideoIv'", ImageView.class);
    view2131755760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageRv = Utils.findRequiredViewAsType(source, R.id.image_rv, "field 'imageRv'", RecyclerView.class);
    target.whoCanWatchTv = Utils.findRequiredViewAsType(source, R.id.who_can_watch_tv, "field 'whoCanWatchTv'", TextView.class);
    target.whoCanWatchIv = Utils.findRequiredViewAsType(source, R.id.who_can_watch_iv, "field 'whoCanWatchIv'", ImageView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.dynamicEt = Utils.findRequiredViewAsType(source, R.id.dynamic_et, "field 'dynamicEt'", EditText.class);
    // back_iv, who_can_watch_cl and write_tv get listeners but no activity field, so the stored
    // View field is the only handle to them.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    view2131755218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.who_can_watch_cl, "method 'onViewClicked'");
    view2131755761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.write_tv, "method 'onViewClicked'");
    view2131755752 = view;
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
    WriteMediaActivity target = this.target;
    // A second unbind fails here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addPhotoCl = null;
    target.takePhotoCl = null;
    target.videoIv = null;
    target.playVideoIv = null;
    target.deleteVideoIv = null;
    target.imageRv = null;
    target.whoCanWatchTv = null;
    target.whoCanWatchIv = null;
    target.numTv = null;
    target.dynamicEt = null;

    // Removing each listener drops the anonymous class and the activity it captured. The views can
    // then outlive this binding without keeping the activity alive.
    view2131755756.setOnClickListener(null);
    view2131755756 = null;
    view2131755757.setOnClickListener(null);
    view2131755757 = null;
    view2131755760.setOnClickListener(null);
    view2131755760 = null;
    view2131755218.setOnClickListener(null);
    view2131755218 = null;
    view2131755761.setOnClickListener(null);
    view2131755761 = null;
    view2131755752.setOnClickListener(null);
    view2131755752 = null;
  }
}
