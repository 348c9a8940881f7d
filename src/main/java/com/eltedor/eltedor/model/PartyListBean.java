/*
 * Holds parties split into two lists, in progress and ended. The two item classes declare the same
 * seven fields with the same accessors but are separate types with no common parent besides
 * Object. A List<InProgressBean> therefore cannot be passed where a List<EndBean> is expected, and
 * shared display code has to handle each type or copy fields across.
 */
package com.eltedor.eltedor.model;

import com.pellalio.baselib.base.BaseBean;

import java.util.List;

/**
 * 聚会列表
 */
public class PartyListBean extends BaseBean {
    /**
     * Either list is null until set, and each getter returns the stored list reference, so adding
     * to it changes this bean.
     */
    private List<InProgressBean> in_progress;//进行中
    private List<EndBean> end;//已结束

    public List<InProgressBean> getIn_progress() {
        return in_progress;
    }

    public void setIn_progress(List<InProgressBean> in_progress) {
        this.in_progress = in_progress;
    }

    public List<EndBean> getEnd() {
        return end;
    }

    public void setEnd(List<EndBean> end) {
        this.end = end;
    }

    /**
     * 进行中的聚会
     */
    public static class InProgressBean {
        /**
         * A String, so ids are compared with equals rather than ==.
         */
        private String id;//聚会id
        private String avatar;//封面
        private String name;//聚会名称
        /**
         * An unset value reads 0, meaning not signed up.
         */
        private int join;//是否已报名 0否 1是
        /**
         * Seconds in an int; values above 2147483 overflow int when multiplied by 1000 for
         * milliseconds, so convert through long.
         */
        private int time;//聚会时间(秒)
        private String address;//地址
        /**
         * The sign-up count as sent; this type holds no sign-up list to check it against.
         */
        private int count;//报名人数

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

        public int getJoin() {
            return join;
        }

        public void setJoin(int join) {
            this.join = join;
        }

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }

    /**
     * 已结束的聚会
     */
    public static class EndBean {
        private String id;//聚会id
        private String avatar;//封面
        private String name;//聚会名称
        /**
         * Same meaning and default as the in-progress join flag; moving an item between the two
         * lists means building a new EndBean from its fields.
         */
        private int join;//是否已报名 0否 1是
        private int time;//聚会时间(秒)
        private String address;//地址
        private int count;//报名人数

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

        public int getJoin() {
            return join;
        }

        public void setJoin(int join) {
            this.join = join;
        }

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
