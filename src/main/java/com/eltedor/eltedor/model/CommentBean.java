/*
 * Models a page of comments: data holds each comment with its author, like state, counts, time and
 * replies. Each reply names the user who wrote it and the user it answers. Nested types share
 * simple names, so which UserBean a field means depends on where that field is declared.
 */
package com.eltedor.eltedor.model;

import com.pellalio.baselib.base.BaseBean;

import java.util.List;

/**
 * 动态评论列表
 */
public class CommentBean extends BaseBean {
    /**
     * Null until set; getData returns the stored list, not a copy.
     */
    private List<DataBean> data;//评论列表

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * 评论
     */
    public static class DataBean {
        /**
         * A String id, unlike the int id in DetailInfoBean.
         */
        private String id;//评论id
        private UserBean user;//评论人
        /**
         * An int flag that reads 0, the not-liked value, until setLike runs.
         */
        private int like;//是否点赞 0否 1是
        /**
         * Kept separately from like; changing one does not update the other.
         */
        private int likecount;//点赞数
        private String comment;//评论内容
        /**
         * Whole meters. Showing kilometres needs floating-point division: 1500 / 1000 in int
         * arithmetic gives 1, not 1.5.
         */
        private int distance;//距离(米)
        /**
         * In seconds, while TimeUtil.getTimeShowString takes milliseconds, so pass created_at *
         * 1000; the field is a long, so the product does not overflow.
         */
        private long created_at;//评论时间(秒)
        private List<ReplyBean> reply;//回复列表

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

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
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

        public List<ReplyBean> getReply() {
            return reply;
        }

        public void setReply(List<ReplyBean> reply) {
            this.reply = reply;
        }

        /**
         * 评论人
         */
        public static class UserBean {
            private String id;//用户id
            private String nickname;//昵称
            private String avatar;//头像
            private int age;//年龄
            private int gender;//性别 0女 1男
            /**
             * The level is held as a String, not a number.
             */
            private String userlevel;//用户等级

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

            public String getUserlevel() {
                return userlevel;
            }

            public void setUserlevel(String userlevel) {
                this.userlevel = userlevel;
            }
        }

        /**
         * 回复
         */
        public static class ReplyBean {
            /**
             * Declared inside ReplyBean, so this is ReplyBean.UserBean with only id and nickname,
             * not the outer author type with avatar, age and gender.
             */
            private UserBean user;//回复人
            private ReplyuserBean replyuser;//被回复人
            /**
             * Text of the reply itself; the top-level comment's text is in DataBean.comment.
             */
            private String comment;//回复内容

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

            /**
             * 回复人
             */
            public static class UserBean {
                private String id;//用户id
                private String nickname;//昵称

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
            }

            /**
             * 被回复人
             */
            public static class ReplyuserBean {
                private String id;//用户id
                private String nickname;//昵称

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
            }
        }
    }
}
