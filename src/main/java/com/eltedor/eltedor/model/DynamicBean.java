/*
 * Holds one post directly on the bean: its text, images or video, its author profile, like state,
 * counts and post time in seconds. Unlike the list beans here, nothing is wrapped in a data field.
 * The nested UserBean adds a merchant type and a follow state to the usual profile fields.
 */
package com.eltedor.eltedor.model;

import com.pellalio.baselib.base.BaseBean;

import java.util.List;

/**
 * 动态详情
 */
public class DynamicBean extends BaseBean {
    private String id;//动态id
    private UserBean user;//发布人
    private String content;//内容
    /**
     * The bean does not check that type matches which of imgs, video or content is filled.
     */
    private int type;//类型 0图片 1视频 2文字
    /**
     * Null until set; the getter returns this list itself.
     */
    private List<String> imgs;//图片
    private String video;//视频地址
    /**
     * Whole meters, as in CommentBean.DataBean.distance.
     */
    private int distance;//距离(米)
    /**
     * Reads 0, the not-liked value, until set.
     */
    private int like;//是否点赞 0否 1是
    /**
     * likenumber, commentnumber and browsenumber are independent ints; nothing here keeps them in
     * step with like.
     */
    private int likenumber;//点赞数
    private int commentnumber;//评论数
    private int browsenumber;//浏览数
    /**
     * Seconds as a long; multiply by 1000 for TimeUtil.getTimeShowString, so that 60 s becomes
     * 60,000 ms.
     */
    private long created_at;//发布时间(秒)

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getLike() {
        return like;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public int getLikenumber() {
        return likenumber;
    }

    public void setLikenumber(int likenumber) {
        this.likenumber = likenumber;
    }

    public int getCommentnumber() {
        return commentnumber;
    }

    public void setCommentnumber(int commentnumber) {
        this.commentnumber = commentnumber;
    }

    public int getBrowsenumber() {
        return browsenumber;
    }

    public void setBrowsenumber(int browsenumber) {
        this.browsenumber = browsenumber;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    /**
     * 发布人
     */
    public static class UserBean {
        private String id;//用户id
        private String nickname;//昵称
        private String avatar;//头像
        /**
         * 1 marks a merchant; any other value, including the default 0, does not.
         */
        private int merchant_type;//商家类型 1为商家
        private String user_level;//用户等级
        private int gender;//性别 0女 1男
        private int age;//年龄
        /**
         * Reads 0, the not-following value, until set.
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

        public int getMerchant_type() {
            return merchant_type;
        }

        public void setMerchant_type(int merchant_type) {
            this.merchant_type = merchant_type;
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

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public int getAttention() {
            return attention;
        }

        public void setAttention(int attention) {
            this.attention = attention;
        }
    }
}
