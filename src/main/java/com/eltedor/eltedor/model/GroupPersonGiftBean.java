/*
 * Holds group members for gift sending as a list of DataBean entries, each wrapping a UserBean
 * with only id, avatar and nickname. Accessors store and return values unchanged, and any level of
 * the chain can be null when it was not set.
 */
package com.eltedor.eltedor.model;

import com.pellalio.baselib.base.BaseBean;

import java.util.List;

/**
 * 群成员(送礼)
 */
public class GroupPersonGiftBean extends BaseBean {
    /**
     * Null until set. The getter returns this same list rather than a copy.
     */
    private List<DataBean> data;//成员列表

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * 成员
     */
    public static class DataBean {
        private UserBean user;//用户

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
            private String avatar;//头像

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Declared after the id accessors, which has no effect; it belongs to UserBean like
             * the fields above.
             */
            private String nickname;//昵称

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
        }
    }
}
