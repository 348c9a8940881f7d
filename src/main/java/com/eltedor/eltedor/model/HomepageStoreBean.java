/*
 * Plain holder for one store avatar on the home page. Unlike the response beans, it does not
 * extend BaseBean.
 */
package com.eltedor.eltedor.model;

/**
 * 首页商家头像
 */
public class HomepageStoreBean {
    private String id;//用户id
    private String avatar;//头像
    /**
     * Reads as 0 when unset, so only an explicit 1 marks the entry.
     */
    private int more;//1为"更多"

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getMore() {
        return more;
    }

    public void setMore(int more) {
        this.more = more;
    }
}
