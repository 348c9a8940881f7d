/*
 * Holds the detail of one group: flat fields for its name, text, counts and the viewer's relation
 * to it, plus two nested lists, TagBean for labels and MembersBean for members. Each MembersBean
 * pairs a group nickname with a UserBean that holds that member's profile. No field is derived
 * from another here: counts, flags and lists are all stored as given. Every getter returns the
 * stored value or list reference unchanged.
 */
package com.eltedor.eltedor.model;

import com.pellalio.baselib.base.BaseBean;

import java.util.List;

/**
 * 群详情
 */
public class GroupDetailBean extends BaseBean {
    /**
     * Stored apart from codes, and nothing here ties the two ids to each other.
     */
    private String im_code;//云信群id
    private String name;//群名称
    private String avatar;//群头像
    private String content;//群介绍
    private String address;//群地址
    /**
     * Null until set. getTag returns this same list object, and each TagBean carries only a name.
     */
    private List<TagBean> tag;//群标签
    private String codes;//群号
    private int distance;//距离(米)
    /**
     * Stored as given and not computed from members.size() or from woman + man, so a caller should
     * not assume it equals either.
     */
    private int member;//成员数
    /**
     * Null until set. The getter returns the stored list itself.
     */
    private List<MembersBean> members;//成员列表
    private int woman;//女成员数
    private int man;//男成员数
    /**
     * An unset int reads as 0, the "no" case, so a bean that never had join set reads as not
     * joined.
     */
    private int join;//是否已加入 0否 1是
    /**
     * Same default: it reads as 0, the "no" case, when unset.
     */
    private int lord;//是否群主 0否 1是
    /**
     * Seconds held in an int, so converting to milliseconds needs long arithmetic such as
     * created_at * 1000L; 1,700,000,000 * 1000 in int arithmetic overflows.
     */
    private int created_at;//创建时间(秒)

    public String getIm_code() {
        return im_code;
    }

    public void setIm_code(String im_code) {
        this.im_code = im_code;
    }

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

    public List<TagBean> getTag() {
        return tag;
    }

    public void setTag(List<TagBean> tag) {
        this.tag = tag;
    }

    public String getCodes() {
        return codes;
    }

    public void setCodes(String codes) {
        this.codes = codes;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getMember() {
        return member;
    }

    public void setMember(int member) {
        this.member = member;
    }

    public List<MembersBean> getMembers() {
        return members;
    }

    public void setMembers(List<MembersBean> members) {
        this.members = members;
    }

    public int getWoman() {
        return woman;
    }

    public void setWoman(int woman) {
        this.woman = woman;
    }

    public int getMan() {
        return man;
    }

    public void setMan(int man) {
        this.man = man;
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

    public int getCreated_at() {
        return created_at;
    }

    public void setCreated_at(int created_at) {
        this.created_at = created_at;
    }

    /**
     * 标签
     */
    public static class TagBean {
        private String name;//标签名称

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * 成员
     */
    public static class MembersBean {
        /**
         * A per-group name, kept apart from the member's profile in user.
         */
        private String name;//群昵称
        private UserBean user;//用户

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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
            private String avatar;//头像
            private int distance;//距离(米)
            private int gender;//性别 0女 1男
            private String user_level;//用户等级
            private int age;//年龄
            private int verified;//是否认证
            /**
             * This UserBean has no nickname or state field, so only the name in MembersBean
             * carries a name for the member.
             */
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
