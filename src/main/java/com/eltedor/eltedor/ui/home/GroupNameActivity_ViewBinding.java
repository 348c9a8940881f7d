/*
 * Binds GroupNameActivity's edit field and Save button and routes clicks on Save and the back icon
 * to onViewClicked. This is the ButterKnife binder that ButterKnife.bind(this) in onCreate relies
 * on. The constructor does all the lookups and keeps the clickable views, so that unbind can
 * detach them once.
 */
package com.eltedor.eltedor.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedor.eltedor.R;

public class GroupNameActivity_ViewBinding implements Unbinder {
    private GroupNameActivity target;

    private View saveBtnView;
    private View backIvView;

    @UiThread
    public GroupNameActivity_ViewBinding(GroupNameActivity target) {
        // The one-argument form searches the whole window decor view, so the activity's layout
        // must already be set when it runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupNameActivity_ViewBinding(final GroupNameActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws an exception that names the field if the id is missing from the
        // layout, so the field is never left null.
        target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
        view = Utils.findRequiredView(source, R.id.save_btn, "field 'saveTv' and method 'onViewClicked'");
        target.saveTv = Utils.castView(view, R.id.save_btn, "field 'saveTv'", TextView.class);
        // Kept so that unbind can remove the listener later.
        saveBtnView = view;
        // The debouncing listener ignores repeated clicks that come in quick succession, which
        // limits double submissions from Save.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
        backIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupNameActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et = null;
        target.saveTv = null;

        saveBtnView.setOnClickListener(null);
        saveBtnView = null;
        backIvView.setOnClickListener(null);
        backIvView = null;
    }
}
