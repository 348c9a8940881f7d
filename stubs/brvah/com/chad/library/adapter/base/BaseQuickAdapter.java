// Stand-in for BaseRecyclerViewAdapterHelper 2.9's BaseQuickAdapter: a RecyclerView adapter over the caller's own
// list (kept, not copied) with one header row, an empty view, a load-more footer, item/child clicks reported with
// data positions (header excluded) and optional view types from a MultiTypeDelegate.
package com.chad.library.adapter.base;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.util.MultiTypeDelegate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int HEADER = -0x1001, EMPTY = -0x1002, FOOTER = -0x1003;
    private static final int MORE_IDLE = 0, MORE_LOADING = 1, MORE_FAIL = 2, MORE_END = 3;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    protected Context mContext;
    private final int layoutResId;
    private List<T> data;
    private MultiTypeDelegate<T> multiTypeDelegate;
    private OnItemClickListener itemClick;
    private OnItemChildClickListener childClick;
    private LinearLayout headerLayout;
    private View emptyView;
    private RequestLoadMoreListener loadMore;
    private RecyclerView loadMoreView;
    private int moreState = MORE_IDLE;

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    /** The live list: callers may change it and then notify. */
    public List<T> getData() {
        return data;
    }

    public void setNewData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        moreState = MORE_IDLE;
        notifyDataSetChanged();
    }

    public void replaceData(Collection<? extends T> items) {
        if (items != data) {
            data.clear();
            data.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> items) {
        int old = data.size();
        data.addAll(items);
        if (old == 0) notifyDataSetChanged(); // the empty view gives way, the footer may appear
        else notifyItemRangeInserted(headerCount() + old, items.size());
    }

    public void remove(int position) {
        data.remove(position);
        if (data.isEmpty()) {
            notifyDataSetChanged();
            return;
        }
        notifyItemRemoved(position + headerCount());
        notifyItemRangeChanged(position + headerCount(), data.size() - position);
    }

    public void setMultiTypeDelegate(MultiTypeDelegate<T> delegate) {
        multiTypeDelegate = delegate;
    }

    public MultiTypeDelegate<T> getMultiTypeDelegate() {
        return multiTypeDelegate;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClick = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        childClick = listener;
    }

    /** Shown as the only row while the list is empty. */
    public void setEmptyView(View view) {
        emptyView = view;
        notifyDataSetChanged();
    }

    /** Header views stack in one row above the items; returns the view's index among them. */
    public int addHeaderView(View header) {
        if (headerLayout == null) {
            headerLayout = new LinearLayout(header.getContext());
            headerLayout.setOrientation(LinearLayout.VERTICAL);
        }
        detach(header);
        headerLayout.addView(header, header.getLayoutParams() != null ? header.getLayoutParams()
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        notifyDataSetChanged();
        return headerLayout.getChildCount() - 1;
    }

    public void removeAllHeaderView() {
        if (headerLayout == null || headerLayout.getChildCount() == 0) return;
        headerLayout.removeAllViews();
        notifyDataSetChanged();
    }

    /**
     * Once the list has items a footer row follows them; when it comes into view (the list is scrolled to its end)
     * the listener is asked for more, once, until loadMoreComplete / loadMoreFail / loadMoreEnd.
     */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        loadMore = listener;
        loadMoreView = recyclerView;
        moreState = MORE_IDLE;
        notifyDataSetChanged();
    }

    /** This page is in; the next one may be asked for. */
    public void loadMoreComplete() {
        setMoreState(MORE_IDLE);
    }

    /** No more pages: the footer says so and asks no more. */
    public void loadMoreEnd() {
        // BRVAH also has loadMoreEnd(boolean) to hide the footer at the end; this stub has only
        // this form, which keeps the footer shown.
        setMoreState(MORE_END);
    }

    /** The page failed: tapping the footer asks again. */
    public void loadMoreFail() {
        setMoreState(MORE_FAIL);
    }

    /** A child view of the item at this data position, if that row is laid out. */
    public View getViewByPosition(RecyclerView recyclerView, int position, int viewId) {
        if (recyclerView == null) return null;
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(position + headerCount());
        return holder instanceof BaseViewHolder ? ((BaseViewHolder) holder).getView(viewId) : null;
    }

    private void setMoreState(int state) {
        moreState = state;
        if (footerCount() > 0) notifyItemChanged(getItemCount() - 1);
    }

    private int headerCount() {
        return headerLayout != null && headerLayout.getChildCount() > 0 ? 1 : 0;
    }

    private boolean showEmpty() {
        return emptyView != null && data.isEmpty();
    }

    private int footerCount() {
        return loadMore != null && !data.isEmpty() ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return showEmpty() ? 1 : headerCount() + data.size() + footerCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (showEmpty()) return EMPTY;
        if (position < headerCount()) return HEADER;
        int index = position - headerCount();
        if (index >= data.size()) return FOOTER;
        return multiTypeDelegate != null ? multiTypeDelegate.typeOf(data.get(index)) : 0;
    }

    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view;
        if (viewType == FOOTER) {
            // The footer is a plain TextView with fixed texts here, while BRVAH builds it from a
            // LoadMoreView: SimpleLoadMoreView unless setLoadMoreView gives another.
            TextView footer = new TextView(mContext);
            int pad = (int) (12 * mContext.getResources().getDisplayMetrics().density);
            footer.setPadding(pad, pad, pad, pad);
            footer.setGravity(Gravity.CENTER);
            footer.setTextColor(Color.GRAY);
            footer.setOnClickListener(v -> {
                if (moreState == MORE_FAIL) setMoreState(MORE_IDLE);
            });
            view = footer;
        } else if (viewType == HEADER || viewType == EMPTY) {
            view = new FrameLayout(mContext);
        } else {
            int layout = multiTypeDelegate != null ? multiTypeDelegate.layoutOf(viewType) : 0;
            view = LayoutInflater.from(mContext).inflate(layout != 0 ? layout : layoutResId, parent, false);
        }
        if (viewType < 0) view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                viewType == EMPTY ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
        K holder = (K) new BaseViewHolder(view);
        holder.adapter = this;
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int type = holder.getItemViewType();
        if (type == HEADER || type == EMPTY) {
            View content = type == HEADER ? headerLayout : emptyView;
            FrameLayout box = (FrameLayout) holder.itemView;
            if (content.getParent() != box) {
                box.removeAllViews();
                detach(content);
                box.addView(content, content.getLayoutParams() != null && type == HEADER ? content.getLayoutParams()
                        : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        type == EMPTY ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        } else if (type == FOOTER) {
            bindFooter((TextView) holder.itemView);
        } else {
            if (itemClick != null) holder.itemView.setOnClickListener(v -> {
                int p = holder.getAdapterPosition() - headerCount();
                if (itemClick != null && p >= 0 && p < data.size()) itemClick.onItemClick(this, v, p);
            });
            convert(holder, data.get(position - headerCount()));
        }
    }

    private void bindFooter(TextView footer) {
        if (moreState == MORE_IDLE && loadMore != null) {
            moreState = MORE_LOADING;
            // asked after this layout pass, so the listener may add data at once
            View host = loadMoreView != null ? loadMoreView : footer;
            host.post(() -> {
                if (loadMore != null && moreState == MORE_LOADING) loadMore.onLoadMoreRequested();
            });
        }
        footer.setText(moreState == MORE_FAIL ? "加载失败，点击重试" : moreState == MORE_END ? "没有更多了" : "正在加载…");
    }

    void childClicked(BaseViewHolder holder, View view) {
        int p = holder.getAdapterPosition() - headerCount();
        if (childClick != null && p >= 0 && p < data.size()) childClick.onItemChildClick(this, view, p);
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }
}
