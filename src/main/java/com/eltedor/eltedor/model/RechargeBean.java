/*
 * Lists purchasable diamond packs. Each entry pairs a diamond count with its price and a selection
 * flag held only on the client side.
 */
package com.eltedor.eltedor.model;

import com.pellalio.baselib.base.BaseBean;

import java.util.List;

/**
 * 钻石充值项
 */
public class RechargeBean extends BaseBean {
    private List<DataBean> data;//充值项列表

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * 充值项
     */
    public static class DataBean {
        private String id;//充值项id
        private int price;//钻石数
        /**
         * Stored as an int, so fractions of a yuan can't be held.
         */
        private int promote_price;//价格(元)
        /**
         * Starts at 0 on every new entry. To move the selection, reset this flag on the other
         * entries yourself, because nothing here clears them.
         */
        private int select;//选中(本地)

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getPromote_price() {
            return promote_price;
        }

        public void setPromote_price(int promote_price) {
            this.promote_price = promote_price;
        }

        public int getSelect() {
            return select;
        }

        public void setSelect(int select) {
            this.select = select;
        }
    }
}
