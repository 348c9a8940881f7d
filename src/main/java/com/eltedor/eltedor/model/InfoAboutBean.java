/*
 * Wraps one String of HTML text in data and returns it unchanged; it is null until set.
 */
package com.eltedor.eltedor.model;

import com.pellalio.baselib.base.BaseBean;

/**
 * 关于我们
 */
public class InfoAboutBean extends BaseBean {
    private String data;//公司介绍(html)

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
