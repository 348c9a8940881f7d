/*
 * Connects RecordMediaActivity's list, choose label and delete button to its fields, and routes
 * clicks on choose_tv and back_iv to onViewClicked. unbind undoes all of it. The clickable views
 * are kept in fields of their own so that unbind can still remove their listeners after the
 * activity's fields are cleared.
 */
package com.eltedor.eltedor.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedor.eltedor.R;

public class RecordMediaActivity_ViewBinding implements Unbinder {
  private RecordMediaActivity target;

  private View chooseTvView;

  private View backIvView;

  @UiThread
  public RecordMediaActivity_ViewBinding(RecordMediaActivity target) {
    // The one-argument form searches the activity's whole window for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordMediaActivity_ViewBinding(final RecordMediaActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.record_media_rv, "field 'rv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.choose_tv, "field 'chooseTv' and method 'onViewClicked'");
    target.chooseTv = Utils.castView(view, R.id.choose_tv, "field 'chooseTv'", TextView.class);
    chooseTvView = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so one tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.deleteBtn = Utils.findRequiredViewAsType(source, R.id.delete_btn, "field 'deleteBtn'", Button.class);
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
    RecordMediaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.chooseTv = null;
    target.deleteBtn = null;

    // Listeners are removed through the stored views, because the activity's chooseTv field is
    // already null and back_iv never had a field.
    chooseTvView.setOnClickListener(null);
    chooseTvView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
