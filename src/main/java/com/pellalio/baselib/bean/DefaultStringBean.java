/*
 * Holds a response whose payload is a single string; the upload code reads each file's address
 * from it.
 */
package com.pellalio.baselib.bean;

import com.pellalio.baselib.base.BaseBean;

/**
 * 只返回一个字符串的接口（上传凭证）
 */
public class DefaultStringBean extends BaseBean {
    private String data;//内容

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
