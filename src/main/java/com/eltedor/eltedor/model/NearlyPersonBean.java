/*
 * Holds a list of nearby users, each with profile, status and distance fields. It has the same
 * wrap-a-list shape as the group list: the outer bean carries only the list, and each DataBean
 * stores values with matching getters and setters.
 */
package com.eltedor.eltedor.model;

import com.pellalio.baselib.base.BaseBean;

import java.util.List;

/**
 * 用户列表
 */
public class NearlyPersonBean extends BaseBean {
    /**
     * Null until set; the getter returns the stored list itself rather than a copy.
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
        private String avatar;//头像
        private String nickname;//昵称
        private String sign;//签名
        private int age;//年龄
        /**
         * An unset int is 0, which this code's own mapping reads as female, so a missing gender
         * cannot be told apart from a real 0.
         */
        private int gender;//性别 0女 1男
        private int verified;//是否认证
        /**
         * Likewise an unset state reads 0, meaning online, and values outside 0 to 3 are stored
         * without any check.
         */
        private int state;//状态 0在线 1忙碌 2勿扰 3离线
        /**
         * Snake_case field names carry through to the accessor names, so callers use getVip_level
         * and setVip_level.
         */
        private int vip_level;//会员等级
        private int distance;//距离(米)
        private String user_level;//用户等级
        private String tag;//标签
        /**
         * user_level and star_resident are Strings while the other levels and flags are ints, so
         * star_resident is compared as text such as "0", not as the number 0.
         */
        private String star_resident;//明星入驻 0否

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public int getVerified() {
            return verified;
        }

        public void setVerified(int verified) {
            this.verified = verified;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getVip_level() {
            return vip_level;
        }

        public void setVip_level(int vip_level) {
            this.vip_level = vip_level;
        }

        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public String getUser_level() {
            return user_level;
        }

        public void setUser_level(String user_level) {
            this.user_level = user_level;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getStar_resident() {
            return star_resident;
        }

        public void setStar_resident(String star_resident) {
            this.star_resident = star_resident;
        }
    }
}
