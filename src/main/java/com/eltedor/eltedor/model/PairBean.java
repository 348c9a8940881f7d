/*
 * Holds a pairing result where data equal to 1 means mutual liking; 0, the default, and any other
 * value do not.
 */
package com.eltedor.eltedor.model;

import com.pellalio.baselib.base.BaseBean;

/**
 * 配对结果
 */
public class PairBean extends BaseBean {
    private int data;//1为互相喜欢

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
