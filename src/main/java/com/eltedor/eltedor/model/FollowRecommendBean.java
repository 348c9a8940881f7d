/*
 * Holds recommended videos as a list of DataBean items. Each item carries one post's media,
 * counters and a nested UserBean for its publisher. Values pass through the setters and getters
 * unchanged. num is the one field marked as local, so it stays 0 until client code sets it.
 */
package com.eltedor.eltedor.model;

import com.pellalio.baselib.base.BaseBean;

import java.util.List;

/**
 * 关注页推荐视频
 */
public class FollowRecommendBean extends BaseBean {
    /**
     * Null until set. getData returns this same list object rather than a copy.
     */
    private List<DataBean> data;//视频列表

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * 视频
     */
    public static class DataBean {
        /**
         * Not checked or derived here, so two items can hold the same num unless the caller
         * numbers them.
         */
        private int num;//序号(本地)
        private String id;//动态id
        private String video;//视频地址
        /**
         * Null when absent, as with video. The getter returns the stored list itself.
         */
        private List<String> imgs;//图片
        private int distance;//距离(米)
        private int comment_number;//评论数
        /**
         * Kept as a String while comment_number is an int, so a caller must parse it before adding
         * or comparing: "12" must become 12 before it can be raised to 13 after a like.
         */
        private String like_number;//点赞数
        /**
         * An unset value reads as 0, the "no" case.
         */
        private int like;//是否点赞 0否 1是
        /**
         * Null until set, so reading getUser().getNickname() on an item without a publisher throws
         * NullPointerException.
         */
        private UserBean user;//发布人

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

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }

        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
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

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * 发布人
         */
        public static class UserBean {
            private String id;//用户id
            private String nickname;//昵称
            private String avatar;//头像
            private String sign;//签名
            /**
             * The setter takes any int; only 0 and 1 are described, and nothing here limits other
             * values.
             */
            private int attention;//是否关注 0否 1是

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

            public int getAttention() {
                return attention;
            }

            public void setAttention(int attention) {
                this.attention = attention;
            }
        }
    }
}
