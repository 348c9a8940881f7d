/*
 * Holds one call-history response: a list of call entries, each paired with the user on the other
 * side of the call. Every value is a plain mutable field with a getter and setter and no checks.
 * Callers read getData(), then each DataBean, then getUser() for the counterpart.
 */
package com.eltedor.eltedor.model;

import com.pellalio.baselib.base.BaseBean;

import java.util.List;

/**
 * 通话记录
 */
public class PhoneListBean extends BaseBean {
    /**
     * Null until set, so callers should guard against both null and an empty list before
     * iterating.
     */
    private List<DataBean> data;//记录列表

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * 通话记录
     */
    public static class DataBean {
        private String id;//记录id
        private String title;//标题
        /**
         * The value is in seconds, not milliseconds. Multiply by 1000L to get milliseconds, so
         * 1,700,000,000 becomes 1,700,000,000,000.
         */
        private long updated_at;//时间(秒)
        /**
         * An unset type stays 0. Only the value 1 matches the case the inline note names, and
         * every other value falls outside it.
         */
        private int type;//1为呼入
        private int amount;//金额(钻石)
        /**
         * Null if never set, so guard it before reading the nested user's fields.
         */
        private UserBean user;//对方

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public long getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(long updated_at) {
            this.updated_at = updated_at;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * 对方
         */
        public static class UserBean {
            private String id;//用户id
            private String avatar;//头像
            private String nickname;//昵称
            private String sign;//签名
            private String user_level;//用户等级
            private int age;//年龄
            /**
             * An unset gender stays 0, which is the same as the first code in the inline note, so
             * a missing value can't be told apart from that code.
             */
            private int gender;//性别 0女 1男
            /**
             * At this per-minute rate, a call costs minutes × price. For example, 3 minutes at a
             * price of 10 is 30.
             */
            private int price;//通话价格(钻石/分钟)
            private int attention;//是否关注 0否 1是
            /**
             * Stored as an int in metres. Dividing by 1000.0 gives kilometres, so 1500 becomes
             * 1.5.
             */
            private int distance;//距离(米)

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

            public String getUser_level() {
                return user_level;
            }

            public void setUser_level(String user_level) {
                this.user_level = user_level;
            }

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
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

            public int getAttention() {
                return attention;
            }

            public void setAttention(int attention) {
                this.attention = attention;
            }

            public int getDistance() {
                return distance;
            }

            public void setDistance(int distance) {
                this.distance = distance;
            }
        }
    }
}
