/*
 * Membership plan response: extends BaseBean with a list of plans, where each DataBean holds a
 * plan id plus an original and a current price as ints. It only stores values through getters and
 * setters.
 */
package com.eltedor.eltedor.model;

import com.pellalio.baselib.base.BaseBean;

import java.util.List;

/**
 * 会员套餐
 */
public class VipListBean extends BaseBean {
    /**
     * The position in the list carries the plan tier, so the order of the response matters.
     */
    private List<DataBean> data;//0超级会员 1会员

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * 套餐
     */
    public static class DataBean {
        private String id;//套餐id
        private int price;//原价
        private int promote_price;//现价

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
    }
}
