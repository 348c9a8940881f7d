/*
 * Holds a list of nearby groups with per-group fields such as member count, distance, and join and
 * owner flags. The outer bean only wraps the list, and each DataBean is a plain holder whose
 * getters and setters pass values straight through.
 */
package com.eltedor.eltedor.model;

import com.pellalio.baselib.base.BaseBean;

import java.util.List;

/**
 * 群列表
 */
public class NearlyGroupBean extends BaseBean {
    /**
     * Stays null until setData is called; getData hands back the same list reference, so edits
     * made through it change this bean.
     */
    private List<DataBean> data;//群列表

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * 群
     */
    public static class DataBean {
        private String id;//群id
        private String name;//群名称
        private String avatar;//群头像
        private String content;//群介绍
        private int member;//成员数
        /**
         * Whole meters in an int, so 1500 means 1.5 km and no fraction of a meter can be stored.
         */
        private int distance;//距离(米)
        /**
         * Unset int fields read 0, so a group whose join or lord value never arrived reads as not
         * joined and not owned; nothing restricts either field to 0 or 1.
         */
        private int join;//是否已加入 0否 1是
        private int lord;//是否群主 0否 1是

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public int getMember() {
            return member;
        }

        public void setMember(int member) {
            this.member = member;
        }

        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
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
    }
}
