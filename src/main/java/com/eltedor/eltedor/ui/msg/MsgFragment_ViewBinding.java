/*
 * Binds MsgFragment's two tab labels and two indicator icons by id, and routes taps on both labels
 * to onViewClicked, which tells them apart by view id. unbind clears the fields and the listeners,
 * and it may run only once.
 */
package com.eltedor.eltedor.ui.msg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedor.eltedor.R;

public class MsgFragment_ViewBinding implements Unbinder {
  private MsgFragment target;

  private View msgTextView;

  private View conversationTextView;

  @UiThread
  public MsgFragment_ViewBinding(final MsgFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener, and the view is kept so that unbind
    // can detach its listener.
    view = Utils.findRequiredView(source, R.id.msg_text, "field 'msgText' and method 'onViewClicked'");
    // castView throws if the view under this id is not a TextView.
    target.msgText = Utils.castView(view, R.id.msg_text, "field 'msgText'", TextView.class);
    msgTextView = view;
    // Debounced, so a tap that comes too soon after another is dropped before it reaches
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.conversation_text, "field 'conversationText' and method 'onViewClicked'");
    target.conversationText = Utils.castView(view, R.id.conversation_text, "field 'conversationText'", TextView.class);
    conversationTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The icons are bound only as fields and have no click handling.
    target.msgIv = Utils.findRequiredViewAsType(source, R.id.msg_iv, "field 'msgIv'", ImageView.class);
    target.conversationIv = Utils.findRequiredViewAsType(source, R.id.conversation_iv, "field 'conversationIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgFragment target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msgText = null;
    target.conversationText = null;
    target.msgIv = null;
    target.conversationIv = null;

    // Listeners are removed before the references are dropped, so the labels no longer call back
    // into the fragment.
    msgTextView.setOnClickListener(null);
    msgTextView = null;
    conversationTextView.setOnClickListener(null);
    conversationTextView = null;
  }
}
