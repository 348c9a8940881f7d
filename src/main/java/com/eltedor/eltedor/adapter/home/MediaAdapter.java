/*
 * Binds each media cell to item_media, drawing its num_tv badge as a numbered blue circle when the
 * cell is selected and as a blank white circle otherwise, and hiding the badge when the cell's
 * check flag is 0.
 */
package com.eltedor.eltedor.adapter.home;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.model.MediaBean;

import java.util.List;

public class MediaAdapter extends BaseQuickAdapter<MediaBean, BaseViewHolder> {


    public MediaAdapter(@Nullable List<MediaBean> data) {
        super(R.layout.item_media, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, MediaBean item) {
        // Routes num_tv taps to the item-child click listener, where the selection number is
        // toggled.
        helper.addOnClickListener(R.id.num_tv);
        if (item.getCheck() == 0) {
            helper.setVisible(R.id.num_tv, false);
        } else {
            helper.setVisible(R.id.num_tv, true);
        }
        // A checkPos of 0 means unselected; for example, checkPos 3 shows "3" on the blue circle.
        if (item.getCheckPos() == 0) {
            helper.setBackgroundRes(R.id.num_tv, R.drawable.bg_circle_white_white);
            helper.setText(R.id.num_tv, "");
        } else {
            helper.setBackgroundRes(R.id.num_tv, R.drawable.bg_circle_blue);
            helper.setText(R.id.num_tv, item.getCheckPos() + "");
        }
    }
}
