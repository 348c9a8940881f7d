/*
 * Binds RechargeActivity's six view fields and routes taps on nine views to its onViewClicked,
 * keeping each clickable view so unbind can detach it. The one-argument constructor binds against
 * the activity's window decor view, so it works only once the content layout is set; the
 * two-argument form takes any root. unbind clears the fields and the listeners and may run once.
 */
package com.eltedor.eltedor.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedor.eltedor.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind throws.
   */
  private RechargeActivity target;

  /**
   * The nine clickable views, kept only so unbind can remove their listeners.
   */
  private View backIvView;
  private View profitRecordIvView;
  private View payZfbIvView;
  private View payWeichatIvView;
  private View payZfbBtnView;
  private View payWxBtnView;
  private View payBtnView;
  private View agreeIvView;
  private View agreeTvView;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // The decor view holds the whole window, so ids are found anywhere in the activity's layout;
    // called before setContentView, the required lookups below would fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // The recharge list is only stored, with no listener.
    target.rechargeRv = Utils.findRequiredViewAsType(source, R.id.recharge_rv, "field 'rechargeRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.pay_zfb_iv, "field 'icZfb' and method 'onViewClicked'");
    target.icZfb = Utils.castView(view, R.id.pay_zfb_iv, "field 'icZfb'", ImageView.class);
    payZfbIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_weichat_iv, "field 'icWeChat' and method 'onViewClicked'");
    target.icWeChat = Utils.castView(view, R.id.pay_weichat_iv, "field 'icWeChat'", ImageView.class);
    payWeichatIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_zfb_btn, "field 'view' and method 'onViewClicked'");
    // Stored uncast, so target.view is a plain View; pay_wx_btn, by contrast, is click-only and
    // has no field.
    target.view = view;
    payZfbBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agree_iv, "field 'agreeIv' and method 'onViewClicked'");
    target.agreeIv = Utils.castView(view, R.id.agree_iv, "field 'agreeIv'", ImageView.class);
    agreeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDiamonds = Utils.findRequiredViewAsType(source, R.id.recharge_balance_tv, "field 'tvDiamonds'", TextView.class);
    // The remaining views are click-only, and the back icon is among them, so back taps also go
    // through onViewClicked rather than a separate listener.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profit_record_iv, "method 'onViewClicked'");
    profitRecordIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_wx_btn, "method 'onViewClicked'");
    payWxBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_btn, "method 'onViewClicked'");
    payBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agree_tv, "method 'onViewClicked'");
    agreeTvView = view;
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
    RechargeActivity target = this.target;
    // Reading target and then nulling it makes unbind run once; any later call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the six fields set in the constructor.
    target.rechargeRv = null;
    target.icZfb = null;
    target.icWeChat = null;
    target.view = null;
    target.agreeIv = null;
    target.tvDiamonds = null;

    // Every listener set in the constructor is removed here, nine in all; a new clickable binding
    // needs its own pair of lines to keep that true.
    backIvView.setOnClickListener(null);
    backIvView = null;
    profitRecordIvView.setOnClickListener(null);
    profitRecordIvView = null;
    payZfbIvView.setOnClickListener(null);
    payZfbIvView = null;
    payWeichatIvView.setOnClickListener(null);
    payWeichatIvView = null;
    payZfbBtnView.setOnClickListener(null);
    payZfbBtnView = null;
    payWxBtnView.setOnClickListener(null);
    payWxBtnView = null;
    payBtnView.setOnClickListener(null);
    payBtnView = null;
    agreeIvView.setOnClickListener(null);
    agreeIvView = null;
    agreeTvView.setOnClickListener(null);
    agreeTvView = null;
  }
}
