/*
 * Wraps a single text body, held in data as one HTML string that is null until set.
 */
package com.eltedor.eltedor.model;

import com.pellalio.baselib.base.BaseBean;

/**
 * 用户协议/隐私政策
 */
public class ProtocolBean extends BaseBean {
    private String data;//内容(html)

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
