/*
 * Renders a gift message row in a chat list by filling an image and a text view from the message's
 * CustomImMessage attachment; tapping the row does nothing.
 */
package com.eltedor.eltedor.im.business.session.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import com.pellalio.baselib.util.GlideUtil;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.im.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.eltedor.eltedor.wy.model.CustomImMessage;

public class MsgViewHolderGift extends MsgViewHolderBase {

    public ImageView giftIv;
    public TextView addressText;

    public MsgViewHolderGift(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_location;
    }

    @Override
    protected void inflateContentView() {
        // bindContentView uses both fields, so it depends on these lookups on the inflated view
        // having run first.
        giftIv = (ImageView) view.findViewById(R.id.message_item_location_image);
        addressText = (TextView) view.findViewById(R.id.message_item_location_address);
    }

    @Override
    protected void bindContentView() {
        CustomImMessage gift = (CustomImMessage) message.getAttachment();
        // The recipient nickname and the gift name are joined with no separator, so nickname Ann
        // and gift Rose show as the fixed prefix followed by AnnRose.
        addressText.setText("送给" + gift.getTo_nickname() + gift.getGift_name_cn());
        GlideUtil.showPreviewImage(context, gift.getGift_image(), giftIv);
    }

    @Override
    protected void onItemClick() {
    }
}
