/*
 * Carries a single version string in data, null until set, with no parsing or comparison of its
 * own.
 */
package com.eltedor.eltedor.model;

import com.pellalio.baselib.base.BaseBean;

/**
 * 版本更新
 */
public class UpdateBean extends BaseBean {
    private String data;//最新版本号

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
