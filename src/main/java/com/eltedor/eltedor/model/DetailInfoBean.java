/*
 * Wraps a page of ledger entries for charm, wealth, earnings or membership, each with an id, a
 * remark, a time and a change value.
 */
package com.eltedor.eltedor.model;

import com.pellalio.baselib.base.BaseBean;

import java.util.List;

/**
 * 魅力/财富/收益/会员明细
 */
public class DetailInfoBean extends BaseBean {
    private List<DataBean> data;//明细列表

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * 明细
     */
    public static class DataBean {
        private int id;//明细id
        private String remark;//说明
        /**
         * Seconds in an int: convert with created_at * 1000L before passing to TimeUtil, since
         * created_at * 1000 in int arithmetic overflows once created_at passes 2,147,483.
         */
        private int created_at;//时间(秒)
        /**
         * The change amount is a String and is not parsed here.
         */
        private String value;//变动数值

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getCreated_at() {
            return created_at;
        }

        public void setCreated_at(int created_at) {
            this.created_at = created_at;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
