/*
 * Binds the add-friends screen's views to the fields of AddFriendsActivity and routes six
 * clickable views to its single onViewClicked method, using ButterKnife. The constructor runs once
 * on the UI thread, after the content view is set. It looks up every view by id, assigns the
 * fields the activity reads, and attaches debounced click listeners. unbind must be called once,
 * later. It nulls those fields and detaches every listener. A second call fails.
 */
package com.eltedor.eltedor.ui.mine;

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

public class AddFriendsActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so it also marks whether the bindings are still live.
   */
  private AddFriendsActivity target;

  /**
   * Each of these six fields keeps a clickable view only so that unbind can remove its listener;
   * the activity's own fields are nulled before that happens.
   */
  private View nearlyPersonClView;

  private View nearlyGroupClView;

  private View clearIvView;

  private View backIvView;

  private View nearlyPersonTvView;

  private View nearlyGroupTvView;

  @UiThread
  public AddFriendsActivity_ViewBinding(AddFriendsActivity target) {
    // Uses the window's decor view as the lookup root, so any id in the activity's whole view
    // hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFriendsActivity_ViewBinding(final AddFriendsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong class; the
    // quoted description names the failing member in that message.
    target.searchTypeCl = Utils.findRequiredViewAsType(source, R.id.search_type_cl, "field 'searchTypeCl'", ConstraintLayout.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    // One lookup serves both the typed field and the listener, so the view is fetched as a plain
    // View first and then cast.
    view = Utils.findRequiredView(source, R.id.nearly_person_cl, "field 'nearlyPersonCl' and method 'onViewClicked'");
    target.nearlyPersonCl = Utils.castView(view, R.id.nearly_person_cl, "field 'nearlyPersonCl'", ConstraintLayout.class);
    nearlyPersonClView = view;
    // The debouncing listener ignores a rapid repeat click; every handler here calls the same
    // target method, which must tell the sources apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.nearly_group_cl, "field 'nearlyGroupCl' and method 'onViewClicked'");
    target.nearlyGroupCl = Utils.castView(view, R.id.nearly_group_cl, "field 'nearlyGroupCl'", ConstraintLayout.class);
    nearlyGroupClView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.nearlyPersonTv = Utils.findRequiredViewAsType(source, R.id.nearly_person_search_tv, "field 'nearlyPersonTv'", TextView.class);
    target.nearlyGroupTv = Utils.findRequiredViewAsType(source, R.id.nearly_group_search_tv, "field 'nearlyGroupTv'", TextView.class);
    target.personRv = Utils.findRequiredViewAsType(source, R.id.search_person_rv, "field 'personRv'", RecyclerView.class);
    target.groupRv = Utils.findRequiredViewAsType(source, R.id.search_group_rv, "field 'groupRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.clear_iv, "field 'clearIv' and method 'onViewClicked'");
    target.clearIv = Utils.castView(view, R.id.clear_iv, "field 'clearIv'", ImageView.class);
    clearIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // back_iv, nearly_person_tv and nearly_group_tv get only a listener and no field on the
    // activity, so this binding holds their only stored reference.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.nearly_person_tv, "method 'onViewClicked'");
    nearlyPersonTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.nearly_group_tv, "method 'onViewClicked'");
    nearlyGroupTvView = view;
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
    AddFriendsActivity target = this.target;
    // Calling unbind a second time fails here instead of dereferencing views that were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchTypeCl = null;
    target.searchEt = null;
    target.nearlyPersonCl = null;
    target.nearlyGroupCl = null;
    target.nearlyPersonTv = null;
    target.nearlyGroupTv = null;
    target.personRv = null;
    target.groupRv = null;
    target.clearIv = null;

    // Each anonymous listener captures the activity, so clearing it stops the view tree from
    // keeping the activity reachable.
    nearlyPersonClView.setOnClickListener(null);
    nearlyPersonClView = null;
    nearlyGroupClView.setOnClickListener(null);
    nearlyGroupClView = null;
    clearIvView.setOnClickListener(null);
    clearIvView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    nearlyPersonTvView.setOnClickListener(null);
    nearlyPersonTvView = null;
    nearlyGroupTvView.setOnClickListener(null);
    nearlyGroupTvView = null;
  }
}
