/*
 * Shows a party invitation in a chat list with the party name and image, and opens the party
 * detail screen when its container is tapped, after first fetching the party's details from the
 * server. Views are found once in inflateContentView and refilled from the CustomPartyMessage
 * attachment on every bind.
 */
package com.eltedor.eltedor.im.business.session.viewholder;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellalio.baselib.http.DataCallback;
import com.pellalio.baselib.util.GlideUtil;
import com.pellalio.baselib.util.RxJavaHelper;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.helper.RetrofitHelper;
import com.eltedor.eltedor.im.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.eltedor.eltedor.model.PartyDetailBean;
import com.eltedor.eltedor.ui.home.PartyDetailActivity;
import com.eltedor.eltedor.wy.model.CustomPartyMessage;

public class MsgViewHolderParty extends MsgViewHolderBase {

    public ImageView giftIv;
    public TextView addressText;
    public LinearLayout ll;

    public MsgViewHolderParty(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_party;
    }

    @Override
    protected void inflateContentView() {
        giftIv = (ImageView) view.findViewById(R.id.message_item_location_image);
        addressText = (TextView) view.findViewById(R.id.message_item_party_name);
        ll = (LinearLayout) view.findViewById(R.id.ll);
    }

    @Override
    protected void bindContentView() {
        // Declared final so the click listener and the network callback below can capture it.
        final CustomPartyMessage party = (CustomPartyMessage) message.getAttachment();
        addressText.setText("聚会名称：" + party.getMeeting_name());
        GlideUtil.showImage(context, party.getMeeting_image(), giftIv);
        // Setting the listener on every bind replaces the one from the previous binding, so a
        // reused row opens the party of the message it now shows.
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen is started only from onSuccess, so this code opens nothing
                // when the request fails, and the screen receives just the meeting id under the
                // key party_id.
                RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().getApiHelper().getPartyDetail(party.getMeeting_id()), new DataCallback<PartyDetailBean>() {
                    @Override
                    public void onSuccess(PartyDetailBean bean) {
                        context.startActivity(new Intent(context, PartyDetailActivity.class).putExtra("party_id", party.getMeeting_id()));
                    }
                });
            }
        });
    }

    @Override
    protected void onItemClick() {
    }
}
