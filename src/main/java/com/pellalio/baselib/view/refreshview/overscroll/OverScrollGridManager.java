/*
 * Provides a GridLayoutManager whose vertical scrolling goes through an OverScrollImpl built on
 * the same RecyclerView. scrollVerticallyBy passes this manager to overScrollImpl, which can call
 * back superScrollVerticallyBy to get the grid's normal scrolling. The overscroll distance query
 * and the top-lock setting are both handed on to the same OverScrollImpl.
 */
package com.pellalio.baselib.view.refreshview.overscroll;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

public class OverScrollGridManager extends GridLayoutManager implements OverScrollImpl.OverScrollLayoutManager {
    OverScrollImpl overScrollImpl;

    public OverScrollGridManager(RecyclerView recyclerView, int spanCount) {
        super(recyclerView.getContext(), spanCount);
        overScrollImpl = new OverScrollImpl(recyclerView);
    }

    public OverScrollGridManager(RecyclerView recyclerView, int spanCount, int orientation, boolean reverseLayout) {
        super(recyclerView.getContext(), spanCount, orientation, reverseLayout);
        overScrollImpl = new OverScrollImpl(recyclerView);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return overScrollImpl.scrollVerticallyBy(this, dy, recycler, state);
    }

    /**
     * Runs the grid's own scrolling for OverScrollImpl; calling this.scrollVerticallyBy here
     * instead would loop back into overScrollImpl.
     */
    @Override
    public int superScrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int getOverScrollDistance() {
        return overScrollImpl.getOverScrollDistance();
    }

    @Override
    public void setLockOverScrollTop(int lock) {
        overScrollImpl.setLockOverScrollTop(lock);
    }
}
