/*
 * Wraps a response whose data field is a list of regions, each with an id and a name.
 */
package com.eltedor.eltedor.model;

import com.pellalio.baselib.base.BaseBean;

import java.util.List;

/**
 * 省市地区列表
 */
public class AddressBean extends BaseBean {
    /**
     * Null until set; getData returns this list itself, not a copy.
     */
    private List<DataBean> data;//地区列表

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * 地区
     */
    public static class DataBean {
        /**
         * An int id, unlike the String ids in CommentBean and DiamondDetailBean.
         */
        private int id;//地区id
        private String region_name;//地区名称

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getRegion_name() {
            return region_name;
        }

        public void setRegion_name(String region_name) {
            this.region_name = region_name;
        }
    }
}
