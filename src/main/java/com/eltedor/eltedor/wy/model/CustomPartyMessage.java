/*
 * Models a party message with gift, sender, receiver and meeting fields and maps it onto a
 * fastjson JSONObject as a CustomAttachment. Incoming data goes through fromJson, which skips null
 * input, into parseData, which assigns each field from the identically named key. Outgoing data
 * goes through toJson into packData, which builds a fresh JSONObject from the same keys. The two
 * key lists mirror each other exactly, so a field added to one method must also be added to the
 * other or it will be lost on a round trip.
 */
package com.eltedor.eltedor.wy.model;

import com.alibaba.fastjson.JSONObject;
import com.eltedor.eltedor.im.CustomAttachment;

public class CustomPartyMessage extends CustomAttachment {
    private String id;
    /**
     * Independent of the constructor's 5, this field defaults to 0 and only changes through
     * setType or parsing.
     */
    private int type;
    private String content;
    private String translation;
    //礼物id
    private String gift_id;
    //礼物名称
    private String gift_name;
    //礼物图片url
    private String gift_image;
    //送礼人id
    private String from_id;
    private String from_no;
    private String from_nickname;
    private String from_portrait;
    //接收人id
    private String to_id;
    private String to_no;
    private String to_nickname;
    private String to_portrait;
    /**
     * Extra gift-name variants, each serialized under its own key beside gift_name.
     */
    private String gift_name_cn;
    private String gift_name_en;
    private String gift_name_jp;

    /**
     * Meeting data travels under meeting_id, meeting_name and meeting_image, in the same order in
     * both parse and pack.
     */
    private String meeting_id;
    private String meeting_name;
    private String meeting_image;

    /**
     * Hands 5 to CustomAttachment, whereas getType reports the type field instead of that
     * argument.
     */
    public CustomPartyMessage() {
        super(5);
    }

    /**
     * Ignores the send argument; fastjson's default toJSONString leaves out keys whose values are
     * null, so unset fields do not appear.
     */
    @Override
    public String toJson(boolean send) {
        return packData().toJSONString();
    }

    @Override
    public void fromJson(JSONObject json) {
        // Null input is a no-op and keeps existing values.
        if (json != null) {
            parseData(json);
        }
    }

    /**
     * Absent keys give null from getString, so parsing replaces rather than merges: a field
     * missing from the JSON is cleared even if it was set before.
     */
    @Override
    protected void parseData(JSONObject json) {
        this.id = json.getString("id");
        // Unboxing the Integer from getInteger throws NullPointerException when "type" is missing,
        // leaving only id assigned from this call.
        this.type = json.getInteger("type");
        this.content = json.getString("content");
        this.translation = json.getString("translation");
        this.gift_id = json.getString("gift_id");
        this.gift_name = json.getString("gift_name");
        this.gift_image = json.getString("gift_image");
        this.from_id = json.getString("from_id");
        this.from_no = json.getString("from_no");
        this.from_nickname = json.getString("from_nickname");
        this.from_portrait = json.getString("from_portrait");
        // Receiver fields are read in the same sequence they are written in packData, which keeps
        // the two lists easy to compare.
        this.to_id = json.getString("to_id");
        this.to_no = json.getString("to_no");
        this.to_nickname = json.getString("to_nickname");
        this.to_portrait = json.getString("to_portrait");
        this.gift_name_cn = json.getString("gift_name_cn");
        this.gift_name_en = json.getString("gift_name_en");
        this.gift_name_jp = json.getString("gift_name_jp");
        this.meeting_id = json.getString("meeting_id");
        this.meeting_name = json.getString("meeting_name");
        this.meeting_image = json.getString("meeting_image");
    }

    @Override
    protected JSONObject packData() {
        // Each call returns a newly built object that the caller may modify freely.
        JSONObject data = new JSONObject();
        data.put("id", id);
        // Written as an int so that getInteger in parseData reads it back unchanged.
        data.put("type", type);
        data.put("content", content);
        data.put("translation", translation);
        data.put("gift_id", gift_id);
        data.put("gift_name", gift_name);
        data.put("gift_image", gift_image);
        data.put("from_id", from_id);
        data.put("from_no", from_no);
        data.put("from_nickname", from_nickname);
        data.put("from_portrait", from_portrait);
        data.put("to_id", to_id);
        data.put("to_no", to_no);
        data.put("to_nickname", to_nickname);
        data.put("to_portrait", to_portrait);
        data.put("gift_name_cn", gift_name_cn);
        data.put("gift_name_en", gift_name_en);
        data.put("gift_name_jp", gift_name_jp);
        data.put("meeting_id", meeting_id);
        data.put("meeting_name", meeting_name);
        data.put("meeting_image", meeting_image);
        return data;
    }

    /**
     * The remaining accessors are plain reads and writes with no checks.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns whatever was parsed or set; for example, setType(7) makes this return 7, not 5.
     */
    @Override
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTranslation() {
        return translation;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    public String getGift_id() {
        return gift_id;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    public String getGift_name() {
        return gift_name;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public String getGift_image() {
        return gift_image;
    }

    public void setGift_image(String gift_image) {
        this.gift_image = gift_image;
    }

    public String getFrom_id() {
        return from_id;
    }

    public void setFrom_id(String from_id) {
        this.from_id = from_id;
    }

    public String getFrom_no() {
        return from_no;
    }

    public void setFrom_no(String from_no) {
        this.from_no = from_no;
    }

    public String getFrom_nickname() {
        return from_nickname;
    }

    public void setFrom_nickname(String from_nickname) {
        this.from_nickname = from_nickname;
    }

    public String getFrom_portrait() {
        return from_portrait;
    }

    public void setFrom_portrait(String from_portrait) {
        this.from_portrait = from_portrait;
    }

    public String getTo_id() {
        return to_id;
    }

    public void setTo_id(String to_id) {
        this.to_id = to_id;
    }

    public String getTo_no() {
        return to_no;
    }

    public void setTo_no(String to_no) {
        this.to_no = to_no;
    }

    public String getTo_nickname() {
        return to_nickname;
    }

    public void setTo_nickname(String to_nickname) {
        this.to_nickname = to_nickname;
    }

    public String getTo_portrait() {
        return to_portrait;
    }

    public void setTo_portrait(String to_portrait) {
        this.to_portrait = to_portrait;
    }

    public String getGift_name_cn() {
        return gift_name_cn;
    }

    public void setGift_name_cn(String gift_name_cn) {
        this.gift_name_cn = gift_name_cn;
    }

    public String getGift_name_en() {
        return gift_name_en;
    }

    public void setGift_name_en(String gift_name_en) {
        this.gift_name_en = gift_name_en;
    }

    public String getGift_name_jp() {
        return gift_name_jp;
    }

    public void setGift_name_jp(String gift_name_jp) {
        this.gift_name_jp = gift_name_jp;
    }

    public String getMeeting_id() {
        return meeting_id;
    }

    public void setMeeting_id(String meeting_id) {
        this.meeting_id = meeting_id;
    }

    public String getMeeting_image() {
        return meeting_image;
    }

    public void setMeeting_image(String meeting_image) {
        this.meeting_image = meeting_image;
    }

    public String getMeeting_name() {
        return meeting_name;
    }

    public void setMeeting_name(String meeting_name) {
        this.meeting_name = meeting_name;
    }
}
