/*
 * Looks up the detail screen's views in a root view, stores them in the activity's fields, and
 * attaches click listeners that all forward to the activity's single onViewClicked handler. That
 * handler must tell the clicked view apart by its id. The constructor does all lookups and wiring
 * at once, and unbind later reverses it by nulling each field and detaching each listener. Each
 * clickable view is also kept in a private field here only so that unbind can reach it again,
 * including three views that the activity has no field for.
 */
package com.eltedor.eltedor.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellalio.baselib.view.GridViewScroll;
import com.eltedor.eltedor.R;

/**
 * Holds the activity between construction and unbind; a null target marks bindings that were
 * already released.
 */
public class DynamicDetailActivity_ViewBinding implements Unbinder {
  private DynamicDetailActivity target;

  /**
   * Holds the back button view so unbind can remove its click listener. The other View fields
   * below do the same for the follow, praise, comment, video, send, comment icon and more views.
   */
  private View view2131296307;

  private View view2131296750;

  private View view2131296683;

  private View view2131296686;

  private View view2131297121;

  private View view2131296745;

  private View view2131297002;

  private View view2131296751;

  private View view2131296922;

  private View view2131296502;

  /**
   * Uses the window's decor view as the search root, so it only finds views after the activity's
   * content view has been set.
   */
  @UiThread
  public DynamicDetailActivity_ViewBinding(DynamicDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicDetailActivity_ViewBinding(final DynamicDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, and the quoted text names the field in that error. A layout change that drops or
    // retypes a view therefore fails here rather than later with a null.
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBar'", AppBarLayout.class);
    // Fetched as a plain View first because the same object serves two uses: it is cast into the
    // field and it also receives the click listener.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131296307 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a double tap calls onViewClicked once. The anonymous class captures target,
    // which is why unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleNameAvatarC = Utils.findRequiredViewAsType(source, R.id.title_name_avatar_ll, "field 'titleNameAvatarC'", ConstraintLayout.class);
    target.titleAvatarIv = Utils.findRequiredViewAsType(source, R.id.title_avatar_iv, "field 'titleAvatarIv'", ImageView.class);
    target.titleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'titleNameTv'", TextView.class);
    target.dynamicVipTv = Utils.findRequiredViewAsType(source, R.id.dynamic_vip_tv, "field 'dynamicVipTv'", TextView.class);
    target.dynamicSexIv = Utils.findRequiredViewAsType(source, R.id.dynamic_sex_iv, "field 'dynamicSexIv'", ImageView.class);
    target.dynamicAgeTv = Utils.findRequiredViewAsType(source, R.id.dynamic_age_tv, "field 'dynamicAgeTv'", TextView.class);
    // Two follow buttons, one in the body and one in the title bar, both reach the same handler,
    // and the activity decides what to do by view id.
    view = Utils.findRequiredView(source, R.id.dynamic_follow_tv, "field 'dynamicFollowTv' and method 'onViewClicked'");
    target.dynamicFollowTv = Utils.castView(view, R.id.dynamic_follow_tv, "field 'dynamicFollowTv'", TextView.class);
    view2131296750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_follow_tv, "field 'titleFollowTv' and method 'onViewClicked'");
    target.titleFollowTv = Utils.castView(view, R.id.title_follow_tv, "field 'titleFollowTv'", TextView.class);
    view2131296751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dynamicContentTv = Utils.findRequiredViewAsType(source, R.id.dynamic_content_tv, "field 'dynamicContentTv'", TextView.class);
    // The view id speaks of distance and view count while the field is distanceTv; the field
    // receives whichever view that id names.
    target.distanceTv = Utils.findRequiredViewAsType(source, R.id.dynamic_distance_look_num_tv, "field 'distanceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dynamic_praise_tv, "field 'dynamicPraiseTv' and method 'onViewClicked'");
    target.dynamicPraiseTv = Utils.castView(view, R.id.dynamic_praise_tv, "field 'dynamicPraiseTv'", TextView.class);
    view2131296683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dynamic_comment_tv, "field 'dynamicCommentTv' and method 'onViewClicked'");
    target.dynamicCommentTv = Utils.castView(view, R.id.dynamic_comment_tv, "field 'dynamicCommentTv'", TextView.class);
    view2131296686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dynamicDateTv = Utils.findRequiredViewAsType(source, R.id.dynamic_date_tv, "field 'dynamicDateTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.comment_num_tv, "field 'numTv'", TextView.class);
    target.dynamicImageLl = Utils.findRequiredViewAsType(source, R.id.dynamic_image_ll, "field 'dynamicImageLl'", LinearLayout.class);
    target.videoCl = Utils.findRequiredViewAsType(source, R.id.video_cl, "field 'videoCl'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.video_iv, "field 'videoIv' and method 'onViewClicked'");
    target.videoIv = Utils.castView(view, R.id.video_iv, "field 'videoIv'", ImageView.class);
    view2131297121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dynamicPhotoIv = Utils.findRequiredViewAsType(source, R.id.dynamic_photo_iv, "field 'dynamicPhotoIv'", ImageView.class);
    target.dynamicNameTv = Utils.findRequiredViewAsType(source, R.id.dynamic_name_tv, "field 'dynamicNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dynamic_praise_iv, "field 'dynamicPraiseIv' and method 'onViewClicked'");
    target.dynamicPraiseIv = Utils.castView(view, R.id.dynamic_praise_iv, "field 'dynamicPraiseIv'", ImageView.class);
    view2131296745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.advertisementTv = Utils.findRequiredViewAsType(source, R.id.advertisement_tv, "field 'advertisementTv'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.photo_grid, "field 'gridView'", GridViewScroll.class);
    target.commentEt = Utils.findRequiredViewAsType(source, R.id.comment_et, "field 'commentEt'", EditText.class);
    target.ageSexLl = Utils.findRequiredViewAsType(source, R.id.dynamic_age_sex_ll, "field 'ageSexLl'", LinearLayout.class);
    target.dynamicCommentRv = Utils.findRequiredViewAsType(source, R.id.dynamic_comment_rv, "field 'dynamicCommentRv'", RecyclerView.class);
    // The next three views are needed only for their clicks, so they are looked up without a field
    // on the activity, and the error text mentions only the method.
    view = Utils.findRequiredView(source, R.id.comment_tv, "method 'onViewClicked'");
    view2131296502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dynamic_comment_iv, "method 'onViewClicked'");
    view2131296922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dynamic_more_iv, "method 'onViewClicked'");
    view2131297002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reads target into a local and clears the field before anything else, so a second call hits the
   * null check and throws instead of running twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    DynamicDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the views, so touching a view after
    // unbind gives a NullPointerException rather than reaching a detached hierarchy.
    target.appBar = null;
    target.backIv = null;
    target.titleTv = null;
    target.titleNameAvatarC = null;
    target.titleAvatarIv = null;
    target.titleNameTv = null;
    target.dynamicVipTv = null;
    target.dynamicSexIv = null;
    target.dynamicAgeTv = null;
    target.dynamicFollowTv = null;
    target.titleFollowTv = null;
    target.dynamicContentTv = null;
    target.distanceTv = null;
    target.dynamicPraiseTv = null;
    target.dynamicCommentTv = null;
    target.dynamicDateTv = null;
    target.numTv = null;
    target.dynamicImageLl = null;
    target.videoCl = null;
    target.videoIv = null;
    target.dynamicPhotoIv = null;
    target.dynamicNameTv = null;
    target.dynamicPraiseIv = null;
    target.advertisementTv = null;
    target.gridView = null;
    target.commentEt = null;
    target.ageSexLl = null;
    target.dynamicCommentRv = null;

    // Removing each listener breaks the link from the view through the anonymous listener to the
    // activity, and then the stored view itself is released.
    view2131296307.setOnClickListener(null);
    view2131296307 = null;
    view2131296750.setOnClickListener(null);
    view2131296750 = null;
    view2131296751.setOnClickListener(null);
    view2131296751 = null;
    view2131296683.setOnClickListener(null);
    view2131296683 = null;
    view2131296686.setOnClickListener(null);
    view2131296686 = null;
    view2131297121.setOnClickListener(null);
    view2131297121 = null;
    view2131296745.setOnClickListener(null);
    view2131296745 = null;
    view2131296502.setOnClickListener(null);
    view2131296502 = null;
    view2131296922.setOnClickListener(null);
    view2131296922 = null;
    view2131297002.setOnClickListener(null);
    view2131297002 = null;
  }
}
