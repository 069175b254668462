/*
 * Models a response whose data is a list of name and value pairs, both strings, exposed through
 * getters only; the list is null if no data was assigned.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class NeedsHotBean {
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

    /**
     * Each entry pairs a display name with a value string; no uniqueness or order is enforced
     * here.
     */
    public static class DataBean {
        private String itemName;
        private String itemValue;

        public String getItemName() {
            return itemName;
        }

        public String getItemValue() {
            return itemValue;
        }
    }
}
