/*
 * Implements a pull-to-refresh header that inflates a header layout, centres it in a horizontal
 * row, and sets its text, spinner and arrow from the state passed to onStateChange. The arrow
 * turns from 0 to -180 degrees about its centre over 150 ms on entering STATE_READY and back from
 * -180 to 0 on entering STATE_NORMAL. The spinner and arrow are hidden with INVISIBLE, not GONE,
 * so they keep their space and the text does not shift between states.
 */
package com.pellalio.baselib.view.refreshview.headfoot.impl;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellalio.baselib.R;
import com.pellalio.baselib.view.refreshview.headfoot.RefreshView;

public class DefaultRefreshView extends RefreshView {

    private ImageView progressBar, pullImg;
    private AnimationDrawable mHeaderChrysanthemumAd;
    private RotateAnimation mUpAnim;
    private RotateAnimation mDownAnim;
    private TextView textView;

    /**
     * fillAfter keeps the arrow at the end angle of the last rotation until the next state change
     * replaces it.
     */
    private void initAnimation() {
        mUpAnim = new RotateAnimation(0, -180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        mUpAnim.setDuration(150);
        mUpAnim.setFillAfter(true);
        mDownAnim = new RotateAnimation(-180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        mDownAnim.setDuration(150);
        mDownAnim.setFillAfter(true);
    }

    public DefaultRefreshView(Context context) {
        super(context);
        init(context);
    }

    public DefaultRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DefaultRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public DefaultRefreshView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        initAnimation();
        View view = View.inflate(context, R.layout.view_refresh_header_normal, null);
        // Full width and content height as LinearLayout params, matching the setOrientation and
        // setGravity calls on this view below.
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        addView(view);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        textView = (TextView) view.findViewById(R.id.tv_normal_refresh_header_status);
        progressBar = (ImageView) view.findViewById(R.id.iv_normal_refresh_header_chrysanthemum);
        pullImg = (ImageView) view.findViewById(R.id.iv_normal_refresh_header_arrow);
        // The spinner image's drawable must be an AnimationDrawable, or this cast throws during
        // construction.
        mHeaderChrysanthemumAd = (AnimationDrawable) progressBar.getDrawable();
        textView.setText(R.string.refresh_state_normal);
        mHeaderChrysanthemumAd.stop();
        progressBar.setVisibility(INVISIBLE);
    }


    @Override
    protected void onStateChange(int newState, int from) {
        switch (newState) {
            case STATE_REFRESHING:
                textView.setText(R.string.refresh_state_loading);
                mHeaderChrysanthemumAd.start();
                progressBar.setVisibility(VISIBLE);
                // Clearing drops the rotation kept by fillAfter, so the arrow is upright the next
                // time it is shown.
                pullImg.clearAnimation();
                pullImg.setVisibility(INVISIBLE);
                break;
            case STATE_NORMAL:
                textView.setText(R.string.refresh_state_normal);
                mHeaderChrysanthemumAd.stop();
                progressBar.setVisibility(INVISIBLE);
                pullImg.setVisibility(VISIBLE);
                // Clearing first lets the new rotation start from its own from-angle. For example,
                // STATE_READY leaves the arrow at -180, and this animates it from -180 back to 0;
                // it also runs on entering STATE_NORMAL from STATE_REFRESHING, so the arrow turns
                // from -180 to 0 again.
                pullImg.clearAnimation();
                pullImg.startAnimation(mDownAnim);
                break;
            case STATE_READY:
                textView.setText(R.string.refresh_state_ready);
                mHeaderChrysanthemumAd.stop();
                progressBar.setVisibility(INVISIBLE);
                pullImg.setVisibility(VISIBLE);
                pullImg.clearAnimation();
                pullImg.startAnimation(mUpAnim);
                break;
            // Any other state leaves the header exactly as it was.
            default:
                break;
        }

    }
}
