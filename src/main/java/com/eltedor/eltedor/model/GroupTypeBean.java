/*
 * Holds the list of group types, each DataBean an id and name pair, stored and returned as given
 * with no checks.
 */
package com.eltedor.eltedor.model;

import com.pellalio.baselib.base.BaseBean;

import java.util.List;

/**
 * 群类型
 */
public class GroupTypeBean extends BaseBean {
    /**
     * Null until set. getData returns the stored list itself, so edits show through.
     */
    private List<DataBean> data;//类型列表

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * 类型
     */
    public static class DataBean {
        private String id;//类型id
        private String name;//类型名称

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
