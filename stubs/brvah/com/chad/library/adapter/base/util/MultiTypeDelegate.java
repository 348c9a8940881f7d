// Stand-in for BaseRecyclerViewAdapterHelper 2.9's MultiTypeDelegate: maps each item to a view type and each type to a layout.
package com.chad.library.adapter.base.util;

import android.util.SparseIntArray;

public abstract class MultiTypeDelegate<T> {
    private final SparseIntArray layouts = new SparseIntArray();

    protected abstract int getItemType(T t);

    public MultiTypeDelegate<T> registerItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
        return this;
    }

    /** The view type of an item (used by BaseQuickAdapter). */
    public final int typeOf(T item) {
        return getItemType(item);
    }

    /** The layout registered for a view type, or 0. */
    public final int layoutOf(int type) {
        return layouts.get(type);
    }
}
