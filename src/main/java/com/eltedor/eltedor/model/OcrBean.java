/*
 * Holds an identity-card recognition result as one nested DataBean with name and number; data is
 * null until set.
 */
package com.eltedor.eltedor.model;

import com.pellalio.baselib.base.BaseBean;

/**
 * 身份证识别结果
 */
public class OcrBean extends BaseBean {
    private DataBean data;//识别结果

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * 识别结果
     */
    public static class DataBean {
        private String name;//姓名
        /**
         * Kept as a String, which keeps leading zeros and a trailing X check character that a
         * numeric type would lose.
         */
        private String number;//身份证号

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }
}
