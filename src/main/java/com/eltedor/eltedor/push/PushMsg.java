/*
 * Plain holder for one push payload: a type code, an id whose meaning follows the type, a title
 * and content text. It has no logic beyond getters and setters.
 */
package com.eltedor.eltedor.push;

/**
 * 推送消息内容
 */
public class PushMsg {
    private int type;//0 动态，1/2 推送的用户/视频，3 系统通知，4 个人主页
    /**
     * Read together with type, since the same field can name a dynamic, a user, a video or a
     * profile.
     */
    private String id;//对应的id
    private String title;//标题
    private String content;//内容

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
