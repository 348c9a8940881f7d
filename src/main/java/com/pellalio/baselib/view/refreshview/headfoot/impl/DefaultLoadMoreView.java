/*
 * Implements a load-more footer that inflates a footer layout and sets its status text, spinning
 * image, failure image and second text line from the state passed to onStateChange. Each of the
 * four constructors calls init after the superclass constructor, so the child views and the
 * AnimationDrawable exist before any state change arrives. setEmptyStr stores a custom pair of
 * empty-state strings, and the STATE_EMPTY branch reads them; while the first string is empty,
 * resource strings are shown instead.
 */
package com.pellalio.baselib.view.refreshview.headfoot.impl;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellalio.baselib.R;
import com.pellalio.baselib.view.refreshview.headfoot.LoadMoreView;

public class DefaultLoadMoreView extends LoadMoreView {

    private AnimationDrawable mFooterChrysanthemumAd;
    private RotateAnimation mUpAnim;
    private RotateAnimation mDownAnim;
    private ImageView progressBar;
    private ImageView failedImg;
    private TextView textView;
    private TextView textEngView;
    /**
     * Both start as empty strings, so the isEmpty check in STATE_EMPTY does not hit null unless
     * setEmptyStr is given null.
     */
    private String emptyStr = "";
    private String emptyEngyStr = "";

    public DefaultLoadMoreView(Context context) {
        super(context);
        init(context);
    }

    public DefaultLoadMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DefaultLoadMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public DefaultLoadMoreView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * The new strings appear at the next change to STATE_EMPTY. Only emptyStr decides which pair
     * is used: if emptyStr is non-empty, emptyEngyStr is shown even when it is empty.
     */
    public void setEmptyStr(String emptyStr,String emptyEngyStr) {
        this.emptyStr = emptyStr;
        this.emptyEngyStr = emptyEngyStr;
    }

    private void initAnimation() {
        mUpAnim = new RotateAnimation(0, -180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        mUpAnim.setDuration(150);
        mUpAnim.setFillAfter(true);
        mDownAnim = new RotateAnimation(-180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        mDownAnim.setDuration(150);
        mDownAnim.setFillAfter(true);
    }

    private void init(Context context) {
        initAnimation();
        View view = View.inflate(context, R.layout.view_normal_refresh_footer, null);
        addView(view);
        failedImg = (ImageView) view.findViewById(R.id.failed_img);
        textView = (TextView)view.findViewById(R.id.tv_normal_refresh_footer_status);
        textEngView = (TextView)view.findViewById(R.id.tv_eng_normal_refresh_footer_status);
        progressBar = (ImageView)view.findViewById(R.id.iv_normal_refresh_footer_chrysanthemum);
        // The cast requires the footer image's drawable to be an AnimationDrawable; any other
        // drawable throws ClassCastException here, during construction.
        mFooterChrysanthemumAd = (AnimationDrawable) progressBar.getDrawable();
        textView.setText(R.string.loadmore_state_normal);
        // Starts in the normal look: the spinner is stopped and hidden with GONE, so it takes no
        // layout space.
        mFooterChrysanthemumAd.stop();
        progressBar.setVisibility(GONE);
    }

    @Override
    protected void onStateChange(int newState, int from) {
        // These three views are hidden before every state is applied, so only the loading and
        // empty branches have to turn anything back on. For example, going from STATE_EMPTY to
        // STATE_NORMAL hides the failure image and the second text line.
        failedImg.setVisibility(GONE);
        progressBar.setVisibility(GONE);
        textEngView.setVisibility(GONE);
        switch (newState) {

            case STATE_NORMAL:
                textView.setText(R.string.loadmore_state_normal);
                mFooterChrysanthemumAd.stop();
                break;
            case STATE_LOADING:
                textView.setText(R.string.loadmore_state_loading);
                mFooterChrysanthemumAd.start();
                progressBar.setVisibility(VISIBLE);
                break;
            case STATE_READY:
                textView.setText(R.string.loadmore_state_ready);
                mFooterChrysanthemumAd.stop();

                break;

            case STATE_FAIL:
                textView.setText(R.string.loadmore_state_fail);
                mFooterChrysanthemumAd.stop();

                break;
            case STATE_NO_MORE:
                textView.setText(R.string.loadmore_state_no_more);
                mFooterChrysanthemumAd.stop();

                break;
            case STATE_EMPTY:
                // For example, after setEmptyStr("", "x") emptyStr is empty, so both resource
                // strings are shown and "x" is ignored.
                if (emptyStr.isEmpty()) {
                    textView.setText(R.string.loadmore_state_empty_reload);
                    textEngView.setText(R.string.loadmore_state_empty_eng_reload);
                } else {
                    textView.setText(emptyStr);
                    textEngView.setText(emptyEngyStr);
                }
                mFooterChrysanthemumAd.stop();
                failedImg.setVisibility(VISIBLE);
                textEngView.setVisibility(VISIBLE);
                break;
            // An unknown state keeps the previous text but still hides the three views reset
            // above.
            default:
                break;
        }
    }
}
