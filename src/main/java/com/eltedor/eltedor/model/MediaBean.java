/*
 * Plain holder for the selection state of one local media item: whether it is checked, its
 * position, and its order among the checked items.
 */
package com.eltedor.eltedor.model;

/**
 * 本地媒体
 */
public class MediaBean {
    private int check;//是否选中
    private int pos;//位置
    /**
     * Reads as 0 when unset, and nothing here keeps it in step with check.
     */
    private int checkPos;//选中序号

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

    public int getCheckPos() {
        return checkPos;
    }

    public void setCheckPos(int checkPos) {
        this.checkPos = checkPos;
    }
}
