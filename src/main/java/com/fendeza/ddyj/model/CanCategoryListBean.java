/*
 * Holds an int code, a String message and a direct List of DataBean root categories, each with
 * rootCategoryId, rootCategoryName and an int selected value.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class CanCategoryListBean {
    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String rootCategoryId;
        private String rootCategoryName;
        /**
         * selected is an int and is read-only here, with no setter to change it.
         */
        private int selected;

        public String getRootCategoryId() {
            return rootCategoryId;
        }

        public String getRootCategoryName() {
            return rootCategoryName;
        }

        public int getSelected() {
            return selected;
        }
    }
}
