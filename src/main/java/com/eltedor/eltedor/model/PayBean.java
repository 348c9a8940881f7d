/*
 * Holds payment parameters for two channels in one type: data carries an Alipay order string, and
 * the remaining fields carry WeChat Pay request values. Fields for the channel not in use stay
 * null unless set.
 */
package com.eltedor.eltedor.model;

import com.google.gson.annotations.SerializedName;
import com.pellalio.baselib.base.BaseBean;

/**
 * 支付参数
 */
public class PayBean extends BaseBean {
    private String data;//支付宝订单信息
    private String appid;//微信appid
    private String partnerid;//微信商户号
    private String prepayid;//微信预支付id
    private String noncestr;//随机串
    /**
     * Kept as a String, like every field here, so no number conversion happens in this bean.
     */
    private String timestamp;//时间戳
    private String sign;//签名
    /**
     * package is a reserved word in Java, so the field is named packageX and Gson's SerializedName
     * maps the JSON key "package" onto it for both reading and writing.
     */
    @SerializedName("package")
    private String packageX;//扩展字段

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getPackageX() {
        return packageX;
    }

    public void setPackageX(String packageX) {
        this.packageX = packageX;
    }
}
