/*
 * Connects ChoosePersonGiftActivity to its layout. The constructor looks up the friend list,
 * stores it in the activity, and routes clicks on the back and save buttons to onViewClicked.
 * unbind clears that field and both listeners, and it may run only once.
 */
package com.eltedor.eltedor.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedor.eltedor.R;

public class ChoosePersonGiftActivity_ViewBinding implements Unbinder {
    private ChoosePersonGiftActivity target;

    private View backIvView;

    private View saveBtnView;

    @UiThread
    public ChoosePersonGiftActivity_ViewBinding(ChoosePersonGiftActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChoosePersonGiftActivity_ViewBinding(final ChoosePersonGiftActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view is not a RecyclerView.
        target.friendsRv = Utils.findRequiredViewAsType(source, R.id.friends_rv, "field 'friendsRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
        backIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.save_btn, "method 'onViewClicked'");
        saveBtnView = view;
        // Debounced: a click that arrives before the previous one is handled is dropped, so a
        // quick double tap on save does not run the save branch twice.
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
        ChoosePersonGiftActivity target = this.target;
        // A second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.friendsRv = null;

        backIvView.setOnClickListener(null);
        backIvView = null;
        // Removing the listener keeps taps made after unbind from reaching the activity.
        saveBtnView.setOnClickListener(null);
        saveBtnView = null;
    }
}
