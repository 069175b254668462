/*
 * Holds a response whose data is a list of DataBean rows, each naming a category with its money,
 * needs number and needs id as strings. Fields have no setters, so they read 0 or null unless
 * filled reflectively.
 */
package com.fendeza.ddyj.orderTransaction.bean;

import java.util.List;

public class OrderInfoListBean {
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
        /**
         * Kept as text, so a caller must parse it before any arithmetic.
         */
        private String money;
        private String needsNo;
        private String needsId;

        public String getCategoryName() {
            return categoryName;
        }

        public String getMoney() {
            return money;
        }

        public String getNeedsNo() {
            return needsNo;
        }

        public String getNeedsId() {
            return needsId;
        }
    }
}
