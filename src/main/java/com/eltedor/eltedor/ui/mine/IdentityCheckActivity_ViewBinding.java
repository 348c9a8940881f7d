/*
 * Wires IdentityCheckActivity's fields and its single click handler to the layout views, and
 * reverses that in unbind. Both card images, both hint texts, the commit button and the back view
 * forward clicks to onViewClicked through debouncing listeners, which drop rapid repeated clicks.
 * The activity tells these sources apart by switching on the view id. The two EditTexts are bound
 * as fields only. Each view that gets a listener is also stored in a field here so unbind can
 * detach it later.
 */
package com.eltedor.eltedor.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedor.eltedor.R;

public class IdentityCheckActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null means the binding has already been
   * released.
   */
  private IdentityCheckActivity target;

  private View view2131755451;

  private View view2131755453;

  private View view2131755452;

  private View view2131755454;

  private View view2131755328;

  private View view2131755218;

  @UiThread
  public IdentityCheckActivity_ViewBinding(IdentityCheckActivity target) {
    // Looks views up from the window's decor view, so the activity's layout must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentityCheckActivity_ViewBinding(final IdentityCheckActivity target, View source) {
    this.target = target;

    View view;
    // Views that are both fields and click sources are found once with findRequiredView and then
    // cast to the field type; a missing or wrongly typed view throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.post_a_identity_iv, "field 'imgFront' and method 'onViewClicked'");
    target.imgFront = Utils.castView(view, R.id.post_a_identity_iv, "field 'imgFront'", ImageView.class);
    view2131755451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.post_b_identity_iv, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.post_b_identity_iv, "field 'imgBack'", ImageView.class);
    view2131755453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.post_a_identity_tv, "field 'tvFront' and method 'onViewClicked'");
    target.tvFront = Utils.castView(view, R.id.post_a_identity_tv, "field 'tvFront'", TextView.class);
    view2131755452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.post_b_identity_tv, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.post_b_identity_tv, "field 'tvBack'", TextView.class);
    view2131755454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The EditTexts get no listener, so they are not kept for unbind.
    target.etName = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'etName'", EditText.class);
    target.etIdNum = Utils.findRequiredViewAsType(source, R.id.identity_num_et, "field 'etIdNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit_btn, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit_btn, "field 'commit'", Button.class);
    view2131755328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view has a click handler but no field in the activity, so only its listener is set.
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
    // Takes and clears target first, so a second unbind call throws instead of running twice.
    IdentityCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so it no longer holds the views after unbinding.
    target.imgFront = null;
    target.imgBack = null;
    target.tvFront = null;
    target.tvBack = null;
    target.etName = null;
    target.etIdNum = null;
    target.commit = null;

    // Removes each listener, which refers back to the activity, and then drops the stored view.
    view2131755451.setOnClickListener(null);
    view2131755451 = null;
    view2131755453.setOnClickListener(null);
    view2131755453 = null;
    view2131755452.setOnClickListener(null);
    view2131755452 = null;
    view2131755454.setOnClickListener(null);
    view2131755454 = null;
    view2131755328.setOnClickListener(null);
    view2131755328 = null;
    view2131755218.setOnClickListener(null);
    view2131755218 = null;
  }
}
