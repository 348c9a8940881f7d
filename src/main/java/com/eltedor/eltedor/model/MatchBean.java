/*
 * Holds a list of users offered by matching. Each DataBean is a flat profile plus a per-minute
 * call price. All accessors store and return fields unchanged, so no value is checked or derived.
 */
package com.eltedor.eltedor.model;

import com.pellalio.baselib.base.BaseBean;

import java.util.List;

/**
 * 匹配用户列表
 */
public class MatchBean extends BaseBean {
    /**
     * Null until set. getData returns this same list object, not a copy.
     */
    private List<DataBean> data;//用户列表

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * 用户
     */
    public static class DataBean {
        private String id;//用户id
        private String nickname;//昵称
        private String avatar;//头像
        private String sign;//签名
        /**
         * An int flag that reads as 0 when unset.
         */
        private int verified;//是否认证
        /**
         * An unset int reads as 0, so a missing gender looks like the 0 code.
         */
        private int gender;//性别 0女 1男
        private String user_level;//用户等级
        private int age;//年龄
        /**
         * Same default of 0 when unset. The setter accepts codes outside 0 to 3.
         */
        private int state;//状态 0在线 1忙碌 2勿扰 3离线
        /**
         * Whole meters: 800 / 1000.0 gives 0.8 km, whereas 800 / 1000 in int arithmetic gives 0.
         */
        private int distance;//距离(米)
        /**
         * An integral per-minute figure, e.g. a price of 20 over 3 minutes comes to 20 × 3 = 60.
         */
        private int price;//通话价格(钻石/分钟)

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

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public int getVerified() {
            return verified;
        }

        public void setVerified(int verified) {
            this.verified = verified;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getUser_level() {
            return user_level;
        }

        public void setUser_level(String user_level) {
            this.user_level = user_level;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }
    }
}
