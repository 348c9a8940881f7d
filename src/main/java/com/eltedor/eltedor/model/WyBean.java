/*
 * Response bean that adds one token string to what BaseBean carries, with only a getter and
 * setter.
 */
package com.eltedor.eltedor.model;

import com.pellalio.baselib.base.BaseBean;

/**
 * 云信token
 */
public class WyBean extends BaseBean {
    private String token;//云信token

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
