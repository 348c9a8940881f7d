/*
 * Holds a login or sign-up result: a request token and the signed-in user, whose record lists
 * linked external accounts. Callers take getToken() and getUser(); the bean only stores the
 * values.
 */
package com.eltedor.eltedor.model;

import com.pellalio.baselib.base.BaseBean;

import java.util.List;

/**
 * 登录/注册结果
 */
public class UsersBean extends BaseBean {
    private String token;//请求token
    /**
     * In this file, the name UserBean refers to the nested class below. It shadows the top-level
     * model UserBean, so getUser() returns the nested type and the two aren't interchangeable.
     */
    private UserBean user;//用户

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * 用户
     */
    public static class UserBean {
        private String id;//用户id
        private String nickname;//昵称
        private String avatar;//头像
        private String birthday;//生日(秒)
        /**
         * Gender is a String here, as in the top-level UserBean, so compare it with "0" or "1"; it
         * is null when absent.
         */
        private String gender;//性别 0女 1男
        /**
         * "0" means no category has been chosen, while a missing value is null, so test for both.
         */
        private String category;//兴趣分类 0为未选
        /**
         * Stored as a String, so parse it before any arithmetic.
         */
        private String income;//收益
        private String mobile;//手机号
        /**
         * Null when absent, so guard against both null and an empty list before iterating.
         */
        private List<OauthsBean> oauths;//绑定的账号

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

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public List<OauthsBean> getOauths() {
            return oauths;
        }

        public void setOauths(List<OauthsBean> oauths) {
            this.oauths = oauths;
        }

        /**
         * 绑定的账号
         */
        public static class OauthsBean {
            /**
             * The bean defines no codes for this int, which starts at 0 when unset.
             */
            private int type;//账号类型
            private String external_uid;//账号
            private String external_name;//账号名称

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
        }
    }
}
