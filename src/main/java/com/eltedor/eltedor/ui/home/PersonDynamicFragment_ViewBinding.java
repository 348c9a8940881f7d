/*
 * Binds PersonDynamicFragment's RecyclerView field to the person_dynamic_rv view of the given
 * layout when constructed, and clears that field again on unbind.
 */
package com.eltedor.eltedor.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedor.eltedor.R;

public class PersonDynamicFragment_ViewBinding implements Unbinder {
  private PersonDynamicFragment target;

  @UiThread
  public PersonDynamicFragment_ViewBinding(PersonDynamicFragment target, View source) {
    this.target = target;

    target.personDynamicRv = Utils.findRequiredViewAsType(source, R.id.person_dynamic_rv, "field 'personDynamicRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonDynamicFragment target = this.target;
    // Dropping target on the first call makes any second unbind throw instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personDynamicRv = null;
  }
}
