/*
 * Models a response listing categories, each with a name, a type name, an id, an open flag and a
 * second image URL. Every field is a String with a getter and no setter.
 */
package com.fendeza.ddyj.orderTransaction.bean;

import java.util.List;

public class CategoryNameBean {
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
        private String categoryTypeName;
        private String id;
        /**
         * Held as text like the other open flags in this package, not as a boolean.
         */
        private String isOpen;
        private String secondImageUrl;

        public String getCategoryName() {
            return categoryName;
        }

        public String getCategoryTypeName() {
            return categoryTypeName;
        }

        public String getId() {
            return id;
        }

        public String getIsOpen() {
            return isOpen;
        }

        public String getSecondImageUrl() {
            return secondImageUrl;
        }
    }
}
