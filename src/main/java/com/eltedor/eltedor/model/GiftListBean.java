/*
 * Holds a gift catalogue as a list of DataBean items, each holding a gift's id, name, image and
 * price, stored and returned by plain accessors without checks.
 */
package com.eltedor.eltedor.model;

import com.pellalio.baselib.base.BaseBean;

import java.util.List;

/**
 * 礼物列表
 */
public class GiftListBean extends BaseBean {
    /**
     * Null until set. The getter returns the stored list, not a copy.
     */
    private List<DataBean> data;//礼物列表

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * 礼物
     */
    public static class DataBean {
        private String id;//礼物id
        private String name;//礼物名称
        private String image;//礼物图片
        /**
         * An int, so totals over several gifts stay exact with no rounding, e.g. 3 × 520 = 1560.
         */
        private int price;//价格(钻石)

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

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }
    }
}
