/*
 * Wraps one String, the group id, as data; it is null until setData is called.
 */
package com.eltedor.eltedor.model;

import com.pellalio.baselib.base.BaseBean;

/**
 * 云信群对应的群id
 */
public class GroupIdBean extends BaseBean {
    private String data;//群id

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
