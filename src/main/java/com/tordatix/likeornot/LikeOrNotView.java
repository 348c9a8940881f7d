/*
 * Swipe card stack: a ViewDragHelper drags the top child freely, and on release its offset and
 * speed choose a flight off to the right (like), a flight off to the left (nope), or an animation
 * home. Cards come from the adapter by position, with current as the top one. A card that leaves
 * is removed, reported, kept as the convertView for the next bottom card, and the stack is
 * refilled. The top card's offset from its laid-out origin, held in offsetX/offsetY, drives its
 * rotation, the rise of the cards beneath it and the state callback.
 */
package com.tordatix.likeornot;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 左滑/右滑卡片：最上面一张卡片可拖动，拖过宽度的 1/3（或快速甩出）后飞出，
 * 右边为喜欢（onLike），左边为不喜欢（onNope）；like()/nope() 直接让顶部卡片飞出。
 * 卡片由适配器按位置生成，飞出的卡片作为 convertView 复用给新补到底部的一张；
 * stratified 为 true 时下面的卡片逐层缩小下移，随顶部卡片的拖动逐渐前移。
 */
public class LikeOrNotView extends FrameLayout {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnLikeOrNotListener {
        void onLike(View view, int position);

        void onNope(View view, int position);

        void onAnimationEnd();
    }

    public interface ViewStateCallback {
        /**
         * @param dxLikeOrNot 水平偏移与宽度之比，-1（不喜欢）到 1（喜欢）
         */
        void onViewPositionChanged(View changedView, int top, int left, float dxLikeOrNot);

        void onViewReleased(View releasedChild);
    }

    /**
     * Per layer beneath the top card: level 2 gives scale 0.9 and a drop of twice layerOffset.
     */
    private static final float SCALE_STEP = 0.05f;//每层缩小比例
    private static final float MAX_ROTATION = 15f;//飞出时的最大旋转角度
    private static final long DURATION = 300;

    private final ViewDragHelper dragHelper;
    /**
     * 12dp and 1000dp per second, converted to pixels with the screen density in the constructor.
     */
    private final float layerOffset;//每层下移距离
    private final float flingVelocity;

    private BaseAdapter adapter;
    private OnItemClickListener onItemClickListener;
    private OnLikeOrNotListener onLikeOrNotListener;
    private ViewStateCallback viewStateCallback;
    private boolean stratified;
    /**
     * Cards below the top hold positions current + 1 and current + 2.
     */
    private int current;//顶部卡片的位置
    /**
     * Set by cardGone and used by the next fill that builds a card; it stays set while no card is
     * needed.
     */
    private View recycled;//飞出后待复用的卡片
    /**
     * Recorded in each onLayout from the top card's laid-out position.
     */
    private int originLeft, originTop;//顶部卡片的原始位置
    private int offsetX, offsetY;//顶部卡片相对原始位置的偏移
    private ValueAnimator animator;

    public LikeOrNotView(Context context) {
        this(context, null);
    }

    public LikeOrNotView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LikeOrNotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        layerOffset = 12 * density;
        flingVelocity = 1000 * density;
        dragHelper = ViewDragHelper.create(this, 1f, new DragCallback());
    }

    public void setAdapter(BaseAdapter adapter) {
        // Cancelling first drops the running animation's listeners, so its end cannot run cardGone
        // on a card of the old adapter.
        cancelAnimation();
        removeAllViews();
        this.adapter = adapter;
        current = 0;
        recycled = null;
        offsetX = offsetY = 0;
        fill();
    }

    public void setStratified(boolean stratified) {
        this.stratified = stratified;
        fill();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnLikeOrNotListener(OnLikeOrNotListener listener) {
        onLikeOrNotListener = listener;
    }

    public void setViewStateCallback(ViewStateCallback callback) {
        viewStateCallback = callback;
    }

    /** 顶部卡片向右飞出（喜欢） */
    public void like() {
        flyOut(1);
    }

    /** 顶部卡片向左飞出（不喜欢） */
    public void nope() {
        flyOut(-1);
    }

    private int layers() {
        // Number of cards kept as children: the top card plus one or two beneath it.
        return stratified ? 3 : 2;
    }

    private View topCard() {
        // The last child draws above the others, so it is the top card.
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    /** 卡片在适配器中的位置：顶部为 current，往下依次加一 */
    private int positionOf(View card) {
        // Example: with current 5 and three children, the bottom card at index 0 is at 5 + 3 - 1 -
        // 0 = 7.
        return current + getChildCount() - 1 - indexOfChild(card);
    }

    /** 从底部补足卡片 */
    private void fill() {
        if (adapter != null) {
            // Stops at layers() children or at the adapter's end; e.g. current 5 with one child
            // asks for position 6.
            while (getChildCount() < layers() && current + getChildCount() < adapter.getCount()) {
                View card = adapter.getView(recycled, this, current + getChildCount());
                // Only the first card built in a pass gets the recycled view.
                recycled = null;
                card.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A card that is no longer in the container reports no click.
                        if (onItemClickListener != null && indexOfChild(v) >= 0) {
                            onItemClickListener.onItemClick(v, positionOf(v));
                        }
                    }
                });
                // Index 0 puts the new card beneath all the others.
                addView(card, 0);
            }
        }
        updateLayers(0);
    }

    /** progress 为顶部卡片拖出的进度（0~1），下面的卡片随之前移一层 */
    private void updateLayers(float progress) {
        int count = getChildCount();
        // Skips the top card, whose transform follows the drag instead.
        for (int i = 0; i < count - 1; i++) {
            View card = getChildAt(i);
            // With three cards and progress 0, index 0 is level 2 and index 1 is level 1; at
            // progress 1, index 1 reaches level 0, full size. When not stratified, every card sits
            // at level 0.
            float level = stratified ? count - 1 - i - progress : 0;
            card.setScaleX(1 - SCALE_STEP * level);
            card.setScaleY(1 - SCALE_STEP * level);
            card.setTranslationY(layerOffset * level);
        }
    }

    /** 顶部卡片移动到相对原始位置 (x, y) */
    private void moveTop(View top, int x, int y) {
        // Offsets are relative to the current position, so the card ends at origin + (x, y).
        top.offsetLeftAndRight(originLeft + x - top.getLeft());
        top.offsetTopAndBottom(originTop + y - top.getTop());
        onTopMoved(top);
    }

    private void onTopMoved(View top) {
        offsetX = top.getLeft() - originLeft;
        offsetY = top.getTop() - originTop;
        // At least 1, so an unmeasured container does not divide by zero.
        int width = Math.max(getWidth(), 1);
        float ratio = Math.max(-1f, Math.min(1f, offsetX / (float) width));
        top.setRotation(MAX_ROTATION * ratio);
        // The layers finish rising at a third of the width, the same as the release threshold;
        // e.g. offset 90 on width 900 gives ratio 0.1, a rotation of 1.5 degrees and progress 0.3.
        updateLayers(Math.min(1f, Math.abs(ratio) * 3));
        if (viewStateCallback != null) {
            viewStateCallback.onViewPositionChanged(top, top.getTop(), top.getLeft(), ratio);
        }
    }

    private void flyOut(final int direction) {
        final View top = topCard();
        // Ignored when there is no card or while an animation runs, so repeated calls don't stack
        // flights.
        if (top == null || isAnimating()) {
            return;
        }
        // Container width plus card width plus one layer offset from the origin puts the card
        // wholly outside; the vertical offset is kept.
        int targetX = direction * (getWidth() + top.getWidth() + (int) layerOffset);
        animateTop(top, targetX, offsetY, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                cardGone(top, direction);
            }
        });
    }

    private void restore(View top) {
        animateTop(top, 0, 0, null);
    }

    private void animateTop(final View top, int targetX, int targetY, AnimatorListenerAdapter end) {
        // Starts from the current offsets, so a flight begun mid-drag continues from where the
        // card is.
        final int fromX = offsetX, fromY = offsetY;
        final int dx = targetX - fromX, dy = targetY - fromY;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float f = (float) animation.getAnimatedValue();
                // Each frame places the card at the interpolated offset, truncated to whole
                // pixels, and thereby updates rotation and layers.
                moveTop(top, fromX + (int) (dx * f), fromY + (int) (dy * f));
            }
        });
        // Added before the caller's listener, so animator is already null when cardGone runs, and
        // that method's callbacks can start a new flight.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animator = null;
            }
        });
        if (end != null) {
            animator.addListener(end);
        }
        animator.start();
    }

    private boolean isAnimating() {
        return animator != null;
    }

    private void cancelAnimation() {
        if (animator != null) {
            // Listeners go first because cancel() also fires onAnimationEnd.
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    /** 顶部卡片飞出后：移除、回调、复用为新的底部卡片 */
    private void cardGone(View top, int direction) {
        // The card may already be gone, e.g. after setAdapter.
        if (indexOfChild(top) < 0) {
            return;
        }
        // Taken before current advances, so the listener gets the position of the card that left.
        int position = current;
        removeView(top);
        // Transforms are cleared so the reused view starts untouched.
        top.setRotation(0);
        top.setScaleX(1);
        top.setScaleY(1);
        top.setTranslationY(0);
        offsetX = offsetY = 0;
        current++;
        if (onLikeOrNotListener != null) {
            if (direction > 0) {
                onLikeOrNotListener.onLike(top, position);
            } else {
                onLikeOrNotListener.onNope(top, position);
            }
        }
        // The listener should not hold on to the view, because fill can hand it straight to the
        // adapter for the next position.
        recycled = top;
        fill();
        if (onLikeOrNotListener != null) {
            // Runs after the refill, so the stack already shows the next cards.
            onLikeOrNotListener.onAnimationEnd();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View card = topCard();
        if (card != null) {
            // super.onLayout placed the top card at its unmoved spot, which becomes the origin.
            originLeft = card.getLeft();
            originTop = card.getTop();
            // 拖动或动画中重新布局时保持顶部卡片的位置
            card.offsetLeftAndRight(offsetX);
            card.offsetTopAndBottom(offsetY);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Only the top card can be captured, and not while an animation runs.
            return child == topCard() && !isAnimating();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Positions pass through unclamped, so the card moves freely on both axes.
            return left;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return top;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // A nonzero range lets ViewDragHelper take over drags that start on clickable cards.
            return getWidth();
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return getHeight();
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            onTopMoved(changedView);
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            if (viewStateCallback != null) {
                viewStateCallback.onViewReleased(releasedChild);
            }
            float threshold = getWidth() / 3f;
            // Width 900 gives a threshold of 300; a fling faster than flingVelocity also needs the
            // card already moved to that side.
            if (offsetX > threshold || (xvel > flingVelocity && offsetX > 0)) {
                flyOut(1);
            } else if (offsetX < -threshold || (xvel < -flingVelocity && offsetX < 0)) {
                flyOut(-1);
            } else {
                // Below the threshold, the card animates back to offset 0, 0.
                restore(releasedChild);
            }
        }
    }
}
