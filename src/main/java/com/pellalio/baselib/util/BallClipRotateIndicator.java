/*
 * Loading indicator that draws a 270-degree stroked arc around the view centre. Two infinite 750
 * ms animators drive it, one pulsing the scale and one rotating the arc. Each animator writes its
 * own field and calls postInvalidate, and draw reads both fields on the next frame.
 */
package com.pellalio.baselib.util;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;

public class BallClipRotateIndicator extends Indicator {

    /**
     * Starts at 1, so the arc is full size before the first update arrives.
     */
    float scaleFloat = 1;
    float degrees;

    @Override
    public void draw(Canvas canvas, Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        // Half the width and height. After translating to the centre, the arc's box is inset 12 px
        // on each side, so a 100x100 view gives the box (-38,-38,38,38).
        final float radius = getWidth() / 2;
        final float radiusHeight = getHeight() / 2;
        float delaPx = 12f;

        canvas.translate(radius, radiusHeight);
        canvas.scale(scaleFloat, scaleFloat);
        canvas.rotate(degrees);
        RectF rectF = new RectF(-radius + delaPx, -radiusHeight + delaPx, +radius - delaPx, +radiusHeight - delaPx);
        // Starting at -45 and sweeping 270 degrees leaves a 90-degree gap, which is what makes the
        // rotation visible.
        canvas.drawArc(rectF, -45, 270, false, paint);
    }

    @Override
    public ArrayList<ValueAnimator> onCreateAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();
        // Shrinks from 1 through 0.6 to 0.5 and back to 1, so each repeat starts where the last
        // one ended.
        ValueAnimator scaleAnim = ValueAnimator.ofFloat(1f, 0.6f, 0.5f, 1);
        scaleAnim.setDuration(750);
        scaleAnim.setRepeatCount(ValueAnimator.INFINITE);
        addUpdateListener(scaleAnim, new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scaleFloat = (float) animation.getAnimatedValue();
                postInvalidate();
            }
        });


        // One full turn per 750 ms cycle. Since 360 degrees draws the same as 0, the repeat has no
        // jump.
        ValueAnimator degAnim = ValueAnimator.ofFloat(0f, 180f, 360f);
        degAnim.setDuration(750);
        degAnim.setRepeatCount(ValueAnimator.INFINITE);
        addUpdateListener(degAnim, new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                degrees = (float) animation.getAnimatedValue();
                postInvalidate();
            }
        });
        animators.add(scaleAnim);
        animators.add(degAnim);
        return animators;
    }
}
