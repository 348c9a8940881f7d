/*
 * Custom chat attachment that carries the server's gift, balance and notice messages as one flat
 * set of string fields. parseData copies each key from the incoming JSON into a field, and
 * packData writes the same keys back, so a message that is read and then packed keeps its values.
 * The constructor passes 0 as the type, and parseData overwrites it with the type from the JSON.
 */
package com.eltedor.eltedor.wy.model;

import com.alibaba.fastjson.JSONObject;
import com.eltedor.eltedor.im.CustomAttachment;

/**
 * 服务端发来的自定义消息：2 礼物、3 余额不足、4 挂断、10/11 提示、12 敏感词、14/15 钻石与收益变化
 */
public class CustomImMessage extends CustomAttachment {
    private String id;
    private String content;
    //礼物
    private String gift_id;
    private String gift_name;
    private String gift_image;
    private String gift_name_cn;
    //送礼人
    private String from_id;
    private String from_nickname;
    private String from_portrait;
    //接收人
    private String to_id;
    private String to_nickname;
    private String to_portrait;
    //钻石余额、收益
    private String diamond;
    private String income;

    public CustomImMessage() {
        super(0);
    }

    @Override
    protected void parseData(JSONObject json) {
        // fastjson's getString yields null for an absent key, so fields unused by a given message
        // type stay null.
        this.id = json.getString("id");
        // getIntValue gives 0 when "type" is absent; type is the inherited field and is not
        // declared here.
        this.type = json.getIntValue("type");
        this.content = json.getString("content");
        this.gift_id = json.getString("gift_id");
        this.gift_name = json.getString("gift_name");
        this.gift_image = json.getString("gift_image");
        this.gift_name_cn = json.getString("gift_name_cn");
        this.from_id = json.getString("from_id");
        this.from_nickname = json.getString("from_nickname");
        this.from_portrait = json.getString("from_portrait");
        this.to_id = json.getString("to_id");
        this.to_nickname = json.getString("to_nickname");
        this.to_portrait = json.getString("to_portrait");
        this.diamond = json.getString("diamond");
        this.income = json.getString("income");
    }

    @Override
    protected JSONObject packData() {
        // These keys match those read in parseData, so a change to one must be made in both.
        JSONObject data = new JSONObject();
        data.put("id", id);
        data.put("type", type);
        data.put("content", content);
        data.put("gift_id", gift_id);
        data.put("gift_name", gift_name);
        data.put("gift_image", gift_image);
        data.put("gift_name_cn", gift_name_cn);
        data.put("from_id", from_id);
        data.put("from_nickname", from_nickname);
        data.put("from_portrait", from_portrait);
        data.put("to_id", to_id);
        data.put("to_nickname", to_nickname);
        data.put("to_portrait", to_portrait);
        data.put("diamond", diamond);
        data.put("income", income);
        return data;
    }

    /**
     * Getters exist only for content, the Chinese gift name, the gift image, both nicknames,
     * diamond and income; the other fields are reachable only through packData.
     */
    public String getContent() {
        return content;
    }

    public String getGift_name_cn() {
        return gift_name_cn;
    }

    public String getGift_image() {
        return gift_image;
    }

    public String getFrom_nickname() {
        return from_nickname;
    }

    public String getTo_nickname() {
        return to_nickname;
    }

    public String getDiamond() {
        return diamond;
    }

    public String getIncome() {
        return income;
    }
}
