/*
 * Carries only the signed-in user's id, as a String that stays null until set.
 */
package com.eltedor.eltedor.model;

import com.pellalio.baselib.base.BaseBean;

/**
 * 当前登录用户
 */
public class NowUserInfoBean extends BaseBean {
    private String id;//用户id

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
