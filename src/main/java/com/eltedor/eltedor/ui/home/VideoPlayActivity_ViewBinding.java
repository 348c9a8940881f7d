/*
 * Wires VideoPlayActivity's view fields and click handling to the views of its layout. The
 * constructor looks up each required view by id under a root view, casts it and stores it in the
 * matching field of the activity. It also gives ten views a click listener that forwards to the
 * activity's single onViewClicked. Each clickable view is kept in a private field so that unbind
 * can detach its listener later. The constructor must finish before unbind is called, and unbind
 * may run only once: a second call throws.
 */
package com.eltedor.eltedor.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedor.eltedor.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Holds two sets of references between construction and unbind: the activity's bound fields, and
 * the clickable views kept here.
 */
public class VideoPlayActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null from construction until unbind and doubles as the flag that tells unbind
     * whether bindings are still live.
     */
    private VideoPlayActivity target;

    /**
     * The view fields hold exactly the views that got a listener, including two with no activity
     * field, so unbind can reach every one of them; views bound only as fields are not kept here.
     */
    private View view2131755711;
    private View view2131755713;
    private View view2131755715;
    private View view2131755712;
    private View view2131755710;
    private View view2131755719;
    private View view2131755721;
    private View view2131755718;
    private View view2131755706;
    private View view2131755720;

    @UiThread
    public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
        // Searches the whole window through the decor view, so the activity's content view must
        // already be set or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoPlayActivity_ViewBinding(final VideoPlayActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is absent under source or the view has another type;
        // the quoted text names the field in that error.
        target.maskBar = Utils.findRequiredViewAsType(source, R.id.video_mask_bar, "field 'maskBar'", ConstraintLayout.class);
        // The view is fetched untyped first because the same instance is needed both for the typed
        // field and as the listener host.
        view = Utils.findRequiredView(source, R.id.video_close_iv, "field 'closeImg' and method 'onViewClicked'");
        target.closeImg = Utils.castView(view, R.id.video_close_iv, "field 'closeImg'", ImageView.class);
        view2131755711 = view;
        // Butterknife's debouncing listener drops a click that arrives before the main thread
        // re-enables clicks, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All clicks reach the same handler, so the activity must tell the views apart by
                // p0's id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.video_play_iv, "field 'playImg' and method 'onViewClicked'");
        target.playImg = Utils.castView(view, R.id.video_play_iv, "field 'playImg'", ImageView.class);
        view2131755713 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.video_progress_play, "field 'playIc' and method 'onViewClicked'");
        target.playIc = Utils.castView(view, R.id.video_progress_play, "field 'playIc'", ImageView.class);
        view2131755715 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The seek bar is bound as a field only; no listener is attached here, so seek events are
        // handled elsewhere.
        target.videoProgress = Utils.findRequiredViewAsType(source, R.id.video_progress, "field 'videoProgress'", SeekBar.class);
        view = Utils.findRequiredView(source, R.id.video_hide_iv, "field 'hideImg' and method 'onViewClicked'");
        target.hideImg = Utils.castView(view, R.id.video_hide_iv, "field 'hideImg'", ImageView.class);
        view2131755712 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These six views are field-only bindings with no click listener and no entry among the
        // private view fields.
        target.msgBar = Utils.findRequiredViewAsType(source, R.id.video_msg_bar, "field 'msgBar'", ConstraintLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.video_progress_bar, "field 'progressBar'", LinearLayout.class);
        target.ivHint = Utils.findRequiredViewAsType(source, R.id.hint_iv, "field 'ivHint'", ImageView.class);
        target.headerImg = Utils.findRequiredViewAsType(source, R.id.header_iv, "field 'headerImg'", ImageView.class);
        target.nickName = Utils.findRequiredViewAsType(source, R.id.video_nickname, "field 'nickName'", TextView.class);
        target.distance = Utils.findRequiredViewAsType(source, R.id.video_distance, "field 'distance'", TextView.class);
        view = Utils.findRequiredView(source, R.id.video_attention, "field 'attention' and method 'onViewClicked'");
        target.attention = Utils.castView(view, R.id.video_attention, "field 'attention'", TextView.class);
        view2131755710 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.video_praise_tv, "field 'praise' and method 'onViewClicked'");
        target.praise = Utils.castView(view, R.id.video_praise_tv, "field 'praise'", TextView.class);
        view2131755719 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.video_comment_tv, "field 'comment' and method 'onViewClicked'");
        target.comment = Utils.castView(view, R.id.video_comment_tv, "field 'comment'", TextView.class);
        view2131755721 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.video_praise_iv, "field 'praiseImg' and method 'onViewClicked'");
        target.praiseImg = Utils.castView(view, R.id.video_praise_iv, "field 'praiseImg'", ImageView.class);
        view2131755718 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The video surface is a Tencent TXCloudVideoView bound like any other required view; a
        // layout whose tx_video has another type fails here.
        target.videoHolder = Utils.findRequiredViewAsType(source, R.id.tx_video, "field 'videoHolder'", TXCloudVideoView.class);
        // This view and video_comment_iv have no field in the activity; the private reference is
        // the only handle kept, used solely to remove the listener in unbind.
        view = Utils.findRequiredView(source, R.id.video_click_view, "method 'onViewClicked'");
        view2131755706 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.video_comment_iv, "method 'onViewClicked'");
        view2131755720 = view;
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
        // The target is copied to a local and the field cleared before any work, so a repeated
        // call hits the guard below instead of clearing twice.
        VideoPlayActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the activity's fields drops its references to the view tree once bindings end;
        // views used after this point are null.
        target.maskBar = null;
        target.closeImg = null;
        target.playImg = null;
        target.playIc = null;
        target.videoProgress = null;
        target.hideImg = null;
        target.msgBar = null;
        target.progressBar = null;
        target.ivHint = null;
        target.headerImg = null;
        target.nickName = null;
        target.distance = null;
        target.attention = null;
        target.praise = null;
        target.comment = null;
        target.praiseImg = null;
        target.videoHolder = null;

        // Each listener is an anonymous class that captures target, so clearing it breaks the path
        // from a view back to the activity; the private reference is then dropped too.
        view2131755711.setOnClickListener(null);
        view2131755711 = null;
        view2131755713.setOnClickListener(null);
        view2131755713 = null;
        view2131755715.setOnClickListener(null);
        view2131755715 = null;
        view2131755712.setOnClickListener(null);
        view2131755712 = null;
        view2131755710.setOnClickListener(null);
        view2131755710 = null;
        view2131755719.setOnClickListener(null);
        view2131755719 = null;
        view2131755721.setOnClickListener(null);
        view2131755721 = null;
        view2131755718.setOnClickListener(null);
        view2131755718 = null;
        view2131755706.setOnClickListener(null);
        view2131755706 = null;
        view2131755720.setOnClickListener(null);
        view2131755720 = null;
    }
}
