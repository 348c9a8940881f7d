/*
 * Wraps a page of diamond ledger entries, each with an id, a remark, a change value and a time.
 */
package com.eltedor.eltedor.model;

import com.pellalio.baselib.base.BaseBean;

import java.util.List;

/**
 * 钻石明细
 */
public class DiamondDetailBean extends BaseBean {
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
        /**
         * A String id, while DetailInfoBean uses an int id for its entries.
         */
        private String id;//明细id
        private String remark;//说明
        private String value;//变动数值
        /**
         * Seconds in an int; multiply by 1000L, not 1000, to get TimeUtil's milliseconds without
         * int overflow.
         */
        private int created_at;//时间(秒)

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public int getCreated_at() {
            return created_at;
        }

        public void setCreated_at(int created_at) {
            this.created_at = created_at;
        }
    }
}
