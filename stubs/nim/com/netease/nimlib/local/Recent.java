// Part of the NetEase IM SDK stand-in: one conversation row of an account (its last message and unread count).
package com.netease.nimlib.local;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.Map;

class Recent implements RecentContact {
    final String contactId;
    final SessionTypeEnum sessionType;
    Msg last;
    MsgStatusEnum status;
    int unread;
    long tag;
    Map<String, Object> extension;

    Recent(String contactId, SessionTypeEnum sessionType) {
        this.contactId = contactId;
        this.sessionType = sessionType;
    }

    @Override
    public String getContactId() {
        return contactId;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    @Override
    public void setMsgStatus(MsgStatusEnum status) {
        this.status = status;
    }

    @Override
    public MsgStatusEnum getMsgStatus() {
        return status;
    }

    @Override
    public String getFromAccount() {
        return last.from;
    }

    @Override
    public String getFromNick() {
        return last.fromNick;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return last.type;
    }

    @Override
    public String getContent() {
        return last.content;
    }

    @Override
    public long getTime() {
        return last.time;
    }

    @Override
    public String getRecentMessageId() {
        return last.uuid;
    }

    @Override
    public Map<String, Object> getExtension() {
        return extension;
    }

    @Override
    public void setExtension(Map<String, Object> extension) {
        this.extension = extension;
    }

    @Override
    public MsgAttachment getAttachment() {
        return last.attachment;
    }

    @Override
    public void setTag(long tag) {
        this.tag = tag;
    }

    @Override
    public long getTag() {
        return tag;
    }

    @Override
    public int getUnreadCount() {
        return unread;
    }
}
