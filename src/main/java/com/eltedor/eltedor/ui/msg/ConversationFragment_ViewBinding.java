/*
 * Connects ConversationFragment's list and search box to their views by id, and clears those
 * fields again on unbind.
 */
package com.eltedor.eltedor.ui.msg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedor.eltedor.R;

public class ConversationFragment_ViewBinding implements Unbinder {
  private ConversationFragment target;

  @UiThread
  public ConversationFragment_ViewBinding(ConversationFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout mismatch
    // fails at bind time.
    target.conversationRv = Utils.findRequiredViewAsType(source, R.id.conversation_rv, "field 'conversationRv'", RecyclerView.class);
    target.keyEdt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'keyEdt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConversationFragment target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.conversationRv = null;
    target.keyEdt = null;
  }
}
