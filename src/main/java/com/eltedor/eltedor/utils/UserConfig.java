/*
 * A static key-value store over one private SharedPreferences file named AppUserConfig. It holds
 * the user's profile and counters, home-town ids, location, match filters and call state. Every
 * setter writes one key and saves it with a synchronous commit. Every getter returns a fixed
 * default when the key is absent. sp() opens the file on demand through BaseApp, so callers need
 * not call init first. outLoginSpClear removes the profile keys in one commit and leaves
 * home-town, location, match filter and call keys in place.
 */
package com.eltedor.eltedor.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.pellalio.baselib.base.BaseApp;

/**
 * 本地保存的用户信息与设置（SharedPreferences），由 Application 调用 init 初始化
 */
public class UserConfig {
    /**
     * The keys from here through SP_INCOME are exactly the ones outLoginSpClear removes.
     */
    private static final String SP_USERID = "sp_user_id";//用户id
    private static final String SP_NAME = "sp_name";//昵称
    private static final String SP_AVATAR = "sp_avatar";//头像
    /**
     * Stored as a string; getSpBirth returns "" when the key was never written, which is different
     * from the "0" noted here.
     */
    private static final String SP_BIRTH = "sp_birth";//生日(秒)，"0"为未填写
    private static final String SP_GENDER = "sp_gender";//性别 0女 1男
    private static final String SP_CATEGORY = "sp_category";//兴趣分类，"0"为未选
    private static final String SP_MOBILE = "sp_mobile";//手机号(setPhone/getPhone 同一个值)
    /**
     * Stored with putInt. getSpLoginType returns 0 when absent, which matches none of the listed
     * types.
     */
    private static final String SP_LOGINTYPE = "sp_login_type";//登录方式 1手机 2微博 3QQ 4微信(setLoginType 写入)
    /**
     * Stored as a string; getSpStatus returns "0" when absent.
     */
    private static final String SP_STATUS = "sp_status";//状态 0在线 1忙碌 2勿扰 3离线
    private static final String SP_USERLEVEL = "sp_user_level";//用户等级
    /**
     * Stored as an int; getVipLevel returns 0 when absent.
     */
    private static final String SP_VIPLEVEL = "vip_level";//会员等级 0无 1会员 其他超级会员
    /**
     * Stored as a long; getVipTime returns 0 when absent.
     */
    private static final String SP_VIPTIME = "vip_time";//会员到期时间(秒)
    private static final String SP_FRIENDSNUM = "friends_num";//好友数
    private static final String SP_FANSNUM = "fans_num";//粉丝数
    private static final String SP_FOLLOWNUM = "follow_num";//关注数
    private static final String SP_GROUPNUM = "group_num";//群组数
    private static final String SP_CHARM = "charm";//魅力值
    private static final String SP_MONEY = "money";//财富值
    private static final String SP_DIAMONDS = "diamonds";//钻石
    private static final String SP_CHARMRANK = "charm_rank";//魅力排名 0未上榜
    private static final String SP_MONEYRANK = "money_rank";//财富排名 0未上榜
    private static final String SP_DYNAMICCODE = "dynamic_code";//动态数
    private static final String SP_AGE = "age";//年龄
    private static final String SP_SIGN = "sign";//签名
    private static final String SP_ADDRESS = "address";//家乡
    private static final String SP_WECHAT = "wechat";//微信
    private static final String SP_QQ = "qq";//QQ
    private static final String SP_SINA = "sina";//微博
    private static final String SP_MOVIE = "movie";//喜欢的电影
    private static final String SP_MUSIC = "music";//喜欢的音乐
    private static final String SP_BOOK = "book";//喜欢的书
    /**
     * The whole album is stored as one ||-joined string; nothing in this class splits it.
     */
    private static final String SP_PHOTO = "photo";//相册，以||分隔
    private static final String SP_EMOTION = "emotion";//情感状态
    private static final String SP_JOB = "sp_job";//职业
    private static final String SP_CONSTELLATION = "constellation";//星座
    private static final String SP_INCOME = "sp_income";//收益
    /**
     * Province and city ids are ints, survive outLoginSpClear, and have non-zero defaults in their
     * getters.
     */
    private static final String SP_PROVINCECODE = "province_code";//家乡省份id
    private static final String SP_CITYCODE = "city_code";//家乡城市id
    private static final String SP_DWADDRESS = "dw_address";//定位地址
    private static final String SP_DWTITLE = "dw_title";//定位名称
    private static final String SP_DWCITY = "dw_city";//定位城市
    private static final String SP_DWREGION = "dw_region";//定位区县
    /**
     * Longitude and latitude are kept as strings and read as "" when unset, so a reader must
     * handle the empty case before parsing a number.
     */
    private static final String SP_DWLNG = "dw_lng";//定位经度
    private static final String SP_DWLAT = "dw_lat";//定位纬度
    /**
     * Stored as an int; getSpOpenLocation returns 1 when absent, so location counts as on until it
     * is turned off.
     */
    private static final String SP_OPENLOCATION = "sp_open_location";//是否开启定位 1开启
    private static final String SP_MATCHFIRST = "match_first";//本次启动是否首次匹配
    /**
     * The match filter keys below keep the user's choices across logout and have non-zero defaults
     * in their getters.
     */
    private static final String SP_SEXSELECT = "sp_sex_select";//匹配筛选 性别 0女 1男 2不限
    private static final String SP_STARTSELECT = "sp_start_select";//匹配筛选 最小年龄
    private static final String SP_ENDSELECT = "sp_end_select";//匹配筛选 最大年龄
    private static final String SP_DISTANCESELECT = "sp_distance_select";//匹配筛选 距离(米)
    private static final String SP_VIPSELECT = "sp_vip_select";//匹配筛选 只看会员 1是
    private static final String SP_ORDERORNOT = "order_or_not";//是否预约通话 1是
    private static final String SP_IMLINK = "sp_imlink";//通话id
    private static final String SP_MEDIAPOS = "sp_media_pos";//已选媒体数
    private static final String SP_HANGUP = "sp_hang_up";//通话是否可挂断 1可以

    /**
     * A shared handle that stays null until init or the first sp() call; being static, it lives as
     * long as the process.
     */
    private static SharedPreferences sp;

    /**
     * Uses the application context so the stored handle holds no Activity; later calls are ignored
     * once sp is set.
     */
    public static void init(Context context) {
        if (sp == null) {
            sp = context.getApplicationContext().getSharedPreferences("AppUserConfig", Context.MODE_PRIVATE);
        }
    }

    /**
     * The lazy fallback lets getters and setters work even when init was never called.
     */
    private static SharedPreferences sp() {
        if (sp == null) {
            init(BaseApp.getContext());
        }
        return sp;
    }

    /**
     * 退出登录或登录失败时清除用户资料（定位与匹配筛选保留）
     */
    public static void outLoginSpClear() {
        // All removals go through one editor and one commit, so the profile is cleared in a single
        // write that blocks until it is saved.
        SharedPreferences.Editor editor = sp().edit();
        editor.remove(SP_USERID);
        editor.remove(SP_NAME);
        editor.remove(SP_AVATAR);
        editor.remove(SP_BIRTH);
        editor.remove(SP_GENDER);
        editor.remove(SP_CATEGORY);
        editor.remove(SP_MOBILE);
        editor.remove(SP_LOGINTYPE);
        editor.remove(SP_STATUS);
        editor.remove(SP_USERLEVEL);
        editor.remove(SP_VIPLEVEL);
        editor.remove(SP_VIPTIME);
        editor.remove(SP_FRIENDSNUM);
        editor.remove(SP_FANSNUM);
        editor.remove(SP_FOLLOWNUM);
        editor.remove(SP_GROUPNUM);
        editor.remove(SP_CHARM);
        editor.remove(SP_MONEY);
        editor.remove(SP_DIAMONDS);
        editor.remove(SP_CHARMRANK);
        editor.remove(SP_MONEYRANK);
        editor.remove(SP_DYNAMICCODE);
        editor.remove(SP_AGE);
        editor.remove(SP_SIGN);
        editor.remove(SP_ADDRESS);
        editor.remove(SP_WECHAT);
        editor.remove(SP_QQ);
        editor.remove(SP_SINA);
        editor.remove(SP_MOVIE);
        editor.remove(SP_MUSIC);
        editor.remove(SP_BOOK);
        editor.remove(SP_PHOTO);
        editor.remove(SP_EMOTION);
        editor.remove(SP_JOB);
        editor.remove(SP_CONSTELLATION);
        editor.remove(SP_INCOME);
        editor.commit();
    }

    public static void setSpUserId(String value) {
        // commit writes synchronously, so on the main thread each setter call waits until the file
        // is saved.
        sp().edit().putString(SP_USERID, value).commit();
    }

    public static String getSpUserId() {
        // "" means no user is stored, for example after outLoginSpClear.
        return sp().getString(SP_USERID, "");
    }

    public static void setSpName(String value) {
        sp().edit().putString(SP_NAME, value).commit();
    }

    public static String getSpName() {
        return sp().getString(SP_NAME, "");
    }

    public static void setSpAvatar(String value) {
        sp().edit().putString(SP_AVATAR, value).commit();
    }

    public static String getSpAvatar() {
        return sp().getString(SP_AVATAR, "");
    }

    public static void setSpBirth(String value) {
        sp().edit().putString(SP_BIRTH, value).commit();
    }

    public static String getSpBirth() {
        return sp().getString(SP_BIRTH, "");
    }

    public static void setSpGender(String value) {
        sp().edit().putString(SP_GENDER, value).commit();
    }

    public static String getSpGender() {
        return sp().getString(SP_GENDER, "");
    }

    public static void setSpCategory(String value) {
        sp().edit().putString(SP_CATEGORY, value).commit();
    }

    public static String getSpCategory() {
        return sp().getString(SP_CATEGORY, "");
    }

    public static void setSpMobile(String value) {
        sp().edit().putString(SP_MOBILE, value).commit();
    }

    public static String getSpMobile() {
        return sp().getString(SP_MOBILE, "");
    }

    /**
     * Writes the same SP_MOBILE key as setSpMobile, so either setter overwrites the other's value.
     */
    public static void setPhone(String value) {
        sp().edit().putString(SP_MOBILE, value).commit();
    }

    public static String getPhone() {
        return sp().getString(SP_MOBILE, "");
    }

    /**
     * This key is written with putInt, and reading it with getString would throw
     * ClassCastException, so it must stay an int everywhere.
     */
    public static void setLoginType(int value) {
        sp().edit().putInt(SP_LOGINTYPE, value).commit();
    }

    public static int getSpLoginType() {
        return sp().getInt(SP_LOGINTYPE, 0);
    }

    public static void setSpStatus(String value) {
        sp().edit().putString(SP_STATUS, value).commit();
    }

    public static String getSpStatus() {
        // Defaults to "0", unlike every other string getter here, which defaults to "".
        return sp().getString(SP_STATUS, "0");
    }

    public static void setSpUserLevel(String value) {
        sp().edit().putString(SP_USERLEVEL, value).commit();
    }

    public static String getSpUserLevel() {
        return sp().getString(SP_USERLEVEL, "");
    }

    public static void setVipLevel(int value) {
        sp().edit().putInt(SP_VIPLEVEL, value).commit();
    }

    public static int getVipLevel() {
        return sp().getInt(SP_VIPLEVEL, 0);
    }

    /**
     * Stored with putLong. The key note gives seconds, so comparing it with
     * System.currentTimeMillis() needs division by 1000.
     */
    public static void setVipTime(long value) {
        sp().edit().putLong(SP_VIPTIME, value).commit();
    }

    public static long getVipTime() {
        return sp().getLong(SP_VIPTIME, 0);
    }

    /**
     * The counters from here through getDynamicCode are ints that read 0 when absent, which is
     * also their value after outLoginSpClear.
     */
    public static void setFriendsNum(int value) {
        sp().edit().putInt(SP_FRIENDSNUM, value).commit();
    }

    public static int getFriendsNum() {
        return sp().getInt(SP_FRIENDSNUM, 0);
    }

    public static void setFansNum(int value) {
        sp().edit().putInt(SP_FANSNUM, value).commit();
    }

    public static int getFansNum() {
        return sp().getInt(SP_FANSNUM, 0);
    }

    public static void setFollowNum(int value) {
        sp().edit().putInt(SP_FOLLOWNUM, value).commit();
    }

    public static int getFollowNum() {
        return sp().getInt(SP_FOLLOWNUM, 0);
    }

    public static void setGroupNum(int value) {
        sp().edit().putInt(SP_GROUPNUM, value).commit();
    }

    public static int getGroupNum() {
        return sp().getInt(SP_GROUPNUM, 0);
    }

    public static void setCharm(int value) {
        sp().edit().putInt(SP_CHARM, value).commit();
    }

    public static int getCharm() {
        return sp().getInt(SP_CHARM, 0);
    }

    public static void setMoney(int value) {
        sp().edit().putInt(SP_MONEY, value).commit();
    }

    public static int getMoney() {
        return sp().getInt(SP_MONEY, 0);
    }

    public static void setDiamonds(int value) {
        sp().edit().putInt(SP_DIAMONDS, value).commit();
    }

    public static int getDiamonds() {
        return sp().getInt(SP_DIAMONDS, 0);
    }

    public static void setCharmRank(int value) {
        sp().edit().putInt(SP_CHARMRANK, value).commit();
    }

    /**
     * Returns 0 when absent, the value the key note treats as not ranked.
     */
    public static int getCharmRank() {
        return sp().getInt(SP_CHARMRANK, 0);
    }

    public static void setMoneyRank(int value) {
        sp().edit().putInt(SP_MONEYRANK, value).commit();
    }

    public static int getMoneyRank() {
        return sp().getInt(SP_MONEYRANK, 0);
    }

    public static void setDynamicCode(int value) {
        sp().edit().putInt(SP_DYNAMICCODE, value).commit();
    }

    public static int getDynamicCode() {
        return sp().getInt(SP_DYNAMICCODE, 0);
    }

    /**
     * Age is kept as its own int, separately from SP_BIRTH; this class does not derive one from
     * the other.
     */
    public static void setAge(int value) {
        sp().edit().putInt(SP_AGE, value).commit();
    }

    public static int getAge() {
        return sp().getInt(SP_AGE, 0);
    }

    public static void setSign(String value) {
        sp().edit().putString(SP_SIGN, value).commit();
    }

    public static String getSign() {
        return sp().getString(SP_SIGN, "");
    }

    public static void setAddress(String value) {
        sp().edit().putString(SP_ADDRESS, value).commit();
    }

    public static String getAddress() {
        return sp().getString(SP_ADDRESS, "");
    }

    public static void setWeChat(String value) {
        sp().edit().putString(SP_WECHAT, value).commit();
    }

    public static String getWeChat() {
        return sp().getString(SP_WECHAT, "");
    }

    public static void setQQ(String value) {
        sp().edit().putString(SP_QQ, value).commit();
    }

    public static String getQQ() {
        return sp().getString(SP_QQ, "");
    }

    public static void setSiNa(String value) {
        sp().edit().putString(SP_SINA, value).commit();
    }

    public static String getSiNa() {
        return sp().getString(SP_SINA, "");
    }

    public static void setMovie(String value) {
        sp().edit().putString(SP_MOVIE, value).commit();
    }

    public static String getMovie() {
        return sp().getString(SP_MOVIE, "");
    }

    public static void setMusic(String value) {
        sp().edit().putString(SP_MUSIC, value).commit();
    }

    public static String getMusic() {
        return sp().getString(SP_MUSIC, "");
    }

    public static void setBook(String value) {
        sp().edit().putString(SP_BOOK, value).commit();
    }

    public static String getBook() {
        return sp().getString(SP_BOOK, "");
    }

    public static void setPhoto(String value) {
        sp().edit().putString(SP_PHOTO, value).commit();
    }

    /**
     * An empty album and an unset key both read as "".
     */
    public static String getPhoto() {
        return sp().getString(SP_PHOTO, "");
    }

    public static void setEmotion(String value) {
        sp().edit().putString(SP_EMOTION, value).commit();
    }

    public static String getEmotion() {
        return sp().getString(SP_EMOTION, "");
    }

    public static void setSpJob(String value) {
        sp().edit().putString(SP_JOB, value).commit();
    }

    public static String getSpJob() {
        return sp().getString(SP_JOB, "");
    }

    public static void setConstellation(String value) {
        sp().edit().putString(SP_CONSTELLATION, value).commit();
    }

    public static String getConstellation() {
        return sp().getString(SP_CONSTELLATION, "");
    }

    /**
     * Income is written as a string and removed by outLoginSpClear with the rest of the profile.
     */
    public static void setSpIncome(String value) {
        sp().edit().putString(SP_INCOME, value).commit();
    }

    public static void setProvinceCode(int value) {
        sp().edit().putInt(SP_PROVINCECODE, value).commit();
    }

    /**
     * Returns 12 when nothing was saved.
     */
    public static int getProvinceCode() {
        return sp().getInt(SP_PROVINCECODE, 12);
    }

    public static void setCityCode(int value) {
        sp().edit().putInt(SP_CITYCODE, value).commit();
    }

    /**
     * Returns 125 when nothing was saved.
     */
    public static int getCityCode() {
        return sp().getInt(SP_CITYCODE, 125);
    }

    /**
     * The location fields from here through SP_DWLAT are not touched by outLoginSpClear, so the
     * last stored location stays after logout.
     */
    public static void setDwAddress(String value) {
        sp().edit().putString(SP_DWADDRESS, value).commit();
    }

    public static String getDwAddress() {
        return sp().getString(SP_DWADDRESS, "");
    }

    public static void setDwTitle(String value) {
        sp().edit().putString(SP_DWTITLE, value).commit();
    }

    public static String getDwTitle() {
        return sp().getString(SP_DWTITLE, "");
    }

    public static void setDwCity(String value) {
        sp().edit().putString(SP_DWCITY, value).commit();
    }

    public static String getDwCity() {
        return sp().getString(SP_DWCITY, "");
    }

    public static void setDwRegion(String value) {
        sp().edit().putString(SP_DWREGION, value).commit();
    }

    public static String getDwRegion() {
        return sp().getString(SP_DWREGION, "");
    }

    public static void setDwLng(String value) {
        sp().edit().putString(SP_DWLNG, value).commit();
    }

    public static String getDwLng() {
        return sp().getString(SP_DWLNG, "");
    }

    public static void setDwLat(String value) {
        sp().edit().putString(SP_DWLAT, value).commit();
    }

    /**
     * Reads "" until a location is stored, so a caller parsing it with Double.parseDouble must
     * check for the empty string first.
     */
    public static String getDwLat() {
        return sp().getString(SP_DWLAT, "");
    }

    public static void setSpOpenLocation(int value) {
        sp().edit().putInt(SP_OPENLOCATION, value).commit();
    }

    /**
     * Returns 1 when unset, so a fresh install reports location as enabled.
     */
    public static int getSpOpenLocation() {
        return sp().getInt(SP_OPENLOCATION, 1);
    }

    public static void setMatchFirst(boolean value) {
        sp().edit().putBoolean(SP_MATCHFIRST, value).commit();
    }

    /**
     * The only boolean key in this store; it reads true until something writes false.
     */
    public static boolean getMatchFirst() {
        return sp().getBoolean(SP_MATCHFIRST, true);
    }

    public static void setSpSexSelect(int value) {
        sp().edit().putInt(SP_SEXSELECT, value).commit();
    }

    public static int getSpSexSelect() {
        // Returns 2, the no-preference value in the key note, when unset.
        return sp().getInt(SP_SEXSELECT, 2);
    }

    /**
     * The setters store whatever they receive; no ordering between the start and end ages is
     * enforced here.
     */
    public static void setSpStartSelect(int value) {
        sp().edit().putInt(SP_STARTSELECT, value).commit();
    }

    public static int getSpStartSelect() {
        // The default age range is 18 to 50 when neither bound has been saved.
        return sp().getInt(SP_STARTSELECT, 18);
    }

    public static void setSpEndSelect(int value) {
        sp().edit().putInt(SP_ENDSELECT, value).commit();
    }

    public static int getSpEndSelect() {
        return sp().getInt(SP_ENDSELECT, 50);
    }

    public static void setSpDistanceSelect(int value) {
        sp().edit().putInt(SP_DISTANCESELECT, value).commit();
    }

    public static int getSpDistanceSelect() {
        // Returns 200000 m, which is 200 km, when unset.
        return sp().getInt(SP_DISTANCESELECT, 200000);
    }

    public static void setSpVipSelect(int value) {
        sp().edit().putInt(SP_VIPSELECT, value).commit();
    }

    public static int getSpVipSelect() {
        return sp().getInt(SP_VIPSELECT, 0);
    }

    public static void setOrderOrNot(int value) {
        sp().edit().putInt(SP_ORDERORNOT, value).commit();
    }

    /**
     * Returns 0 when unset, meaning no reserved call.
     */
    public static int getOrderOrNot() {
        return sp().getInt(SP_ORDERORNOT, 0);
    }

    /**
     * UnansweredActivity stores the link id here before it starts an outgoing video call.
     */
    public static void setSpImlink(String value) {
        sp().edit().putString(SP_IMLINK, value).commit();
    }

    public static String getSpImlink() {
        // Reads "" when no link was stored; outLoginSpClear does not clear this key.
        return sp().getString(SP_IMLINK, "");
    }

    public static void setSpMediaPos(int value) {
        sp().edit().putInt(SP_MEDIAPOS, value).commit();
    }

    public static int getSpMediaPos() {
        // An int count that reads 0 when unset.
        return sp().getInt(SP_MEDIAPOS, 0);
    }

    /**
     * Kept as a string although most flags here are ints, so it has to be compared with "1", not
     * 1.
     */
    public static void setSpHangUp(String value) {
        sp().edit().putString(SP_HANGUP, value).commit();
    }

    public static String getSpHangUp() {
        // Reads "" when unset, which is neither of the flag values.
        return sp().getString(SP_HANGUP, "");
    }
}
