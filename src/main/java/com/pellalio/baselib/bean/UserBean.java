/*
 * Holds one user's profile as a plain data object: private fields, each with a getter and setter
 * that store and return the value unchanged, null included. Only the nested order-count class
 * carries @SerializedName; the other fields have none, so Gson would bind them by their exact
 * snake-case names. Two nested static classes hold a set of order counts and a list of linked
 * external accounts. No method here validates, converts or derives a value.
 */
package com.pellalio.baselib.bean;

import com.pellalio.baselib.base.BaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 个人资料
 */

public class UserBean extends BaseBean {
    /**
     * Both merchant status fields are plain strings with no checks in their accessors, so any
     * comparison against a status value happens in callers.
     */
    private String entity_merchant_status;//实体店认证状态
    private String online_merchant_status;//外卖店认证状态

    public String getEntity_merchant_status() {
        return entity_merchant_status;
    }

    public void setEntity_merchant_status(String entity_merchant_status) {
        this.entity_merchant_status = entity_merchant_status;
    }

    public String getOnline_merchant_status() {
        return online_merchant_status;
    }

    public void setOnline_merchant_status(String online_merchant_status) {
        this.online_merchant_status = online_merchant_status;
    }

    private String id;
    private String nickname;
    private String phone;
    /**
     * Kept apart from phone; the two are set and read independently, and toString prints phone but
     * not mobile.
     */
    private String mobile;//手机号

    private String birthday;//生日

    private String category;//注册类型

    /**
     * Declared as Object, as are level and code_status, so it holds whatever type the parser
     * produced; callers must check the runtime type before using it as a number or text.
     */
    private Object balance;//零钱

    private String avatar;//头像

    private String gender;//性别

    private Object level;//等级

    /**
     * The counts here and in the next two fields are strings, so a caller that needs a number must
     * parse them and handle null or non-numeric text itself.
     */
    private String favor_num;//收藏数量

    private String coupon_num;//优惠券

    private String message_num;//消息

    /**
     * A primitive int, so an absent value reads back as 0 rather than null, and nothing above
     * 2,147,483,647 fits.
     */
    private int reg_time;//注册时间

    private String im_uid;
    private String im_pwd;
    /**
     * Null until set, and the getter returns it as-is, so callers must check for null before
     * reading its counts.
     */
    private OrderNumBean order_num;
    private Object code_status;
    /**
     * The list reference is stored and returned directly, so changes made through the getter's
     * result show up in this object.
     */
    private List<OauthsBean> oauths;

    public String getIm_uid() {
        return im_uid;
    }

    public void setIm_uid(String im_uid) {
        this.im_uid = im_uid;
    }

    public String getIm_pwd() {
        return im_pwd;
    }

    public void setIm_pwd(String im_pwd) {
        this.im_pwd = im_pwd;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public Object getBalance() {
        return balance;
    }

    public void setBalance(Object balance) {
        this.balance = balance;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public Object getLevel() {
        return level;
    }

    public void setLevel(Object level) {
        this.level = level;
    }

    public String getFavor_num() {
        return favor_num;
    }

    public void setFavor_num(String favor_num) {
        this.favor_num = favor_num;
    }

    public String getCoupon_num() {
        return coupon_num;
    }

    public void setCoupon_num(String coupon_num) {
        this.coupon_num = coupon_num;
    }

    public String getMessage_num() {
        return message_num;
    }

    public void setMessage_num(String message_num) {
        this.message_num = message_num;
    }

    public int getReg_time() {
        return reg_time;
    }

    public void setReg_time(int reg_time) {
        this.reg_time = reg_time;
    }

    public OrderNumBean getOrder_num() {
        return order_num;
    }

    public void setOrder_num(OrderNumBean order_num) {
        this.order_num = order_num;
    }

    public Object getCode_status() {
        return code_status;
    }

    public void setCode_status(Object code_status) {
        this.code_status = code_status;
    }

    public List<OauthsBean> getOauths() {
        return oauths;
    }

    public void setOauths(List<OauthsBean> oauths) {
        this.oauths = oauths;
    }

    /**
     * Prints only some fields: mobile, birthday, category and both merchant statuses are left out.
     * order_num prints in Object's default form because OrderNumBean has no toString, while oauths
     * prints each entry through OauthsBean.toString.
     */
    @Override
    public String toString() {
        return "UserBean{" +
                "id=" + id +
                ", nickname='" + nickname + '\'' +
                ", phone='" + phone + '\'' +
                ", balance=" + balance +
                ", avatar='" + avatar + '\'' +
                ", gender='" + gender + '\'' +
                ", level=" + level +
                ", favor_num='" + favor_num + '\'' +
                ", coupon_num=" + coupon_num +
                ", message_num='" + message_num + '\'' +
                ", reg_time=" + reg_time +
                ", im_uid='" + im_uid + '\'' +
                ", im_pwd='" + im_pwd + '\'' +
                ", order_num=" + order_num +
                ", code_status=" + code_status +
                ", oauths=" + oauths +
                '}';
    }

    public static class OrderNumBean {
        /**
         * 0 : 0
         * 2 : 0
         * 3 : 0
         */

        @SerializedName("0")
        private String status0;
        @SerializedName("2")
        private String status2;
        @SerializedName("3")
        private String status3;

        public String getStatus0() {
            return status0;
        }

        public void setStatus0(String status0) {
            this.status0 = status0;
        }

        public String getStatus2() {
            return status2;
        }

        public void setStatus2(String status2) {
            this.status2 = status2;
        }

        public String getStatus3() {
            return status3;
        }

        public void setStatus3(String status3) {
            this.status3 = status3;
        }
    }

    /**
     * One linked external account: an int type code plus that account's id and display name. type
     * is primitive, so it reads 0 when absent.
     */
    public static class OauthsBean {
        private int type;
        private String external_uid;
        private String external_name;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getExternal_uid() {
            return external_uid;
        }

        public void setExternal_uid(String external_uid) {
            this.external_uid = external_uid;
        }

        public String getExternal_name() {
            return external_name;
        }

        public void setExternal_name(String external_name) {
            this.external_name = external_name;
        }

        @Override
        public String toString() {
            return "OauthsBean{" +
                    "type=" + type +
                    ", external_uid='" + external_uid + '\'' +
                    ", external_name='" + external_name + '\'' +
                    '}';
        }
    }
}
