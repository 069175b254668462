/*
 * Models a response with a code, a message and a list of categories, each with a name, an id, an
 * image URL and an open flag, all read through getters only.
 */
package com.fendeza.ddyj.orderTransaction.bean;

import java.util.List;

public class CategoryListBean {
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
        private String categoryName;
        private String id;
        private String imageUrl;
        /**
         * The open state arrives as a String rather than a boolean, so checks on it are text
         * comparisons.
         */
        private String isOpen;

        public String getCategoryName() {
            return categoryName;
        }

        public String getId() {
            return id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getIsOpen() {
            return isOpen;
        }
    }
}
