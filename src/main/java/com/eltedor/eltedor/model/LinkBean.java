/*
 * Holds the result of starting a video call: a String call id and an int status code.
 */
package com.eltedor.eltedor.model;

import com.pellalio.baselib.base.BaseBean;

/**
 * 视频通话连接
 */
public class LinkBean extends BaseBean {
    private String link_id;//通话id
    /**
     * Named in camelCase while link_id uses an underscore. An unset value reads as 0.
     */
    private int imCode;//511为余额不足

    public String getLink_id() {
        return link_id;
    }

    public void setLink_id(String link_id) {
        this.link_id = link_id;
    }

    public int getImCode() {
        return imCode;
    }

    public void setImCode(int imCode) {
        this.imCode = imCode;
    }
}
