// Stand-in for the NetEase IM SDK's MsgService: sending, history, recent contacts of the local in-memory IM.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public interface MsgService {
    /** Stores the message in its session and updates the recent contacts of every member. */
    InvocationFuture<Void> sendMessage(IMMessage message, boolean resend);

    /** The logged-in account's conversations, newest first. */
    InvocationFuture<List<RecentContact>> queryRecentContacts();

    void deleteRecentContact2(String contactId, SessionTypeEnum sessionType);

    void clearUnreadCount(String contactId, SessionTypeEnum sessionType);

    /** The session on screen (null: none); its incoming messages are read at once. */
    void setChattingAccount(String contactId, SessionTypeEnum sessionType);

    /** Up to limit messages of the anchor's session, older or newer than the anchor's time. */
    InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc);

    /** Messages of the anchor's session older than the anchor whose content holds keyword (from the given accounts, if any). */
    InvocationFuture<List<IMMessage>> searchMessageHistory(String keyword, List<String> fromAccounts, IMMessage anchor, int limit);

    void registerCustomAttachmentParser(MsgAttachmentParser parser);
}
