/*
 * View that hosts a BallClipRotateIndicator drawable. Showing the view starts the indicator's
 * animators, and hiding or detaching ends them. Each size change sets the drawable's bounds to the
 * area inside the padding.
 */
package com.pellalio.baselib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;

import com.pellalio.baselib.util.BallClipRotateIndicator;
import com.pellalio.baselib.util.Indicator;

/**
 * 加载动画控件：显示时播放 Indicator 的动画，隐藏时停止
 */
public class AVLoadingIndicatorView extends View {
    private final Indicator indicator = new BallClipRotateIndicator();

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registering this view as the callback lets the indicator's invalidateSelf redraw the
        // view.
        indicator.setCallback(this);
    }

    public void smoothToShow() {
        setVisibility(VISIBLE);
        indicator.start();
    }

    public void smoothToHide() {
        indicator.stop();
        setVisibility(GONE);
    }

    @Override
    protected boolean verifyDrawable(@NonNull Drawable who) {
        // Without this check, the view would ignore invalidation requests coming from the
        // indicator.
        return who == indicator || super.verifyDrawable(who);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Setting bounds triggers Indicator.onBoundsChange, which rebuilds the animators and
        // restarts them only if they were running.
        indicator.setBounds(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
    }

    @Override
    protected void onDetachedFromWindow() {
        // Ends the animators so they do not keep running after the view leaves the window.
        indicator.stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        indicator.draw(canvas);
    }
}
