/*
 * Connects SearchActivity's fields and click handling to the views of its layout for
 * ButterKnife.bind, and undoes that in unbind. The constructor looks up each required view in
 * source and stores it in the activity's package-visible field. It routes clicks on search_iv and
 * back_iv to onViewClicked through DebouncingOnClickListener. The two View fields keep those
 * clicked views so unbind can remove their listeners. unbind then nulls every field, and a second
 * call throws IllegalStateException.
 */
package com.eltedor.eltedor.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedor.eltedor.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View view2131755479;

  private View view2131755218;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, and
    // names the field in the message.
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    target.personRv = Utils.findRequiredViewAsType(source, R.id.search_person_rv, "field 'personRv'", RecyclerView.class);
    target.groupRv = Utils.findRequiredViewAsType(source, R.id.search_group_rv, "field 'groupRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.search_iv, "field 'icon' and method 'onViewClicked'");
    target.icon = Utils.castView(view, R.id.search_iv, "field 'icon'", ImageView.class);
    view2131755479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    view2131755218 = view;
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
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEt = null;
    target.personRv = null;
    target.groupRv = null;
    target.icon = null;

    // Removing the listeners drops their references to the activity.
    view2131755479.setOnClickListener(null);
    view2131755479 = null;
    view2131755218.setOnClickListener(null);
    view2131755218 = null;
  }
}
