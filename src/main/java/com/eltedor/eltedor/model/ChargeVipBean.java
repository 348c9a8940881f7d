/*
 * Carries the order id for a top-up or membership purchase as a String in data.
 */
package com.eltedor.eltedor.model;

import com.pellalio.baselib.base.BaseBean;

/**
 * 充值或开通会员生成的订单
 */
public class ChargeVipBean extends BaseBean {
    private String data;//订单id

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
