/*
 * Wraps a single String, the caller's group nickname, in data; it is null until set.
 */
package com.eltedor.eltedor.model;

import com.pellalio.baselib.base.BaseBean;

/**
 * 我的群昵称
 */
public class GroupNickNameBean extends BaseBean {
    private String data;//群昵称

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
