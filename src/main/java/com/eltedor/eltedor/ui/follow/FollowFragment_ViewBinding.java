/*
 * Binds the follow screen's two tab labels and two underline icons, and routes clicks on both
 * labels to the fragment's onViewClicked. The two labels are kept in fields of their own so unbind
 * can remove their listeners. The icons are only looked up and assigned, without listeners.
 */
package com.eltedor.eltedor.ui.follow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedor.eltedor.R;

public class FollowFragment_ViewBinding implements Unbinder {
    private FollowFragment target;
    private View view2131755984;
    private View view2131755537;

    @UiThread
    public FollowFragment_ViewBinding(final FollowFragment target, View source) {
        this.target = target;

        View view;
        // The label is found, cast to TextView and given a click listener. A missing id or wrong
        // type throws with this description in the message.
        view = Utils.findRequiredView(source, R.id.recommend_text, "field 'recommendText' and method 'onViewClicked'");
        target.recommendText = Utils.castView(view, R.id.recommend_text, "field 'recommendText'", TextView.class);
        view2131755984 = view;
        // Both labels share one debounced handler, and FollowFragment switches on the view id to
        // pick the tab.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.follow_text, "field 'followText' and method 'onViewClicked'");
        target.followText = Utils.castView(view, R.id.follow_text, "field 'followText'", TextView.class);
        view2131755537 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The icons have no listener and so no stored view field; unbind only nulls the fragment's
        // references to them.
        target.recommendIv = Utils.findRequiredViewAsType(source, R.id.recommend_iv, "field 'recommendIv'", ImageView.class);
        target.followIv = Utils.findRequiredViewAsType(source, R.id.follow_iv, "field 'followIv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FollowFragment target = this.target;
        // Unbinding twice throws, since the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recommendText = null;
        target.followText = null;
        target.recommendIv = null;
        target.followIv = null;

        // Detaching the listeners releases the anonymous listeners' references to the fragment.
        view2131755984.setOnClickListener(null);
        view2131755984 = null;
        view2131755537.setOnClickListener(null);
        view2131755537 = null;
    }
}
