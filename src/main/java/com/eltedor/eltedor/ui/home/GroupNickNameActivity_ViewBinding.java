/*
 * Binds GroupNickNameActivity's edit field and Save button and sends clicks on Save and the back
 * icon to onViewClicked. This is the ButterKnife binder used by ButterKnife.bind(this) in
 * onCreate. The constructor does every lookup and keeps the clickable views; unbind later detaches
 * their listeners and clears every reference, exactly once.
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

public class GroupNickNameActivity_ViewBinding implements Unbinder {
    private GroupNickNameActivity target;

    private View saveBtnView;
    private View backIvView;

    @UiThread
    public GroupNickNameActivity_ViewBinding(GroupNickNameActivity target) {
        // Searches the whole window decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupNickNameActivity_ViewBinding(final GroupNickNameActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws an exception that names the field if the id is absent, instead
        // of leaving et null.
        target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
        view = Utils.findRequiredView(source, R.id.save_btn, "field 'saveTv' and method 'onViewClicked'");
        target.saveTv = Utils.castView(view, R.id.save_btn, "field 'saveTv'", TextView.class);
        // Kept so that unbind can detach the click listener.
        saveBtnView = view;
        // The debouncing listener ignores repeated clicks that come in quick succession, which
        // limits repeated IM update calls from Save.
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
        GroupNickNameActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields and listeners breaks the references between the binder, the views
        // and the activity.
        target.et = null;
        target.saveTv = null;

        saveBtnView.setOnClickListener(null);
        saveBtnView = null;
        backIvView.setOnClickListener(null);
        backIvView = null;
    }
}
