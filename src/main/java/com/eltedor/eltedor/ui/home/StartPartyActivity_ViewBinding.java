/*
 * Wires a StartPartyActivity to its layout. The constructor looks up each required view by
 * resource id and stores it in the activity's fields. It also attaches click listeners that all
 * forward to the activity's single onViewClicked handler, which must tell the source apart by the
 * clicked view. This object keeps references to the clickable views so unbind can detach their
 * listeners later. Construct it once on the UI thread after the layout is set, then call unbind at
 * most once, since a second call throws.
 */
package com.eltedor.eltedor.ui.home;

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

public class StartPartyActivity_ViewBinding implements Unbinder {
  /**
   * The activity being populated; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private StartPartyActivity target;

  /**
   * Views that received click listeners are kept here because unbind needs each of them to clear
   * its listener, and the back view has no activity field to reach it through.
   */
  private View iv1ViewRef;
  private View iv2ViewRef;
  private View iv3ViewRef;
  private View deleteIv1ViewRef;
  private View deleteIv2ViewRef;
  private View deleteIv3ViewRef;
  private View timeTvViewRef;
  private View commitBtnViewRef;
  private View backIvViewRef;

  @UiThread
  public StartPartyActivity_ViewBinding(StartPartyActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartPartyActivity_ViewBinding(final StartPartyActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws if the id is absent from the source hierarchy, and the
    // quoted description names the field in that error message.
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.party_name_et, "field 'nameEt'", EditText.class);
    target.partyAddressEt = Utils.findRequiredViewAsType(source, R.id.party_address_et, "field 'partyAddressEt'", EditText.class);
    target.introduceEt = Utils.findRequiredViewAsType(source, R.id.party_introduce_et, "field 'introduceEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.party_iv1, "field 'iv1' and method 'onViewClicked'");
    // castView checks the found view against ImageView and fails with the same description if the
    // layout puts another view type at this id.
    target.iv1 = Utils.castView(view, R.id.party_iv1, "field 'iv1'", ImageView.class);
    iv1ViewRef = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to the shared
    // handler, so a fast double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.party_iv2, "field 'iv2' and method 'onViewClicked'");
    target.iv2 = Utils.castView(view, R.id.party_iv2, "field 'iv2'", ImageView.class);
    iv2ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.party_iv3, "field 'iv3' and method 'onViewClicked'");
    target.iv3 = Utils.castView(view, R.id.party_iv3, "field 'iv3'", ImageView.class);
    iv3ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The three add views are bound without listeners, so this binding gives taps on them no
    // handler.
    target.add1 = Utils.findRequiredViewAsType(source, R.id.add_iv1, "field 'add1'", ImageView.class);
    target.add2 = Utils.findRequiredViewAsType(source, R.id.add_iv2, "field 'add2'", ImageView.class);
    target.add3 = Utils.findRequiredViewAsType(source, R.id.add_iv3, "field 'add3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.delete_iv1, "field 'deleteIv1' and method 'onViewClicked'");
    target.deleteIv1 = Utils.castView(view, R.id.delete_iv1, "field 'deleteIv1'", ImageView.class);
    deleteIv1ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_iv2, "field 'deleteIv2' and method 'onViewClicked'");
    target.deleteIv2 = Utils.castView(view, R.id.delete_iv2, "field 'deleteIv2'", ImageView.class);
    deleteIv2ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_iv3, "field 'deleteIv3' and method 'onViewClicked'");
    target.deleteIv3 = Utils.castView(view, R.id.delete_iv3, "field 'deleteIv3'", ImageView.class);
    deleteIv3ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.party_time_tv, "field 'timeTv' and method 'onViewClicked'");
    target.timeTv = Utils.castView(view, R.id.party_time_tv, "field 'timeTv'", TextView.class);
    timeTvViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_btn, "field 'commitBtn' and method 'onViewClicked'");
    target.commitBtn = Utils.castView(view, R.id.commit_btn, "field 'commitBtn'", Button.class);
    commitBtnViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The cast requires only TextView, so an EditText or any other TextView subclass at this id
    // also passes.
    target.numTv = Utils.findRequiredViewAsType(source, R.id.party_introduce_num_et, "field 'numTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // The back view is looked up only for its click handler and no activity field receives it, so
    // backIvViewRef is the only reference that lets unbind reach it.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backIvViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StartPartyActivity target = this.target;
    // Because target is cleared just below, a second unbind lands here and throws rather than
    // repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, these activity fields are null, so any later use of them in the activity
    // raises a NullPointerException instead of touching a detached view.
    target.nameEt = null;
    target.partyAddressEt = null;
    target.introduceEt = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.add1 = null;
    target.add2 = null;
    target.add3 = null;
    target.deleteIv1 = null;
    target.deleteIv2 = null;
    target.deleteIv3 = null;
    target.timeTv = null;
    target.commitBtn = null;
    target.numTv = null;
    target.titleTv = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer hold the activity once unbound.
    iv1ViewRef.setOnClickListener(null);
    iv1ViewRef = null;
    iv2ViewRef.setOnClickListener(null);
    iv2ViewRef = null;
    iv3ViewRef.setOnClickListener(null);
    iv3ViewRef = null;
    deleteIv1ViewRef.setOnClickListener(null);
    deleteIv1ViewRef = null;
    deleteIv2ViewRef.setOnClickListener(null);
    deleteIv2ViewRef = null;
    deleteIv3ViewRef.setOnClickListener(null);
    deleteIv3ViewRef = null;
    timeTvViewRef.setOnClickListener(null);
    timeTvViewRef = null;
    commitBtnViewRef.setOnClickListener(null);
    commitBtnViewRef = null;
    backIvViewRef.setOnClickListener(null);
    backIvViewRef = null;
  }
}
