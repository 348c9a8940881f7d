/*
 * Holds home-page notices, each with a type, image, message and a nested sender holding nickname
 * and avatar. The list bean wraps DataBean items, and each DataBean owns one UserBean reached
 * through getUser.
 */
package com.eltedor.eltedor.model;

import com.pellalio.baselib.base.BaseBean;

import java.util.List;

/**
 * 首页通知
 */
public class NoticeBean extends BaseBean {
    private List<DataBean> data;//通知列表

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * 通知
     */
    public static class DataBean {
        /**
         * Only 0 marks a gift notice; every other value, e.g. 1 or 2, falls into the recharge
         * case, and an unset type reads 0, so a notice with no type looks like a gift.
         */
        private int type;//0送礼 其他为充值
        private String img;//图片
        private String message;//通知内容
        /**
         * Null until setUser runs, so reading the nickname needs a null check on this first.
         */
        private UserBean user;//用户

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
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
            private String nickname;//昵称
            private String avatar;//头像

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
        }
    }
}
