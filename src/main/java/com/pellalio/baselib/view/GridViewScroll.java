/*
 * GridView that, while need is set, measures tall enough to show all its rows, so scrolling is
 * left to an outer scrolling parent.
 */
package com.pellalio.baselib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 可嵌套在 RecyclerView / ScrollView 中的 GridView：need 为 true 时按全部内容的高度测量，不再自身滚动
 */
public class GridViewScroll extends GridView {
    private boolean need;//是否展开全部高度

    public GridViewScroll(Context context) {
        super(context);
    }

    public GridViewScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewScroll(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isNeed() {
        return need;
    }

    public void setNeed(boolean need) {
        // Requests a new layout only when the flag actually changes.
        if (this.need != need) {
            this.need = need;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (need) {
            // AT_MOST with a huge size lets GridView measure every row. Shifting right by 2 keeps
            // the size within the 30 bits a MeasureSpec can hold.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
