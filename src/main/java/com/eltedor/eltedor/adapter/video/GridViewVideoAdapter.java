/*
 * Page adapter for the gift grid: PageAdapter selects up to eight gifts for the given page.
 * getView builds each cell once as a vertical stack of image, name and price, then refills it with
 * the gift at that position, loading the picture through GlideUtil.
 */
package com.eltedor.eltedor.adapter.video;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltedor.eltedor.model.GiftListBean;
import com.pellalio.baselib.util.GlideUtil;

import java.util.List;

/**
 * 视频通话中的礼物表格（每页8个）：礼物图片、名称和价格
 */
public class GridViewVideoAdapter extends PageAdapter<GiftListBean.DataBean> {
    private final Context context;

    public GridViewVideoAdapter(Context context, List<GiftListBean.DataBean> data, int pageIndex) {
        super(data, pageIndex, 8);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled cells are ones this adapter built, so the cast holds; a new cell is built only
        // when nothing is recycled.
        LinearLayout item = (LinearLayout) convertView;
        if (item == null) {
            item = new LinearLayout(context);
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER);
            item.addView(new ImageView(context), new LinearLayout.LayoutParams(120, 120));
            item.addView(new TextView(context));
            item.addView(new TextView(context));
        }
        GiftListBean.DataBean gift = getItem(position);
        // Children are read by index: 0 is the image, 1 the name and 2 the price, matching the
        // order of the addView calls above.
        GlideUtil.showImage(context, gift.getImage(), (ImageView) item.getChildAt(0));
        ((TextView) item.getChildAt(1)).setText(gift.getName());
        ((TextView) item.getChildAt(2)).setText(gift.getPrice() + "钻石");
        return item;
    }
}
