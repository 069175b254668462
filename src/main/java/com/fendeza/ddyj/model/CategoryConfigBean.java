/*
 * Holds an int code, a String message and a DataBean with a remark String and a long value.
 */
package com.fendeza.ddyj.model;

public class CategoryConfigBean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String remark;
        /**
         * value is a long, so it holds numbers past the int range, and it is not interpreted here.
         */
        private long value;

        public String getRemark() {
            return remark;
        }

        public long getValue() {
            return value;
        }
    }
}
