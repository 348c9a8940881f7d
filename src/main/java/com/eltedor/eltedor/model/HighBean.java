/*
 * Wraps one String of HTML text in data and returns it as stored; it is null until set.
 */
package com.eltedor.eltedor.model;

import com.pellalio.baselib.base.BaseBean;

/**
 * 高级用户说明
 */
public class HighBean extends BaseBean {
    private String data;//说明(html)

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
