/*
 * Plain holder for one tag: FlowLayout shows the title as the label text and passes the id to its
 * click listener.
 */
package com.pellalio.baselib.bean;

/**
 * 标签（FlowLayout 的一项）
 */
public class GroupTypeBean {
    private String id;//标签id
    private String title;//标签名

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
