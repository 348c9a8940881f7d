/*
 * Holds a ranking response: data carries the listed users, each with a position and a score. The
 * bean only stores these values and does no sorting or checks.
 */
package com.eltedor.eltedor.model;

import com.pellalio.baselib.base.BaseBean;

import java.util.List;

/**
 * 排行榜
 */
public class RankBean extends BaseBean {
    /**
     * The list keeps entries in the order they are supplied. Because rank is stored separately, a
     * list index and its rank need not match.
     */
    private List<DataBean> data;//排行列表

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * 上榜用户
     */
    public static class DataBean {
        private String id;//用户id
        private String avatar;//头像
        private String name;//昵称
        private int rank;//名次
        /**
         * One int serves for either measure, so the entry itself doesn't record which ranking it
         * belongs to.
         */
        private int value;//魅力或财富值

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

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}
