/*
 * Holds the phone check result as a String, so compare it with "1" as text, not as a number.
 */
package com.eltedor.eltedor.model;

import com.pellalio.baselib.base.BaseBean;

/**
 * 手机号检测结果
 */
public class CheckBean extends BaseBean {
    private String data;//1为已注册

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
