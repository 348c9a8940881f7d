/*
 * Fills TelOutActivity's photo and name fields from views under a root, by default the window's
 * decor view, and clears them in unbind.
 */
package com.eltedor.eltedor.ui.match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedor.eltedor.R;

public class TelOutActivity_ViewBinding implements Unbinder {
  private TelOutActivity target;

  @UiThread
  public TelOutActivity_ViewBinding(TelOutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TelOutActivity_ViewBinding(TelOutActivity target, View source) {
    this.target = target;

    // Fails with the quoted field name if the id is absent or the view is of another type.
    target.photoIv = Utils.findRequiredViewAsType(source, R.id.photo_iv, "field 'photoIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TelOutActivity target = this.target;
    // Throws on a second unbind, since the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoIv = null;
    target.nameTv = null;
  }
}
