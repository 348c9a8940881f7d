/*
 * Binds the views of a VipActivity layout to the activity's fields and sends clicks on nine of
 * them to its single onViewClicked handler. The two-argument constructor looks up each required id
 * under the source view and casts it to the declared widget type. It stores the result on the
 * activity, and for each clickable view it also keeps the view in a private field and attaches a
 * debouncing listener. unbind may be called at most once, after binding; it nulls the activity's
 * fields and detaches every listener so no view keeps a reference back to the activity.
 */
package com.eltedor.eltedor.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedor.eltedor.R;

public class VipActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the bound fields; it is set in the constructor and nulled by unbind,
     * which uses that null to detect a second call.
     */
    private VipActivity target;

    /**
     * Each clickable view is held here so unbind can clear its listener; vip_record_iv, pay_wx_btn
     * and pay_zfb_btn are held only here, since the activity gets no field for them.
     */
    private View payZfbIvView;
    private View payWeichatIvView;
    private View svipClView;
    private View backIvView;
    private View vipClView;
    private View payBtnView;
    private View vipRecordIvView;
    private View payWxBtnView;
    private View payZfbBtnView;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set or the required lookups below fail.
     */
    @UiThread
    public VipActivity_ViewBinding(VipActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VipActivity_ViewBinding(final VipActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, quoting the description string,
        // when the id is absent or the view is not of the given class; binding stops at the first
        // such failure and leaves later fields unset.
        target.vipAvatarIv = Utils.findRequiredViewAsType(source, R.id.vip_avatar_iv, "field 'vipAvatarIv'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.vip_name_tv, "field 'name'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.vip_date_tv, "field 'tvDate'", TextView.class);
        // Clickable views are found and cast in two steps so the same view object can fill the
        // field, be kept for unbind and receive the listener.
        View view = Utils.findRequiredView(source, R.id.pay_zfb_iv, "field 'icZfb' and method 'onViewClicked'");
        target.icZfb = Utils.castView(view, R.id.pay_zfb_iv, "field 'icZfb'", ImageView.class);
        payZfbIvView = view;
        // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread
        // has run, so rapid taps reach onViewClicked once; since all nine views share that
        // handler, it has to tell them apart by view id.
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
        view = Utils.findRequiredView(source, R.id.svip_cl, "field 'sVip' and method 'onViewClicked'");
        target.sVip = Utils.castView(view, R.id.svip_cl, "field 'sVip'", ConstraintLayout.class);
        this.svipClView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imgsVip = Utils.findRequiredViewAsType(source, R.id.svip_iv, "field 'imgsVip'", ImageView.class);
        target.tvsVip = Utils.findRequiredViewAsType(source, R.id.svip_date_iv, "field 'tvsVip'", TextView.class);
        target.icsVip = Utils.findRequiredViewAsType(source, R.id.svip_price, "field 'icsVip'", TextView.class);
        target.tvPricesVip = Utils.findRequiredViewAsType(source, R.id.svip_price_tv, "field 'tvPricesVip'", TextView.class);
        target.clearSVip = Utils.findRequiredViewAsType(source, R.id.svip_clear, "field 'clearSVip'", TextView.class);
        // The back_iv view is stored in the activity field standard as well as wired to the click
        // handler.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'standard' and method 'onViewClicked'");
        target.standard = Utils.castView(view, R.id.back_iv, "field 'standard'", ImageView.class);
        backIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.vip_cl, "field 'Vip' and method 'onViewClicked'");
        target.Vip = Utils.castView(view, R.id.vip_cl, "field 'Vip'", ConstraintLayout.class);
        vipClView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imgVip = Utils.findRequiredViewAsType(source, R.id.vip_iv, "field 'imgVip'", ImageView.class);
        target.tvVip = Utils.findRequiredViewAsType(source, R.id.vip_date_iv, "field 'tvVip'", TextView.class);
        target.icVip = Utils.findRequiredViewAsType(source, R.id.vip_price, "field 'icVip'", TextView.class);
        target.tvPriceVip = Utils.findRequiredViewAsType(source, R.id.vip_price_tv, "field 'tvPriceVip'", TextView.class);
        target.clearVip = Utils.findRequiredViewAsType(source, R.id.vip_clear, "field 'clearVip'", TextView.class);
        target.ivType = Utils.findRequiredViewAsType(source, R.id.vip_type_iv, "field 'ivType'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.pay_btn, "field 'payBtn' and method 'onViewClicked'");
        target.payBtn = Utils.castView(view, R.id.pay_btn, "field 'payBtn'", Button.class);
        payBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here on the views have no activity field, so only the private reference and the
        // click listener are set up.
        view = Utils.findRequiredView(source, R.id.vip_record_iv, "method 'onViewClicked'");
        vipRecordIvView = view;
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
        view = Utils.findRequiredView(source, R.id.pay_zfb_btn, "method 'onViewClicked'");
        payZfbBtnView = view;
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
        VipActivity target = this.target;
        // A second call throws here rather than going on, because the first call already nulled
        // the view references below and would hit a NullPointerException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks the binding as spent before the activity's fields are
        // released.
        this.target = null;

        // Nulling the fields lets the views be collected even while the activity object itself is
        // still referenced.
        target.vipAvatarIv = null;
        target.name = null;
        target.tvDate = null;
        target.icZfb = null;
        target.icWeChat = null;
        target.sVip = null;
        target.imgsVip = null;
        target.tvsVip = null;
        target.icsVip = null;
        target.tvPricesVip = null;
        target.clearSVip = null;
        target.standard = null;
        target.Vip = null;
        target.imgVip = null;
        target.tvVip = null;
        target.icVip = null;
        target.tvPriceVip = null;
        target.clearVip = null;
        target.ivType = null;
        target.payBtn = null;

        // Each listener captures the activity, so it is removed before the view reference is
        // dropped; otherwise a view that outlives the activity would keep it reachable.
        payZfbIvView.setOnClickListener(null);
        payZfbIvView = null;
        payWeichatIvView.setOnClickListener(null);
        payWeichatIvView = null;
        svipClView.setOnClickListener(null);
        svipClView = null;
        backIvView.setOnClickListener(null);
        backIvView = null;
        vipClView.setOnClickListener(null);
        vipClView = null;
        payBtnView.setOnClickListener(null);
        payBtnView = null;
        vipRecordIvView.setOnClickListener(null);
        vipRecordIvView = null;
        payWxBtnView.setOnClickListener(null);
        payWxBtnView = null;
        payZfbBtnView.setOnClickListener(null);
        payZfbBtnView = null;
    }
}
