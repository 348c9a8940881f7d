/*
 * Holds one user's profile page: identity and status fields, social counters, charm and wealth
 * scores with their ranks, contact handles, interests and a list of joined groups. Every member is
 * a field with a getter and setter and no derived values; the nested GroupBean describes each
 * joined group.
 */
package com.eltedor.eltedor.model;

import com.pellalio.baselib.base.BaseBean;

import java.util.List;

/**
 * 用户主页资料
 */
public class PersonInfoBean extends BaseBean {
    private String id;//用户id
    private String nickname;//昵称
    private String avatar;//头像
    private String sign;//签名
    /**
     * Unset ints read 0, and 0 here means female, so a profile without gender data shows as
     * female.
     */
    private int gender;//性别 0女 1男
    private int age;//年龄
    private int verified;//是否认证
    private int vip_level;//会员等级
    /**
     * Default 0 reads as online; values past 3 are stored without complaint.
     */
    private int state;//状态 0在线 1忙碌 2勿扰 3离线
    /**
     * A String here, unlike the int distance in this type's GroupBean, so arithmetic needs parsing
     * first, and Integer.parseInt throws NumberFormatException on non-numeric text.
     */
    private String distance;//距离(米)
    /**
     * Diamonds per minute, so a 10-minute call at price 30 costs 300; int math overflows once
     * minutes times price passes 2147483647.
     */
    private int price;//通话价格(钻石/分钟)
    private String user_level;//用户等级
    /**
     * 1 means the viewer follows this user; an unset value reads 0, meaning not following.
     */
    private int attention;//是否关注 0否 1是
    /**
     * attention_count and fans_count arrive as numbers and are not derived from any list here.
     */
    private int attention_count;//关注数
    private int fans_count;//粉丝数
    /**
     * Null until set; the getter returns this list itself.
     */
    private List<String> photo;//相册
    /**
     * Charm and wealth are raw ints; their ranks are separate fields and are not computed from
     * them here.
     */
    private int charm;//魅力值
    /**
     * 0 means off the chart, and an unset field also reads 0, so a missing rank and an unranked
     * user look the same; the same holds for wealth_rank.
     */
    private int charm_rank;//魅力排名 0未上榜
    private int wealth;//财富值
    private int wealth_rank;//财富排名 0未上榜
    /**
     * Strings such as codes, mobile and the social handles keep leading zeros and symbols that an
     * int would drop.
     */
    private String codes;//用户号
    private String mobile;//手机号
    private String wechat;//微信
    private String qq;//QQ
    private String weibo;//微博
    private String hometown;//家乡
    private String job;//职业
    private String constellation;//星座
    private String movie;//喜欢的电影
    private String music;//喜欢的音乐
    private String book;//喜欢的书
    private int feeling;//情感状态
    /**
     * Elements are PersonInfoBean.GroupBean, a separate type from NearlyGroupBean.DataBean even
     * though most fields match, so one cannot be passed where the other is expected.
     */
    private List<GroupBean> group;//加入的群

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

    public int getVerified() {
        return verified;
    }

    public void setVerified(int verified) {
        this.verified = verified;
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

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getUser_level() {
        return user_level;
    }

    public void setUser_level(String user_level) {
        this.user_level = user_level;
    }

    public int getAttention() {
        return attention;
    }

    public void setAttention(int attention) {
        this.attention = attention;
    }

    public int getAttention_count() {
        return attention_count;
    }

    public void setAttention_count(int attention_count) {
        this.attention_count = attention_count;
    }

    public int getFans_count() {
        return fans_count;
    }

    public void setFans_count(int fans_count) {
        this.fans_count = fans_count;
    }

    public List<String> getPhoto() {
        return photo;
    }

    public void setPhoto(List<String> photo) {
        this.photo = photo;
    }

    public int getCharm() {
        return charm;
    }

    public void setCharm(int charm) {
        this.charm = charm;
    }

    public int getCharm_rank() {
        return charm_rank;
    }

    public void setCharm_rank(int charm_rank) {
        this.charm_rank = charm_rank;
    }

    public int getWealth() {
        return wealth;
    }

    public void setWealth(int wealth) {
        this.wealth = wealth;
    }

    public int getWealth_rank() {
        return wealth_rank;
    }

    public void setWealth_rank(int wealth_rank) {
        this.wealth_rank = wealth_rank;
    }

    public String getCodes() {
        return codes;
    }

    public void setCodes(String codes) {
        this.codes = codes;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getWeibo() {
        return weibo;
    }

    public void setWeibo(String weibo) {
        this.weibo = weibo;
    }

    public String getHometown() {
        return hometown;
    }

    public void setHometown(String hometown) {
        this.hometown = hometown;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getMovie() {
        return movie;
    }

    public void setMovie(String movie) {
        this.movie = movie;
    }

    public String getMusic() {
        return music;
    }

    public void setMusic(String music) {
        this.music = music;
    }

    public String getBook() {
        return book;
    }

    public void setBook(String book) {
        this.book = book;
    }

    public int getFeeling() {
        return feeling;
    }

    public void setFeeling(int feeling) {
        this.feeling = feeling;
    }

    public List<GroupBean> getGroup() {
        return group;
    }

    public void setGroup(List<GroupBean> group) {
        this.group = group;
    }

    /**
     * 群
     */
    public static class GroupBean {
        /**
         * This group type has no lord field, so owner status is not available from a profile's
         * group list.
         */
        private String id;//群id
        private String avatar;//群头像
        private String name;//群名称
        private int member;//成员数
        private String content;//群介绍
        /**
         * Whole meters as an int, e.g. 2000 for 2 km, while the profile's own distance above is a
         * String.
         */
        private int distance;//距离(米)
        /**
         * An unset value reads 0, meaning not joined; values other than 0 and 1 are stored
         * unchecked.
         */
        private int join;//是否已加入 0否 1是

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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getMember() {
            return member;
        }

        public void setMember(int member) {
            this.member = member;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public int getJoin() {
            return join;
        }

        public void setJoin(int join) {
            this.join = join;
        }
    }
}
