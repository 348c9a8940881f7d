/*
 * Holds message search results. Each hit carries a one-to-one chat partner or a group, the message
 * kind and text, and a time in seconds. Callers walk getData() and choose the conversation to open
 * from the user or group reference.
 */
package com.eltedor.eltedor.model;

import com.pellalio.baselib.base.BaseBean;

import java.util.List;

/**
 * 消息搜索结果
 */
public class SearchNoticeBean extends BaseBean {
    /**
     * Null until set, so guard against both null and an empty list.
     */
    private List<DataBean> data;//结果列表

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * 消息
     */
    public static class DataBean {
        /**
         * The user and group references are independent and may each be null. The bean doesn't
         * enforce that exactly one is present, so callers should check both.
         */
        private UserBean user;//用户(单聊)
        private GroupBean group;//群(群聊)
        /**
         * An unset message_type stays 0, the first code in the inline note.
         */
        private int message_type;//0文字 1图片 2语音 3视频
        private String message;//消息内容
        /**
         * These seconds are held in an int. Widen to long before multiplying by 1000, because int
         * arithmetic overflows at values like 1,700,000,000 * 1000.
         */
        private int created_at;//时间(秒)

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

        public int getMessage_type() {
            return message_type;
        }

        public void setMessage_type(int message_type) {
            this.message_type = message_type;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public int getCreated_at() {
            return created_at;
        }

        public void setCreated_at(int created_at) {
            this.created_at = created_at;
        }

        /**
         * 用户
         */
        public static class UserBean {
            /**
             * This nested UserBean is its own type, separate from the model package's top-level
             * UserBean and from the other beans' nested UserBean classes.
             */
            private String id;//用户id
            private String avatar;//头像
            private String nickname;//昵称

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
        }

        /**
         * 群
         */
        public static class GroupBean {
            /**
             * This group carries its id directly, unlike the group in the system notice list,
             * which has only an avatar and a name.
             */
            private String id;//群id
            private String avatar;//群头像
            private String name;//群名称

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

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
