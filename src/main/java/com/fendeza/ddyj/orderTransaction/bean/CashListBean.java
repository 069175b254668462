/*
 * Models a response whose data is a list of entries, each with a category name, a creation time, a
 * money amount and two identifiers. Every value is read through a getter; selected is the only
 * field with a setter.
 */
package com.fendeza.ddyj.orderTransaction.bean;

import java.util.List;

public class CashListBean {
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
        private String createTime;
        /**
         * Held as a double that defaults to 0.0 when never filled.
         */
        private double money;
        private String needsId;
        private String needsNo;
        /**
         * Defaults to false and changes only through setSelected, so it can mark rows without
         * touching the other fields.
         */
        private boolean selected;

        public String getCategoryName() {
            return categoryName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public double getMoney() {
            return money;
        }

        public String getNeedsId() {
            return needsId;
        }

        public String getNeedsNo() {
            return needsNo;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
