/*
 * Gives a RecyclerView elastic edges: the layout manager sends each vertical scroll through
 * scrollVerticallyBy, which runs the manager's own scroll and, during a drag, turns the leftover
 * distance into translationY of the whole list. overScrollDistance mirrors that translation, is
 * paid back first by scrolls the other way, and springs back to zero or to the top lock once
 * dragging stops.
 */
package com.pellalio.baselib.view.refreshview.overscroll;

import android.support.v7.widget.RecyclerView;

/**
 * RecyclerView 的弹性越界滚动：列表到顶/到底后继续拖动时，剩余的距离（阻尼减半）变成整个列表的位移，
 * 松手后回弹；setLockOverScrollTop 可让顶部停在给定的越界距离（如刷新头正在刷新时）
 */
public class OverScrollImpl {

    public interface OverScrollLayoutManager {
        int superScrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state);

        int getOverScrollDistance();

        void setLockOverScrollTop(int lock);
    }

    private static final float DAMPING = 0.5f;//越界阻尼
    private static final long BACK_DURATION = 250;//回弹时长

    private final RecyclerView recyclerView;
    private int overScrollDistance;//越界距离：正数为顶部下拉，负数为底部上拉
    private int lockTop;//顶部锁定的越界距离

    public OverScrollImpl(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (newState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    springBack();
                }
            }
        });
    }

    public int scrollVerticallyBy(OverScrollLayoutManager lm, int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // 已越界时，反方向的滑动先收回越界距离
        if (overScrollDistance != 0 && (overScrollDistance > 0) == (dy > 0)) {
            int back = Math.min(Math.abs(dy), Math.abs(overScrollDistance));
            setDistance(overScrollDistance > 0 ? overScrollDistance - back : overScrollDistance + back);
            int rest = dy > 0 ? dy - back : dy + back;
            return back * Integer.signum(dy) + (rest == 0 ? 0 : lm.superScrollVerticallyBy(rest, recycler, state));
        }
        int scrolled = lm.superScrollVerticallyBy(dy, recycler, state);
        int unconsumed = dy - scrolled;
        if (unconsumed != 0 && recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING) {
            // Only while dragging, half the remainder is applied: dy -40 at the top leaves 40
            // unconsumed and moves the list down 20. The int cast truncates, so a 1px remainder
            // moves nothing yet dy is still reported as consumed.
            setDistance(overScrollDistance - (int) (unconsumed * DAMPING));
            return dy;
        }
        return scrolled;
    }

    public int getOverScrollDistance() {
        return overScrollDistance;
    }

    public void setLockOverScrollTop(int lock) {
        // A negative lock counts as 0, and outside a drag the list moves to the new lock at once.
        lockTop = Math.max(0, lock);
        if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_DRAGGING) {
            springBack();
        }
    }

    private void setDistance(int distance) {
        overScrollDistance = distance;
        // Stops a running spring-back so the translation follows the finger.
        recyclerView.animate().cancel();
        recyclerView.setTranslationY(distance);
    }

    private void springBack() {
        // Example: with lock 120, a pull of 200 rests at 120 and a pull of 80 stays at 80; a
        // bottom overscroll returns to 0.
        final int target = overScrollDistance > 0 && lockTop > 0 ? Math.min(lockTop, overScrollDistance) : 0;
        if (overScrollDistance == target) {
            return;
        }
        // The field takes the target before the animation finishes, so later scrolls compute from
        // the target.
        overScrollDistance = target;
        recyclerView.animate().translationY(target).setDuration(BACK_DURATION).start();
    }
}
