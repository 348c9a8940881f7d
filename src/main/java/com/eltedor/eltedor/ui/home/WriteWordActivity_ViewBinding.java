/*
 * Connects the text-post screen's views to a WriteWordActivity. Four display views are assigned to
 * the activity's fields. The back, visibility and write views get debounced listeners that all
 * call onViewClicked. The three clickable views are kept in private fields only so that unbind can
 * remove their listeners. unbind works once; a second call throws IllegalStateException.
 */
package com.eltedor.eltedor.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedor.eltedor.R;

public class WriteWordActivity_ViewBinding implements Unbinder {
  private WriteWordActivity target;

  private View view2131755218;

  private View view2131755761;

  private View view2131755752;

  @UiThread
  public WriteWordActivity_ViewBinding(WriteWordActivity target) {
    // Searches from the window's decor view, so each id must be in the activity's content
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteWordActivity_ViewBinding(final WriteWordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the error names
    // the field.
    target.whoCanWatchTv = Utils.findRequiredViewAsType(source, R.id.who_can_watch_tv, "field 'whoCanWatchTv'", TextView.class);
    target.whoCanWatchIv = Utils.findRequiredViewAsType(source, R.id.who_can_watch_iv, "field 'whoCanWatchIv'", ImageView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.dynamicEt = Utils.findRequiredViewAsType(source, R.id.dynamic_et, "field 'dynamicEt'", EditText.class);
    // The back, visibility and write views have no activity field, so the view fields here are
    // their only references.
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
    WriteWordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.whoCanWatchTv = null;
    target.whoCanWatchIv = null;
    target.numTv = null;
    target.dynamicEt = null;

    // Removing the listeners releases the activity that each anonymous listener captured.
    view2131755218.setOnClickListener(null);
    view2131755218 = null;
    view2131755761.setOnClickListener(null);
    view2131755761 = null;
    view2131755752.setOnClickListener(null);
    view2131755752 = null;
  }
}
