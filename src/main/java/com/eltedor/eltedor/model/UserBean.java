/*
 * Holds a user's basic profile in which every field, codes included, is a String. Checks must
 * therefore compare text such as "0" rather than the int 0.
 */
package com.eltedor.eltedor.model;

import com.pellalio.baselib.base.BaseBean;

/**
 * 个人资料
 */
public class UserBean extends BaseBean {
    private String state;//状态 0在线 1忙碌 2勿扰 3离线
    private String nickname;//昵称
    private String avatar;//头像
    /**
     * This is a String of seconds. Parse it to a long before converting it to milliseconds.
     */
    private String birthday;//生日(秒)
    private String gender;//性别 0女 1男
    /**
     * "0" means no category has been chosen. An absent field is null rather than "0", so test for
     * both.
     */
    private String category;//兴趣分类 0为未选

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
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

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
