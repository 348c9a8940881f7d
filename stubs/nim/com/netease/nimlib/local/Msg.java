// Part of the NetEase IM SDK stand-in: a message kept by the local in-memory IM. One copy serves both sides of a
// one-to-one chat: its session id and direction are read from the logged-in account's side.
package com.netease.nimlib.local;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.UUID;

public class Msg implements IMMessage {
    final String uuid = UUID.randomUUID().toString();
    /** The receiver: the other account (P2P) or the team id. */
    final String to;
    final SessionTypeEnum sessionType;
    final MsgTypeEnum type;
    String from;
    String fromNick;
    String content;
    long time;
    MsgStatusEnum status = MsgStatusEnum.sending;
    MsgAttachment attachment;
    /** Set when the receiver had blacklisted the sender: the receiver never gets it. */
    boolean blocked;

    public Msg(String to, SessionTypeEnum sessionType, MsgTypeEnum type, String content, MsgAttachment attachment, long time) {
        this.to = to;
        this.sessionType = sessionType;
        this.type = type;
        this.content = content;
        this.attachment = attachment;
        this.time = time;
        this.from = Im.get().account();
    }

    private boolean fromOther() {
        return from != null && !from.equals(Im.get().account());
    }

    /** The key of the conversation the message belongs to, the same for both sides. */
    String key() {
        if (sessionType != SessionTypeEnum.P2P) {
            return "t:" + to;
        }
        String a = from == null ? "" : from;
        return a.compareTo(to) < 0 ? "p:" + a + "|" + to : "p:" + to + "|" + a;
    }

    boolean visibleTo(String account) {
        return !blocked || account == null || account.equals(from);
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public String getSessionId() {
        return sessionType == SessionTypeEnum.P2P && fromOther() ? from : to;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    @Override
    public String getFromAccount() {
        return from;
    }

    @Override
    public String getFromNick() {
        return fromNick;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return type;
    }

    @Override
    public MsgDirectionEnum getDirect() {
        return fromOther() ? MsgDirectionEnum.In : MsgDirectionEnum.Out;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public MsgStatusEnum getStatus() {
        return status;
    }

    @Override
    public void setStatus(MsgStatusEnum status) {
        this.status = status;
    }

    @Override
    public MsgAttachment getAttachment() {
        return attachment;
    }

    @Override
    public void setAttachment(MsgAttachment attachment) {
        this.attachment = attachment;
    }

    @Override
    public boolean isTheSame(IMMessage other) {
        return other != null && uuid.equals(other.getUuid());
    }
}
