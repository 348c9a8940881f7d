// Stand-in for the RangeSeekBar widget: a horizontal bar over 0..100 with one thumb (setValue(v))
// or two thumbs (setValue(left, right)), reporting moves to an OnRangeChangedListener.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {
    /**
     * The bounds are fixed here; the library's setRange sets other minimum and maximum values.
     */
    private static final float MIN = 0f, MAX = 100f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private boolean range = true;
    private float left = MIN, right = MAX;
    private Boolean dragLeft;
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Layout attributes are only passed on to View here; the library reads its mode, range and
        // colours from them.
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    /** One thumb: the value is reported as both leftValue and rightValue. */
    public void setValue(float value) {
        range = false;
        update(value, value, false);
    }

    /** Two thumbs: left and right ends of the range. */
    public void setValue(float leftValue, float rightValue) {
        range = true;
        update(leftValue, rightValue, false);
    }

    private void update(float l, float r, boolean fromUser) {
        l = Math.max(MIN, Math.min(MAX, l));
        r = Math.max(MIN, Math.min(MAX, r));
        if (range && l > r) {
            float t = l; l = r; r = t;
        }
        left = l;
        right = range ? r : l;
        invalidate();
        if (listener != null) listener.onRangeChanged(this, left, right, fromUser);
    }

    private float radius() {
        return Math.min(getHeight() / 2f, 10 * density);
    }

    private float xOf(float value) {
        float r = radius(), w = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * r;
        return getPaddingLeft() + r + w * (value - MIN) / (MAX - MIN);
    }

    private float valueOf(float x) {
        float r = radius(), w = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * r;
        if (w <= 0) return MIN;
        return MIN + (x - getPaddingLeft() - r) / w * (MAX - MIN);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = resolveSize((int) (28 * density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f, r = radius();
        paint.setStrokeWidth(3 * density);
        paint.setColor(0xFFDDDDDD);
        canvas.drawLine(xOf(MIN), cy, xOf(MAX), cy, paint);
        paint.setColor(0xFFFF5A7E);
        canvas.drawLine(range ? xOf(left) : xOf(MIN), cy, xOf(range ? right : left), cy, paint);
        canvas.drawCircle(xOf(left), cy, r, paint);
        if (range) canvas.drawCircle(xOf(right), cy, r, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float v = valueOf(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // the nearer thumb is taken; with one thumb it is always the left one
                dragLeft = !range || Math.abs(v - left) <= Math.abs(v - right);
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this, dragLeft);
                move(v);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragLeft != null) move(v);
                return dragLeft != null;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragLeft == null) return false;
                if (event.getActionMasked() == MotionEvent.ACTION_UP) move(v);
                boolean wasLeft = dragLeft;
                dragLeft = null;
                if (listener != null) listener.onStopTrackingTouch(this, wasLeft);
                performClick();
                return true;
        }
        return false;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void move(float v) {
        if (!range) update(v, v, true);
        else if (dragLeft) update(Math.min(v, right), right, true);
        else update(left, Math.max(v, left), true);
    }
}
