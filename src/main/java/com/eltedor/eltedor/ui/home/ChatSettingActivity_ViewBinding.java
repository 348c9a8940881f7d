/*
 * Connects ChatSettingActivity to its layout. The constructor finds each profile view and both
 * toggles under the root view, stores them in the activity's fields, and then wires five header
 * and row views to onViewClicked. It keeps its own references to those clickable views so unbind
 * can detach their listeners. unbind nulls every field it set and clears the listeners, and it may
 * run only once.
 */
package com.eltedor.eltedor.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedor.eltedor.R;

public class ChatSettingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and unbind uses it to tell whether it has already
     * run.
     */
    private ChatSettingActivity target;

    private View backIvView;

    private View personGotoIvView;

    private View historyClView;

    private View historyVideoClView;

    private View reportClView;

    @UiThread
    public ChatSettingActivity_ViewBinding(ChatSettingActivity target) {
        // Searches the window's decor view, so the layout must already be set on the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChatSettingActivity_ViewBinding(final ChatSettingActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view is not of the given class, and the
        // message carries the quoted field name.
        target.headIv = Utils.findRequiredViewAsType(source, R.id.header_iv, "field 'headIv'", ImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.char_nick_name, "field 'nameTv'", TextView.class);
        target.sexIv = Utils.findRequiredViewAsType(source, R.id.char_sex_iv, "field 'sexIv'", ImageView.class);
        target.levelTv = Utils.findRequiredViewAsType(source, R.id.char_vip_level_tv, "field 'levelTv'", TextView.class);
        target.realTv = Utils.findRequiredViewAsType(source, R.id.char_real_tv, "field 'realTv'", TextView.class);
        target.ageTv = Utils.findRequiredViewAsType(source, R.id.char_age_tv, "field 'ageTv'", TextView.class);
        target.signTv = Utils.findRequiredViewAsType(source, R.id.char_sign_tv, "field 'signTv'", TextView.class);
        target.blackTb = Utils.findRequiredViewAsType(source, R.id.setting_black_tb, "field 'blackTb'", ToggleButton.class);
        target.noticeTb = Utils.findRequiredViewAsType(source, R.id.setting_notice_tb, "field 'noticeTb'", ToggleButton.class);
        target.ageSexLl = Utils.findRequiredViewAsType(source, R.id.char_age_sex_ll, "field 'ageSexLl'", LinearLayout.class);
        // All five clickable views share one handler, and onViewClicked tells them apart by view
        // id.
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
        backIvView = view;
        // The debouncing listener drops a click that arrives before the previous click has been
        // handled, so a quick double tap does not open a screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.person_goto_iv, "method 'onViewClicked'");
        personGotoIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.char_history_cl, "method 'onViewClicked'");
        historyClView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.char_report_cl, "method 'onViewClicked'");
        reportClView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.char_history_video_cl, "method 'onViewClicked'");
        historyVideoClView = view;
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
        ChatSettingActivity target = this.target;
        // Calling unbind a second time fails here instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headIv = null;
        target.nameTv = null;
        target.sexIv = null;
        target.levelTv = null;
        target.realTv = null;
        target.ageTv = null;
        target.signTv = null;
        target.blackTb = null;
        target.noticeTb = null;
        target.ageSexLl = null;

        // Detaching the listeners stops later clicks from reaching the activity after its fields
        // are cleared.
        backIvView.setOnClickListener(null);
        backIvView = null;
        personGotoIvView.setOnClickListener(null);
        personGotoIvView = null;
        historyClView.setOnClickListener(null);
        historyClView = null;
        reportClView.setOnClickListener(null);
        reportClView = null;
        historyVideoClView.setOnClickListener(null);
        historyVideoClView = null;
    }
}
