/*
 * Holds the reply list for one comment. Each reply names its author (UserBean) and the person it
 * answers (ReplyuserBean, nickname only), along with its text, like state, distance and time.
 * Callers walk getData() and read the two nested beans for each reply; the bean itself does no
 * checks.
 */
package com.eltedor.eltedor.model;

import com.pellalio.baselib.base.BaseBean;

import java.util.List;

/**
 * 评论的回复列表
 */
public class ReferBean extends BaseBean {
    /**
     * Null until set, so guard against both null and an empty list before iterating.
     */
    private List<DataBean> data;//回复列表

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * 回复
     */
    public static class DataBean {
        private String id;//回复id
        private UserBean user;//回复人
        /**
         * Only a nickname is kept for the reply target, so no id is available here for looking
         * that user up.
         */
        private ReplyuserBean replyuser;//被回复人
        private String comment;//回复内容
        /**
         * Nothing links like to likecount. Setting like to 1 leaves likecount unchanged, so a
         * local toggle must update both, for example moving likecount from 5 to 6.
         */
        private int like;//是否点赞 0否 1是
        private int likecount;//点赞数
        private int distance;//距离(米)
        /**
         * The value is in seconds as a long. Multiply by 1000L to get milliseconds.
         */
        private long created_at;//回复时间(秒)

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public ReplyuserBean getReplyuser() {
            return replyuser;
        }

        public void setReplyuser(ReplyuserBean replyuser) {
            this.replyuser = replyuser;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public int getLike() {
            return like;
        }

        public void setLike(int like) {
            this.like = like;
        }

        public int getLikecount() {
            return likecount;
        }

        public void setLikecount(int likecount) {
            this.likecount = likecount;
        }

        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public long getCreated_at() {
            return created_at;
        }

        public void setCreated_at(long created_at) {
            this.created_at = created_at;
        }

        /**
         * 回复人
         */
        public static class UserBean {
            /**
             * This UserBean is nested in DataBean and is a separate type from the model package's
             * top-level UserBean, so one can't be assigned to the other.
             */
            private String id;//用户id
            private String avatar;//头像
            private String nickname;//昵称
            /**
             * An unset gender stays 0, which is the same as the first code in the inline note.
             */
            private int gender;//性别 0女 1男
            private int age;//年龄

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
        }

        /**
         * 被回复人
         */
        public static class ReplyuserBean {
            private String nickname;//昵称

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }
        }
    }
}
