/*
 * Base drawable for animated loading indicators. Subclasses draw with a shared white anti-aliased
 * fill paint and supply their own animators. start creates the animators once and starts each of
 * them, and stop ends them. A bounds change throws them away so that the next start rebuilds them
 * for the new size, restarting at once if they were running. Alpha and color filter are applied to
 * the shared paint.
 */
package com.pellalio.baselib.util;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

/**
 * 加载动画的基类：子类负责绘制与创建动画
 */
public abstract class Indicator extends Drawable implements Animatable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Null until the first start and again after each bounds change.
     */
    private ArrayList<ValueAnimator> animators;

    public Indicator() {
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
    }

    public abstract void draw(Canvas canvas, Paint paint);

    public abstract ArrayList<ValueAnimator> onCreateAnimators();

    @Override
    public void draw(Canvas canvas) {
        draw(canvas, paint);
    }

    public int getWidth() {
        return getBounds().width();
    }

    public int getHeight() {
        return getBounds().height();
    }

    public void postInvalidate() {
        // For a drawable this asks its Callback, such as the hosting view, to redraw.
        invalidateSelf();
    }

    public void addUpdateListener(ValueAnimator animator, ValueAnimator.AnimatorUpdateListener listener) {
        animator.addUpdateListener(listener);
    }

    @Override
    public void start() {
        // Built on demand and kept until onBoundsChange clears the list.
        if (animators == null) {
            animators = onCreateAnimators();
        }
        if (isRunning()) {
            return;
        }
        for (ValueAnimator animator : animators) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animators != null) {
            for (ValueAnimator animator : animators) {
                animator.end();
            }
        }
    }

    @Override
    public boolean isRunning() {
        // Only the first animator is checked, so the whole set counts as running once it has
        // started; an empty list reads as not running.
        return animators != null && !animators.isEmpty() && animators.get(0).isStarted();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // The running state is captured before stop ends the animators, so a resize restarts only
        // an indicator that was animating. Clearing the list makes start call onCreateAnimators
        // again.
        boolean running = isRunning();
        stop();
        animators = null;
        if (running) {
            start();
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
