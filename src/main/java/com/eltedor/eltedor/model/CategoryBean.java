/*
 * Wraps a response whose data field is a list of categories that carry only a name.
 */
package com.eltedor.eltedor.model;

import com.pellalio.baselib.base.BaseBean;

import java.util.List;

/**
 * 兴趣分类
 */
public class CategoryBean extends BaseBean {
    /**
     * Null until set; the getter returns the stored list itself.
     */
    private List<DataBean> data;//分类列表

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * 分类
     */
    public static class DataBean {
        private String name;//分类名称

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
