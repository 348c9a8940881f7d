/*
 * Response body that carries the upload credential as one string in data, beside the fields
 * inherited from BaseBean.
 */
package com.pellalio.baselib.bean;

import com.pellalio.baselib.base.BaseBean;

/**
 * 上传凭证
 */
public class UploadBean extends BaseBean {
    private String data;//凭证

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
