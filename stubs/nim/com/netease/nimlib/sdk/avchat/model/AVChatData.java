// Stand-in for the NetEase AVChat call data: one call between the logged-in account and a peer.
package com.netease.nimlib.sdk.avchat.model;

import com.netease.nimlib.sdk.avchat.constant.AVChatType;

import java.io.Serializable;

public class AVChatData implements Serializable {
    private final long chatId;
    private final String account;
    private final AVChatType chatType;
    private final long timeTag = System.currentTimeMillis();
    /** What the caller sent along with the call (the app's own data), or null. */
    private final String extra;

    public AVChatData(long chatId, String account, AVChatType chatType) {
        this(chatId, account, chatType, null);
    }

    public AVChatData(long chatId, String account, AVChatType chatType, String extra) {
        this.chatId = chatId;
        this.account = account;
        this.chatType = chatType;
        this.extra = extra;
    }

    public String getExtra() {
        return extra;
    }

    public long getChatId() {
        return chatId;
    }

    /** The peer. */
    public String getAccount() {
        return account;
    }

    public AVChatType getChatType() {
        return chatType;
    }

    public long getTimeTag() {
        return timeTag;
    }
}
