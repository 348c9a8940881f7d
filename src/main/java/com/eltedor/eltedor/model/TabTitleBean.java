/*
 * Holds one category tab's title and selection flag. Because 0 marks a tab as selected, a freshly
 * built tab starts out selected.
 */
package com.eltedor.eltedor.model;

/**
 * 分类标签
 */
public class TabTitleBean {
    private String title;//标题
    private int isCheck;//0为选中

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }
}
