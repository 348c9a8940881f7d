/*
 * Vertical RecyclerView that shows five rows, with the middle row as the selection. The adapter
 * pads the data with two blank rows above and two below, so adapter position p shows data index p
 * - 2. A LinearSnapHelper settles scrolling on the row nearest the center, and when scrolling
 * stops that row becomes the selection: visible rows are recolored and the listener is told.
 * setData and setSelect move the selection by scrolling, without calling the listener.
 */
package com.pellalio.baselib.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：竖直列表，中间一行为选中项，停止滚动时吸附到最近一项并回调 OnSelectListener
 * （setSelect 只设置选中项，不回调）
 */
public class WheelRecyclerView extends RecyclerView {

    public interface OnSelectListener {
        void onSelect(int position, String data);
    }

    private static final int VISIBLE_COUNT = 5;//可见行数（奇数）
    private static final int HALF = VISIBLE_COUNT / 2;//上下各补的空行数
    private static final int COLOR_SELECT = Color.parseColor("#333333");
    private static final int COLOR_NORMAL = Color.parseColor("#BBBBBB");

    /**
     * Stored as given, not copied, so outside changes to the list appear at the next rebind.
     */
    private List<String> mDatas = new ArrayList<>();
    /**
     * Index into mDatas of the selected item; 0 when the list is empty.
     */
    private int mSelected;
    /**
     * Row height in pixels: 40 dp until an exact height is measured, then one fifth of that
     * height.
     */
    private int mItemHeight;
    private OnSelectListener mOnSelectListener;
    private final LinearLayoutManager mLayoutManager;
    private final LinearSnapHelper mSnapHelper = new LinearSnapHelper();
    private final WheelAdapter mAdapter = new WheelAdapter();

    public WheelRecyclerView(Context context) {
        this(context, null);
    }

    public WheelRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mItemHeight = (int) (40 * getResources().getDisplayMetrics().density + 0.5f);
        mLayoutManager = new LinearLayoutManager(context);
        setLayoutManager(mLayoutManager);
        setAdapter(mAdapter);
        setOverScrollMode(OVER_SCROLL_NEVER);
        // The snap helper brings the list to rest with a row centered, which onScrollStateChanged
        // relies on to find the selection.
        mSnapHelper.attachToRecyclerView(this);
    }

    public void setData(List<String> data) {
        mDatas = data == null ? new ArrayList<String>() : data;
        // Clamps the old selection into the new range; for an empty list min gives -1, which max
        // raises to 0.
        mSelected = Math.max(0, Math.min(mSelected, mDatas.size() - 1));
        mAdapter.notifyDataSetChanged();
        scrollToSelected();
    }

    public List<String> getmDatas() {
        return mDatas;
    }

    public void setSelect(int position) {
        // Same clamp as setData: setSelect(10) on 4 items selects index 3.
        mSelected = Math.max(0, Math.min(position, mDatas.size() - 1));
        mAdapter.notifyDataSetChanged();
        scrollToSelected();
    }

    public int getSelected() {
        return mSelected;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mOnSelectListener = listener;
    }

    /**
     * For mSelected 3, adapter row 3 is scrolled to the top, and row 5, which shows data index 3,
     * becomes the third of five visible rows.
     */
    private void scrollToSelected() {
        // 第 i 项上方补了 HALF 个空行，列表首行为 i 时第 i 项正好在中间
        mLayoutManager.scrollToPositionWithOffset(mSelected, 0);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // An exact height sets the row height to one fifth of it, so 500 px gives 100 px rows; all
        // rows are rebound to pick up the new height.
        if (MeasureSpec.getMode(heightSpec) == MeasureSpec.EXACTLY && MeasureSpec.getSize(heightSpec) > 0) {
            int itemHeight = MeasureSpec.getSize(heightSpec) / VISIBLE_COUNT;
            if (itemHeight != mItemHeight) {
                mItemHeight = itemHeight;
                mAdapter.notifyDataSetChanged();
            }
        } else {
            // Otherwise the view forces its own height to five rows, ignoring wrap_content or
            // AT_MOST limits.
            heightSpec = MeasureSpec.makeMeasureSpec(mItemHeight * VISIBLE_COUNT, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE) {
            return;
        }
        // findSnapView returns the child closest to the center, the row the snap helper settles
        // on.
        View center = mSnapHelper.findSnapView(mLayoutManager);
        if (center == null) {
            return;
        }
        // Removes the padding offset: adapter position 4 means data index 2.
        int position = getChildAdapterPosition(center) - HALF;
        // Stopping on a blank padding row, or on the item already selected, changes nothing and
        // does not call the listener.
        if (position < 0 || position >= mDatas.size() || position == mSelected) {
            return;
        }
        mSelected = position;
        // Recolors only the rows currently attached; rows bound later take their color from
        // onBindViewHolder.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ((TextView) child).setTextColor(getChildAdapterPosition(child) - HALF == mSelected ? COLOR_SELECT : COLOR_NORMAL);
        }
        if (mOnSelectListener != null) {
            mOnSelectListener.onSelect(position, mDatas.get(position));
        }
    }

    private class WheelAdapter extends Adapter<ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView tv = new TextView(parent.getContext());
            tv.setGravity(Gravity.CENTER);
            tv.setSingleLine();
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            return new ViewHolder(tv) {
            };
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            TextView tv = (TextView) holder.itemView;
            // Layout params are set on every bind, so a row height changed in onMeasure reaches
            // recycled rows.
            tv.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, mItemHeight));
            int index = position - HALF;
            boolean inData = index >= 0 && index < mDatas.size();
            // Padding rows show empty text.
            tv.setText(inData ? mDatas.get(index) : "");
            tv.setTextColor(index == mSelected ? COLOR_SELECT : COLOR_NORMAL);
        }

        @Override
        public int getItemCount() {
            // Two blank rows on each side: 3 items give 7 rows.
            return mDatas.size() + HALF * 2;
        }
    }
}
