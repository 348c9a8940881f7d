/*
 * Grid page adapter for plain strings: PageAdapter picks this page's slice of up to eight entries,
 * and getView shows each one as a centred TextView.
 */
package com.eltedor.eltedor.adapter.video;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * 群主页底部分页表格（每页8项）
 */
public class GridViewAdapter extends PageAdapter<String> {
    private final Context context;

    public GridViewAdapter(Context context, List<String> data, int pageIndex) {
        super(data, pageIndex, 8);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled views are reused as they are, and gravity and padding are set again on every
        // call; the padding is in raw pixels, not dp.
        TextView textView = convertView == null ? new TextView(context) : (TextView) convertView;
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(0, 20, 0, 20);
        textView.setText(getItem(position));
        return textView;
    }
}
