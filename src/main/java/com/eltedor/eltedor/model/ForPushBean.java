/*
 * Holds a recommendation list whose DataBean entries serve two shapes: a recommended user with
 * profile fields, or a recommended video with media, counters and its publisher's id. One flat
 * DataBean carries the fields of both, so in any entry some fields are left at null or 0. Every
 * accessor only stores or returns its field, and nothing is checked or computed.
 */
package com.eltedor.eltedor.model;

import com.pellalio.baselib.base.BaseBean;

import java.util.List;

/**
 * 为你推荐
 */
public class ForPushBean extends BaseBean {
    /**
     * Null until set. The getter returns the same list object, not a copy.
     */
    private List<DataBean> data;//推荐列表

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * 推荐用户及其视频
     */
    public static class DataBean {
        /**
         * Stays 0 until client code assigns it, and nothing here keeps it unique.
         */
        private int num;//序号(本地)
        /**
         * Which meaning applies depends on the list the bean came from, so code reading it must
         * know that context before treating it as a user id.
         */
        private String id;//用户id(视频推荐时为视频id)
        private String user_id;//视频发布者id(视频推荐)
        private String avatar;//头像
        private String nickname;//昵称
        private String sign;//签名
        private String tag;//标签
        private int age;//年龄
        private String user_level;//用户等级
        /**
         * Unset ints read as 0, so an absent gender cannot be told apart from the 0 value.
         */
        private int gender;//性别 0女 1男
        private int vip_level;//会员等级
        /**
         * Likewise, an absent state reads as 0, and codes outside 0 to 3 pass through unchecked.
         */
        private int state;//状态 0在线 1忙碌 2勿扰 3离线
        /**
         * Whole meters, so converting to kilometres needs floating division: 1500 / 1000.0 gives
         * 1.5, while 1500 / 1000 gives 1.
         */
        private int distance;//距离(米)
        private List<String> imgs;//图片
        private String video;//视频地址
        private int comment_number;//评论数
        /**
         * A String, unlike comment_number, so it must be parsed before any arithmetic, such as
         * adding one after a like.
         */
        private String like_number;//点赞数
        private int like;//是否点赞 0否 1是
        /**
         * An unset value reads as 0, the same as not following.
         */
        private int attention;//是否关注 0否 1是

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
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

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getUser_level() {
            return user_level;
        }

        public void setUser_level(String user_level) {
            this.user_level = user_level;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public int getVip_level() {
            return vip_level;
        }

        public void setVip_level(int vip_level) {
            this.vip_level = vip_level;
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

        public List<String> getImgs() {
            return imgs;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public int getComment_number() {
            return comment_number;
        }

        public void setComment_number(int comment_number) {
            this.comment_number = comment_number;
        }

        public String getLike_number() {
            return like_number;
        }

        public void setLike_number(String like_number) {
            this.like_number = like_number;
        }

        public int getLike() {
            return like;
        }

        public void setLike(int like) {
            this.like = like;
        }

        public int getAttention() {
            return attention;
        }

        public void setAttention(int attention) {
            this.attention = attention;
        }
    }
}
