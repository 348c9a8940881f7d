/*
 * Loading indicator of three filled circles side by side that bounce vertically one after another.
 * Three infinite 600 ms animators, started with delays of 70, 140 and 210 ms, each write one
 * circle's Y offset into translateYFloats and request a redraw. draw lays the circles out across
 * the width and translates each one to its stored Y.
 */
package com.pellalio.baselib.util;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

public class BallPulseSyncIndicator extends Indicator {

    /**
     * One Y per circle, indexed 0 to 2. The values stay 0 until the animators update them, so the
     * first frame draws the circles on the top edge.
     */
    float[] translateYFloats = new float[3];

    @Override
    public void draw(Canvas canvas, Paint paint) {
        float circleSpacing = DisplayUtil.getInstance().dip2px(6);
        // The width minus two gaps is split into six radii, that is, three diameters. With a width
        // of 120 and a 12 px gap, the radius is 16.
        float radius = (getWidth() - circleSpacing * 2) / 6;
        // The left circle's centre is the middle centre moved left by one diameter and one gap:
        // 60-(32+12)=16.
        float x = getWidth() / 2 - (radius * 2 + circleSpacing);
        for (int i = 0; i < 3; i++) {
            canvas.save();
            float translateX = x + (radius * 2) * i + circleSpacing * i;
            float translateY = translateYFloats[i];
            canvas.translate(translateX, translateY);
            canvas.drawCircle(0, 0, radius, paint);
            canvas.restore();
        }
    }

    @Override
    public ArrayList<ValueAnimator> onCreateAnimators() {
        ArrayList<ValueAnimator> valueAnimators = new ArrayList<>();
        // The bounce height comes from the width, not from draw's dip-based gap. With a width of
        // 68 this gives 10, so each circle rises 20 px.
        float circleSpacing = (getWidth() - 8f) / 6;
        long[] delayTimes = new long[]{70, 140, 210};
        for (int i = 0; i < 3; i++) {
            final int index = i;
            // Moves from the vertical middle up by twice circleSpacing, then back to the middle.
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(getHeight() / 2, getHeight() / 2 - circleSpacing * 2, getHeight() / 2);
            valueAnimator.setDuration(600);
            valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
            valueAnimator.setStartDelay(delayTimes[i]);
            addUpdateListener(valueAnimator, new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    translateYFloats[index] = (float) animation.getAnimatedValue();
                    postInvalidate();
                }
            });
            valueAnimators.add(valueAnimator);
        }
        return valueAnimators;
    }

}
