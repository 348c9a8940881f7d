/*
 * Holds home-page categories, each an int id with a name, wrapped in a list that is null until
 * set.
 */
package com.eltedor.eltedor.model;

import com.pellalio.baselib.base.BaseBean;

import java.util.List;

/**
 * 首页分类
 */
public class PersonCategoryBean extends BaseBean {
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
        /**
         * An int, so an unset id reads 0 and cannot be told apart from a real category with id 0.
         */
        private int id;//分类id
        private String name;//分类名称

        public int getId() {
            return id;
        }

        public void setId(int id) {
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
