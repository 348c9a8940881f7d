/*
 * Binds RecordWordActivity's list and search box to its fields, sends back_iv clicks to
 * onViewClicked, and releases them in unbind. The one-argument constructor uses the activity's
 * window decor view as the search root. unbind throws IllegalStateException if it is called twice.
 */
package com.eltedor.eltedor.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedor.eltedor.R;

public class RecordWordActivity_ViewBinding implements Unbinder {
  private RecordWordActivity target;

  /**
   * Kept only so that unbind can remove the click listener, since back_iv has no field in the
   * activity.
   */
  private View backIvView;

  @UiThread
  public RecordWordActivity_ViewBinding(RecordWordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordWordActivity_ViewBinding(final RecordWordActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.record_word_rv, "field 'rv'", RecyclerView.class);
    // Both lookups throw if the id is missing or the view is not of the given type.
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backIvView = view;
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
    RecordWordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.searchEt = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
