/*
 * Holds the item list for a RecyclerView with several view types, and asks for older items when
 * the first row is bound. onBindViewHolder fires the fetch listener at position 0. fetching blocks
 * repeat requests until fetchMoreComplete or fetchMoreEnd answers, and older items are put at the
 * front. Subclasses supply the view type and the binding for each item.
 */
package com.eltedor.eltedor.im.common.ui.recyclerview.adapter;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 多种条目的列表适配器，滑到顶部时向上拉取更早的数据（聊天记录）
 */
public abstract class BaseMultiItemFetchLoadAdapter<T, K extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<K> {

    public interface RequestFetchMoreListener {
        void onFetchMoreRequested();
    }

    /**
     * getData hands out this live list, and changes made through it are not announced to the
     * RecyclerView.
     */
    protected final List<T> data = new ArrayList<>();
    private RequestFetchMoreListener fetchMoreListener;
    private boolean fetchMoreEnable = true;
    /**
     * True from a fetch request until the next fetchMoreComplete or fetchMoreEnd. While it is
     * true, binding row 0 again sends no new request.
     */
    private boolean fetching = false;

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /**
     * The fetch flags are not reset, so after fetchMoreEnd new data still triggers no further
     * fetch.
     */
    public void setNewData(List<T> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(T item) {
        data.add(item);
        notifyItemInserted(data.size() - 1);
    }

    public void setOnFetchMoreListener(RequestFetchMoreListener listener) {
        this.fetchMoreListener = listener;
    }

    /**
     * 更早的数据到了：放到最前面；为空时不再拉取
     */
    public void fetchMoreComplete(List<T> older) {
        // An empty page stops fetching for good; a null list throws NullPointerException at
        // isEmpty.
        if (older.isEmpty()) {
            fetchMoreEnd();
            return;
        }
        fetching = false;
        // Older items go in front in the order given; for example, 20 older items move the
        // previous first item to position 20.
        data.addAll(0, older);
        notifyItemRangeInserted(0, older.size());
    }

    /**
     * 没有更早的数据了
     */
    public void fetchMoreEnd() {
        fetching = false;
        fetchMoreEnable = false;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(data.get(position));
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        // Only binding row 0 triggers the request, so an empty list, which binds nothing, never
        // fetches.
        if (position == 0 && fetchMoreEnable && !fetching && fetchMoreListener != null) {
            fetching = true;
            fetchMoreListener.onFetchMoreRequested();
        }
        convert(holder, data.get(position), position);
    }

    protected abstract int getViewType(T item);

    protected abstract void convert(K holder, T item, int position);
}
