/*
 * Holds a user's full profile as flat fields directly on the bean, with no data wrapper. It covers
 * identity and contact details, tastes, online state and membership, social counters, rankings and
 * balances, album photos and the verification fields. Every field is a plain mutable value with a
 * getter and setter and no checks, so the caller must interpret codes and units. Several values
 * that read as numbers are stored as String (birthday, user_level, income and distance) and must
 * be parsed before any arithmetic.
 */
package com.eltedor.eltedor.model;

import com.pellalio.baselib.base.BaseBean;

import java.util.List;

/**
 * 用户完整资料
 */
public class ResultUserInfoBean extends BaseBean {
    private String nickname;//昵称
    private String avatar;//头像
    private String mobile;//手机号
    private String sign;//签名
    /**
     * This is a String of seconds. Parse it to a long first, then multiply by 1000L for
     * milliseconds; a null or non-numeric value makes the parse throw.
     */
    private String birthday;//生日(秒)
    private String job;//职业
    private String hometown;//家乡
    private String movie;//喜欢的电影
    private String music;//喜欢的音乐
    private String book;//喜欢的书
    private String wechat;//微信
    private String qq;//QQ
    private String weibo;//微博
    /**
     * Age is stored separately from birthday, and nothing here derives one from the other, so the
     * two can disagree after an edit.
     */
    private int age;//年龄
    /**
     * An unset state stays 0, which is the same as the first code in the inline note, so a missing
     * value can't be told apart from it.
     */
    private int state;//状态 0在线 1忙碌 2勿扰 3离线
    private String user_level;//用户等级
    private int vip_level;//会员等级 0无 1会员 2超级会员
    /**
     * These seconds are held in an int. Widen to long before multiplying by 1000, because
     * 1,700,000,000 * 1000 in int arithmetic overflows.
     */
    private int vip_expired_at;//会员到期时间(秒)
    private int friends_count;//好友数
    private int fans_count;//粉丝数
    private int attention_count;//关注数
    private int group_count;//群组数
    private int dynamic_count;//动态数
    private int charm;//魅力值
    private int wealth;//财富值
    /**
     * A value of 0 means no rank, so check that it is above 0 before showing a position; the same
     * holds for wealth_rank.
     */
    private int charm_rank;//魅力排名 0未上榜
    private int wealth_rank;//财富排名 0未上榜
    /**
     * The diamond balance is an int, while income is a String. Parse income before any arithmetic
     * with it.
     */
    private int diamond;//钻石
    private String income;//收益
    /**
     * Null when absent, so guard against both null and an empty list before showing the album.
     */
    private List<String> photo;//相册
    private int feeling;//情感状态
    /**
     * Unlike the int distance in the other beans, this one is a String. Parse "1500" to 1500
     * before dividing by 1000.0 to get 1.5.
     */
    private String distance;//距离(米)
    /**
     * An unset value stays 0, which reads the same as "not followed".
     */
    private int attention;//是否关注 0否 1是
    private int gender;//性别 0女 1男
    /**
     * Per minute, so a 4-minute call at a price of 5 comes to 20.
     */
    private int price;//通话价格(钻石/分钟)
    /**
     * The bean defines no codes for this int, which starts at 0.
     */
    private int verified;//是否认证
    private String name;//实名
    private String id_card;//身份证号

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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getHometown() {
        return hometown;
    }

    public void setHometown(String hometown) {
        this.hometown = hometown;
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

    public String getUser_level() {
        return user_level;
    }

    public void setUser_level(String user_level) {
        this.user_level = user_level;
    }

    public int getVip_level() {
        return vip_level;
    }

    public void setVip_level(int vip_level) {
        this.vip_level = vip_level;
    }

    public int getVip_expired_at() {
        return vip_expired_at;
    }

    public void setVip_expired_at(int vip_expired_at) {
        this.vip_expired_at = vip_expired_at;
    }

    public int getFriends_count() {
        return friends_count;
    }

    public void setFriends_count(int friends_count) {
        this.friends_count = friends_count;
    }

    public int getFans_count() {
        return fans_count;
    }

    public void setFans_count(int fans_count) {
        this.fans_count = fans_count;
    }

    public int getAttention_count() {
        return attention_count;
    }

    public void setAttention_count(int attention_count) {
        this.attention_count = attention_count;
    }

    public int getGroup_count() {
        return group_count;
    }

    public void setGroup_count(int group_count) {
        this.group_count = group_count;
    }

    public int getDynamic_count() {
        return dynamic_count;
    }

    public void setDynamic_count(int dynamic_count) {
        this.dynamic_count = dynamic_count;
    }

    public int getCharm() {
        return charm;
    }

    public void setCharm(int charm) {
        this.charm = charm;
    }

    public int getWealth() {
        return wealth;
    }

    public void setWealth(int wealth) {
        this.wealth = wealth;
    }

    public int getCharm_rank() {
        return charm_rank;
    }

    public void setCharm_rank(int charm_rank) {
        this.charm_rank = charm_rank;
    }

    public int getWealth_rank() {
        return wealth_rank;
    }

    public void setWealth_rank(int wealth_rank) {
        this.wealth_rank = wealth_rank;
    }

    public int getDiamond() {
        return diamond;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public List<String> getPhoto() {
        return photo;
    }

    public void setPhoto(List<String> photo) {
        this.photo = photo;
    }

    public int getFeeling() {
        return feeling;
    }

    public void setFeeling(int feeling) {
        this.feeling = feeling;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public int getAttention() {
        return attention;
    }

    public void setAttention(int attention) {
        this.attention = attention;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getVerified() {
        return verified;
    }

    public void setVerified(int verified) {
        this.verified = verified;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }
}
