/*
 * Base class for custom attachments: subclasses map their fields to and from one JSONObject
 * through parseData and packData, and type records which kind they are.
 */
package com.eltedor.eltedor.im;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * 自定义消息附件的基类：扁平的 JSON，用 "type" 区分种类（见 CustomAttachParser）
 */
public abstract class CustomAttachment implements MsgAttachment {

    protected int type;

    public CustomAttachment(int type) {
        this.type = type;
    }

    public void fromJson(JSONObject data) {
        if (data != null) {
            parseData(data);
        }
    }

    @Override
    public String toJson(boolean send) {
        // The same JSON is produced whether send is true or false.
        return packData().toJSONString();
    }

    public int getType() {
        return type;
    }

    protected abstract void parseData(JSONObject data);

    protected abstract JSONObject packData();
}
