/*
 * Static entry points for the chat screens, plus init, which App calls at start-up. init maps each
 * attachment class to the view holder that draws it in a chat list. The four custom classes are
 * the ones CustomAttachParser creates, and the SDK's own image attachments get a custom picture
 * holder.
 */
package com.eltedor.eltedor;

import android.content.Context;

import com.eltedor.eltedor.im.business.session.activity.P2PMessageActivity;
import com.eltedor.eltedor.im.business.session.activity.TeamMessageActivity;
import com.eltedor.eltedor.im.business.session.viewholder.MsgViewHolderFactory;
import com.eltedor.eltedor.im.business.session.viewholder.MsgViewHolderGift;
import com.eltedor.eltedor.im.business.session.viewholder.MsgViewHolderParty;
import com.eltedor.eltedor.im.business.session.viewholder.MsgViewHolderPartyCancel;
import com.eltedor.eltedor.im.business.session.viewholder.MsgViewHolderPartyJoin;
import com.eltedor.eltedor.im.business.session.viewholder.MsgViewHolderPicture;
import com.eltedor.eltedor.wy.model.CustomImMessage;
import com.eltedor.eltedor.wy.model.CustomPartyCancelMessage;
import com.eltedor.eltedor.wy.model.CustomPartyJoinMessage;
import com.eltedor.eltedor.wy.model.CustomPartyMessage;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;

/**
 * 打开单聊、群聊界面；init 注册自定义消息的显示
 */
public class SessionHelper {

    /**
     * Runs from App.onCreate before any chat screen can open; each registration is keyed by the
     * attachment's class.
     */
    public static void init() {
        MsgViewHolderFactory.register(CustomImMessage.class, MsgViewHolderGift.class);
        MsgViewHolderFactory.register(CustomPartyMessage.class, MsgViewHolderParty.class);
        MsgViewHolderFactory.register(CustomPartyJoinMessage.class, MsgViewHolderPartyJoin.class);
        MsgViewHolderFactory.register(CustomPartyCancelMessage.class, MsgViewHolderPartyCancel.class);
        MsgViewHolderFactory.register(ImageAttachment.class, MsgViewHolderPicture.class);
    }

    /**
     * account is the peer's IM account; in the team variant, tid is the team id.
     */
    public static void startP2PSession(Context context, String account) {
        P2PMessageActivity.start(context, account);
    }

    public static void startTeamSession(Context context, String tid) {
        TeamMessageActivity.start(context, tid);
    }
}
