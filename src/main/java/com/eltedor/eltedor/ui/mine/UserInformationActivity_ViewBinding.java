/*
 * Wires UserInformationActivity to its layout: twelve display fields (an avatar image, a gallery
 * RecyclerView, an EditText for the introduction and nine TextViews) and thirteen clickable views
 * that all forward to the single onViewClicked method, which tells them apart by view id. Lookups
 * use the window's decor view unless a root is given. Any missing id or wrong widget type stops
 * construction with an exception naming the field. unbind reverses every assignment and listener
 * and may run only once; after it the activity's bound fields are null.
 */
package com.eltedor.eltedor.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedor.eltedor.R;

public class UserInformationActivity_ViewBinding implements Unbinder {
  private UserInformationActivity target;

  /**
   * Each of these view fields holds a clickable row or button only so that unbind can detach its
   * listener; the activity itself never receives these references.
   */
  private View backView;

  private View avatarClView;

  private View nickNameClView;

  private View birthClView;

  private View constellationClView;

  private View emotionClView;

  private View homeClView;

  private View jobClView;

  private View introduceClView;

  private View movieClView;

  private View musicClView;

  private View bookClView;

  private View saveBtnView;

  @UiThread
  public UserInformationActivity_ViewBinding(UserInformationActivity target) {
    // This form binds against the whole window, so the activity's content view must already be set
    // or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInformationActivity_ViewBinding(final UserInformationActivity target, View source) {
    this.target = target;

    // Reused as a scratch holder for each clickable view before that view is stored in its own
    // field.
    View view;
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'imgAvatar'", ImageView.class);
    target.galleyRv = Utils.findRequiredViewAsType(source, R.id.galley_rv, "field 'galleyRv'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBirth = Utils.findRequiredViewAsType(source, R.id.birth_tv, "field 'tvBirth'", TextView.class);
    target.tvConstellation = Utils.findRequiredViewAsType(source, R.id.constellation_tv, "field 'tvConstellation'", TextView.class);
    target.tvEmotion = Utils.findRequiredViewAsType(source, R.id.emotion_tv, "field 'tvEmotion'", TextView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.home_tv, "field 'tvHome'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.job_tv, "field 'tvJob'", TextView.class);
    // introduce_tv is looked up as an EditText, so the layout must declare an EditText or a
    // subclass there; a plain TextView would fail the type check.
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.introduce_tv, "field 'tvIntroduce'", EditText.class);
    target.tvMovie = Utils.findRequiredViewAsType(source, R.id.movie_tv, "field 'tvMovie'", TextView.class);
    target.tvMusic = Utils.findRequiredViewAsType(source, R.id.music_tv, "field 'tvMusic'", TextView.class);
    target.tvBook = Utils.findRequiredViewAsType(source, R.id.book_tv, "field 'tvBook'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener runs the first click and then ignores clicks on any debounced view
    // until the main thread re-enables it, so a fast double tap on back reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Every row binding below follows the same pattern and passes its own view, so onViewClicked
    // must switch on getId to know which row was tapped.
    view = Utils.findRequiredView(source, R.id.avatar_cl, "method 'onViewClicked'");
    avatarClView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nick_name_cl, "method 'onViewClicked'");
    nickNameClView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.birth_cl, "method 'onViewClicked'");
    birthClView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.constellation_cl, "method 'onViewClicked'");
    constellationClView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.emotion_cl, "method 'onViewClicked'");
    emotionClView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_cl, "method 'onViewClicked'");
    homeClView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.job_cl, "method 'onViewClicked'");
    jobClView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.introduce_cl, "method 'onViewClicked'");
    introduceClView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.movie_cl, "method 'onViewClicked'");
    movieClView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.music_cl, "method 'onViewClicked'");
    musicClView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.book_cl, "method 'onViewClicked'");
    bookClView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // save_btn goes to the same handler, so saving is reached through onViewClicked like the rows
    // rather than through a separate callback.
    view = Utils.findRequiredView(source, R.id.save_btn, "method 'onViewClicked'");
    saveBtnView = view;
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
    // Reading target into a local before clearing the field lets the rest of unbind still reach
    // the activity's fields.
    UserInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's bound fields drops its references to the views of the layout it was
    // bound to.
    target.imgAvatar = null;
    target.galleyRv = null;
    target.tvName = null;
    target.tvBirth = null;
    target.tvConstellation = null;
    target.tvEmotion = null;
    target.tvHome = null;
    target.tvJob = null;
    target.tvIntroduce = null;
    target.tvMovie = null;
    target.tvMusic = null;
    target.tvBook = null;

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // capture target and would otherwise keep the activity reachable from the views.
    backView.setOnClickListener(null);
    backView = null;
    avatarClView.setOnClickListener(null);
    avatarClView = null;
    nickNameClView.setOnClickListener(null);
    nickNameClView = null;
    birthClView.setOnClickListener(null);
    birthClView = null;
    constellationClView.setOnClickListener(null);
    constellationClView = null;
    emotionClView.setOnClickListener(null);
    emotionClView = null;
    homeClView.setOnClickListener(null);
    homeClView = null;
    jobClView.setOnClickListener(null);
    jobClView = null;
    introduceClView.setOnClickListener(null);
    introduceClView = null;
    movieClView.setOnClickListener(null);
    movieClView = null;
    musicClView.setOnClickListener(null);
    musicClView = null;
    bookClView.setOnClickListener(null);
    bookClView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
  }
}
