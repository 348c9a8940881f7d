/*
 * Turns a custom message's JSON into an attachment object: the "type" field picks the subclass,
 * which then reads its own fields through fromJson.
 */
package com.eltedor.eltedor.im;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eltedor.eltedor.wy.model.CustomImMessage;
import com.eltedor.eltedor.wy.model.CustomPartyCancelMessage;
import com.eltedor.eltedor.wy.model.CustomPartyJoinMessage;
import com.eltedor.eltedor.wy.model.CustomPartyMessage;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

/**
 * 自定义消息解析：5 聚会、6 报名聚会、7 聚会解散，其余（礼物、提示、余额等）为 CustomImMessage
 */
public class CustomAttachParser implements MsgAttachmentParser {

    @Override
    public MsgAttachment parse(String json) {
        JSONObject object;
        try {
            object = JSON.parseObject(json);
        } catch (Exception e) {
            // Malformed JSON yields null instead of an exception, and a JSON null does the same
            // below.
            return null;
        }
        if (object == null) {
            return null;
        }
        CustomAttachment attachment;
        // fastjson's getIntValue gives 0 when "type" is absent, so such messages, like any value
        // other than 5, 6 or 7, become CustomImMessage.
        switch (object.getIntValue("type")) {
            case 5:
                attachment = new CustomPartyMessage();
                break;
            case 6:
                attachment = new CustomPartyJoinMessage();
                break;
            case 7:
                attachment = new CustomPartyCancelMessage();
                break;
            default:
                attachment = new CustomImMessage();
                break;
        }
        attachment.fromJson(object);
        return attachment;
    }
}
