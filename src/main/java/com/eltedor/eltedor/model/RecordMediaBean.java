/*
 * Tracks one captured media item's selection flag and position, both ints that start at 0.
 */
package com.eltedor.eltedor.model;

/**
 * 拍摄媒体
 */
public class RecordMediaBean {
    private int check;//是否选中
    private int pos;//位置

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
