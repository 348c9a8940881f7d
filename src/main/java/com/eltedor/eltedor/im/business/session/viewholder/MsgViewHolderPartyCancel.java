/*
 * Shows a notice that a party was dissolved, using the party name and image from a
 * CustomPartyCancelMessage attachment; the row has no tap action.
 */
package com.eltedor.eltedor.im.business.session.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import com.pellalio.baselib.util.GlideUtil;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.im.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.eltedor.eltedor.wy.model.CustomPartyCancelMessage;

public class MsgViewHolderPartyCancel extends MsgViewHolderBase {

    public ImageView giftIv;
    public TextView addressText;

    public MsgViewHolderPartyCancel(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_party_cancel;
    }

    @Override
    protected void inflateContentView() {
        giftIv = (ImageView) view.findViewById(R.id.message_item_location_image);
        addressText = (TextView) view.findViewById(R.id.message_item_location_address);
    }

    @Override
    protected void bindContentView() {
        // Any attachment that is not a CustomPartyCancelMessage makes this cast throw
        // ClassCastException.
        CustomPartyCancelMessage party = (CustomPartyCancelMessage) message.getAttachment();
        // The name is wrapped in full-width quote marks and followed by a fixed suffix, so a party
        // called Picnic shows as “Picnic” and then the suffix.
        addressText.setText("“" + party.getMeeting_name() + "”" + "已解散");
        GlideUtil.showImage(context, party.getMeeting_image(), giftIv);
    }

    @Override
    protected void onItemClick() {
    }
}
