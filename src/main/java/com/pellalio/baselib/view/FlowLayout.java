/*
 * ViewGroup that places children left to right and wraps to a new line when the next child would
 * cross the right padding edge, using one spacing value both between items and between lines.
 * onLayout repeats onMeasure's wrap test against the laid-out width. setFlowLayout rebuilds all
 * children as rounded tag TextViews from a GroupTypeBean list. With needSelect on, a click
 * unhighlights the previous tag and highlights the clicked one, so at most one tag is selected.
 */
package com.pellalio.baselib.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pellalio.baselib.bean.GroupTypeBean;

import java.util.List;

/**
 * 流式标签布局：子 View 一行放不下时自动换行；setFlowLayout 按标签列表生成标签，
 * needSelect 为 true 时单选并高亮选中的标签
 */
public class FlowLayout extends ViewGroup {

    public interface OnItemClickListener {
        /**
         * @param position 标签的 id（GroupTypeBean.getId）
         */
        void onItemClick(View v, String title, String position);
    }

    /**
     * Text and background colors for unselected and selected tags, applied by setChecked.
     */
    private static final int COLOR_NORMAL = Color.parseColor("#666666");
    private static final int COLOR_SELECT = Color.WHITE;
    private static final int BG_NORMAL = Color.parseColor("#F2F2F2");
    private static final int BG_SELECT = Color.parseColor("#FF6B8E");

    /**
     * Gap in pixels used both between tags on a line and between lines; set to 10 dp.
     */
    private final int spacing;//标签间距
    private boolean needSelect;//是否单选
    /**
     * The highlighted tag; cleared whenever the list is rebuilt and used only while needSelect is
     * true.
     */
    private View selectedView;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        spacing = dp(10);
    }

    public void setNeedSelect(boolean needSelect) {
        this.needSelect = needSelect;
    }

    public void setFlowLayout(List<GroupTypeBean> list, final OnItemClickListener listener) {
        // Old tags and the selection are dropped first, so a null list leaves the layout empty.
        removeAllViews();
        selectedView = null;
        if (list == null) {
            return;
        }
        for (final GroupTypeBean bean : list) {
            final TextView tv = new TextView(getContext());
            tv.setText(bean.getTitle());
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(dp(14), dp(6), dp(14), dp(6));
            // Every tag starts unselected, with the normal background.
            setChecked(tv, false);
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selection changes before the listener runs. Clicking the already
                    // selected tag unhighlights it and then highlights it again, so it stays
                    // selected.
                    if (needSelect) {
                        if (selectedView != null) {
                            setChecked((TextView) selectedView, false);
                        }
                        selectedView = v;
                        setChecked(tv, true);
                    }
                    if (listener != null) {
                        // Passes the tag id, not its index, as the position argument.
                        listener.onItemClick(v, bean.getTitle(), bean.getId());
                    }
                }
            });
            // No margins are set, and measure and layout read none; spacing alone separates tags.
            addView(tv, new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private void setChecked(TextView tv, boolean checked) {
        // Builds a fresh rounded background with a 14 dp radius on each call, and keeps the
        // selected flag in step with the colors.
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(dp(14));
        bg.setColor(checked ? BG_SELECT : BG_NORMAL);
        tv.setBackground(bg);
        tv.setTextColor(checked ? COLOR_SELECT : COLOR_NORMAL);
        tv.setSelected(checked);
    }

    private int dp(float dp) {
        // Rounds to the nearest pixel: 14 dp at density 1.5 gives 21 + 0.5 = 21.5, truncated to
        // 21.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an unspecified width nothing wraps, so every tag is measured onto one line.
        int maxLine = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0, lineHeight = 0, usedWidth = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // The lineWidth > 0 test keeps a child wider than the line on a line of its own
            // instead of leaving an empty line. With maxLine 300, spacing 30 and tags of 120, 120
            // and 100, the second fits (270), but the third would reach 400 and wraps.
            if (lineWidth > 0 && lineWidth + spacing + w > maxLine) {
                usedWidth = Math.max(usedWidth, lineWidth);
                height += lineHeight + spacing;
                lineWidth = w;
                lineHeight = h;
            } else {
                // Spacing is added only between items, never before the first item on a line.
                lineWidth += (lineWidth > 0 ? spacing : 0) + w;
                lineHeight = Math.max(lineHeight, h);
            }
        }
        // The last line is never closed inside the loop, so its width and height are added here;
        // with no visible children the height stays 0.
        usedWidth = Math.max(usedWidth, lineWidth);
        height += lineHeight;
        // EXACTLY keeps the given width; otherwise the width is the widest line plus padding,
        // capped at the limit under AT_MOST.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : usedWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Right edge available to children, in this view's own coordinates.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // A child wraps only when its line already holds something and the child would cross
            // the right padding edge, matching the measure pass.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            // The spacing left after the last child on a line has no effect, because wrapping
            // resets x.
            x += w + spacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
