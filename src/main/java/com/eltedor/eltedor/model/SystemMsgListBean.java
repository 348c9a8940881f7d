/*
 * Holds the system notice list. Each notice has a numeric type, title, message and reason text, a
 * handling status and a time in seconds. It also has optional ids for a related group and dynamic,
 * plus optional related user and group objects. The bean does no dispatch on type: callers switch
 * on getType() and read whichever fields that kind uses.
 */
package com.eltedor.eltedor.model;

import com.pellalio.baselib.base.BaseBean;

import java.util.List;

/**
 * 系统消息列表
 */
public class SystemMsgListBean extends BaseBean {
    /**
     * Null until set, so guard against both null and an empty list before iterating.
     */
    private List<DataBean> data;//消息列表

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * 系统消息
     */
    public static class DataBean {
        /**
         * The inline note gives only 0 to 7, but the int accepts any value, so a switch on it
         * needs a default branch.
         */
        private int type;//消息类型 0-7
        private String title;//标题
        private String message;//内容
        private String reason;//理由
        /**
         * The bean defines no codes for this int, which starts at 0 when unset.
         */
        private int status;//处理状态
        /**
         * These seconds are held in an int. Widen to long before multiplying by 1000, because
         * 1,700,000,000 * 1000 overflows an int.
         */
        private int created_at;//时间(秒)
        /**
         * The group id sits on the notice itself because the nested GroupBean has no id field. For
         * lookups, use getGroup_id() rather than getGroup().
         */
        private String group_id;//群id
        private String dynamic_id;//动态id
        /**
         * Both related objects may be null for kinds that don't use them, so guard before reading
         * their fields.
         */
        private UserBean user;//相关用户
        private GroupBean group;//相关群

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getCreated_at() {
            return created_at;
        }

        public void setCreated_at(int created_at) {
            this.created_at = created_at;
        }

        public String getGroup_id() {
            return group_id;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public String getDynamic_id() {
            return dynamic_id;
        }

        public void setDynamic_id(String dynamic_id) {
            this.dynamic_id = dynamic_id;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public GroupBean getGroup() {
            return group;
        }

        public void setGroup(GroupBean group) {
            this.group = group;
        }

        /**
         * 用户
         */
        public static class UserBean {
            /**
             * This nested UserBean is a separate type from the model package's top-level UserBean,
             * so one can't be assigned to the other.
             */
            private String id;//用户id
            private String avatar;//头像
            private String nickname;//昵称
            private int age;//年龄
            /**
             * An unset gender stays 0, which is the same as the first code in the inline note.
             */
            private int gender;//性别 0女 1男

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
        }

        /**
         * 群
         */
        public static class GroupBean {
            private String avatar;//群头像
            private String name;//群名称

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
        }
    }
}
