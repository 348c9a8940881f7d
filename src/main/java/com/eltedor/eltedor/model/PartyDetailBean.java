/*
 * Holds one party's details: name, cover, address, time, counters, flags, an image list, the
 * organizer and the sign-up list. The organizer is an outer UserBean, while each sign-up entry is
 * a UsersBean pairing a phone number with its own nested UserBean. Both UserBean classes are plain
 * holders, and nothing here keeps them in step.
 */
package com.eltedor.eltedor.model;

import com.pellalio.baselib.base.BaseBean;

import java.util.List;

/**
 * 聚会详情
 */
public class PartyDetailBean extends BaseBean {
    private String name;//聚会名称
    private String avatar;//封面
    private String content;//聚会介绍
    private String address;//地址
    /**
     * Seconds in an int; converting to milliseconds must go through long, since any value above
     * 2147483 overflows int when multiplied by 1000.
     */
    private int time;//聚会时间(秒)
    /**
     * join and lord are independent ints, so the organizer can read lord 1 with either join value;
     * the bean never ties the two together.
     */
    private int join;//是否已报名 0否 1是
    private int lord;//是否发起人 0否 1是
    /**
     * Only 1 has a stated meaning, recruiting; other values are stored unchecked, and an unset
     * status reads 0, which is not recruiting.
     */
    private int status;//状态 1招募中
    /**
     * Supplied as its own number rather than computed from users, so it can differ from
     * users.size(), for example when users was never set and is null.
     */
    private int count;//报名人数
    /**
     * Null until set; getImgs returns the stored list, not a copy.
     */
    private List<String> imgs;//图片
    /**
     * Refers to the outer UserBean, which has no distance field.
     */
    private UserBean user;//发起人
    /**
     * Each entry's getUser returns UsersBean.UserBean, not the outer UserBean, so values cannot be
     * assigned across the two types without copying field by field.
     */
    private List<UsersBean> users;//报名列表

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getJoin() {
        return join;
    }

    public void setJoin(int join) {
        this.join = join;
    }

    public int getLord() {
        return lord;
    }

    public void setLord(int lord) {
        this.lord = lord;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public List<UsersBean> getUsers() {
        return users;
    }

    public void setUsers(List<UsersBean> users) {
        this.users = users;
    }

    /**
     * 发起人
     */
    public static class UserBean {
        private String id;//用户id
        private String avatar;//头像
        private String nickname;//昵称
        /**
         * An unset gender reads 0, which maps to female, so absent data shows as female.
         */
        private int gender;//性别 0女 1男
        private int age;//年龄
        private String user_level;//用户等级
        private int verified;//是否认证
        private String sign;//签名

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

        public String getUser_level() {
            return user_level;
        }

        public void setUser_level(String user_level) {
            this.user_level = user_level;
        }

        public int getVerified() {
            return verified;
        }

        public void setVerified(int verified) {
            this.verified = verified;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }

    /**
     * 报名
     */
    public static class UsersBean {
        /**
         * Kept as a String so leading zeros and a leading plus sign survive.
         */
        private String mobile;//报名手机号
        /**
         * This UserBean is the one declared just below, which shadows the outer
         * PartyDetailBean.UserBean everywhere inside UsersBean.
         */
        private UserBean user;//报名人

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * 报名人
         */
        public static class UserBean {
            private String id;//用户id
            private String avatar;//头像
            private String nickname;//昵称
            /**
             * Only the sign-up user type carries distance, in whole meters, e.g. 300 for 300 m; it
             * reads 0 when unset, which looks the same as zero distance.
             */
            private int distance;//距离(米)
            private int gender;//性别 0女 1男
            private String user_level;//用户等级
            /**
             * Field order differs from the outer UserBean, with age after user_level, but the
             * names match, so both types offer the same accessors apart from distance.
             */
            private int age;//年龄
            private int verified;//是否认证
            private String sign;//签名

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

            public int getDistance() {
                return distance;
            }

            public void setDistance(int distance) {
                this.distance = distance;
            }

            public int getGender() {
                return gender;
            }

            public void setGender(int gender) {
                this.gender = gender;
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

            public int getVerified() {
                return verified;
            }

            public void setVerified(int verified) {
                this.verified = verified;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }
        }
    }
}
