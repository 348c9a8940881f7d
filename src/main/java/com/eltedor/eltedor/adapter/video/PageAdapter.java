/*
 * Base class for the grid page adapters: it maps a page-local position to an index in the shared
 * list, index = pageIndex * pageSize + position.
 */
package com.eltedor.eltedor.adapter.video;

import android.widget.BaseAdapter;

import java.util.List;

/**
 * GridView分页适配器的基类：第 pageIndex 页显示 data 中的 pageSize 项，getItemId 为在 data 中的位置
 */
public abstract class PageAdapter<T> extends BaseAdapter {
    protected final List<T> data;
    private final int pageIndex;
    private final int pageSize;

    PageAdapter(List<T> data, int pageIndex, int pageSize) {
        this.data = data;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    @Override
    public int getCount() {
        // A full page gives pageSize, the last page the remainder, and any page past the end 0: 20
        // items at 8 per page give 8, 8, 4, then 0.
        return Math.max(0, Math.min(pageSize, data.size() - pageIndex * pageSize));
    }

    @Override
    public T getItem(int position) {
        return data.get(pageIndex * pageSize + position);
    }

    @Override
    public long getItemId(int position) {
        return pageIndex * pageSize + position;
    }
}
