/*
 * Holds an int code, a String message and a DataBean with money and serialSn, both Strings.
 */
package com.fendeza.ddyj.model;

public class CategoryPayBean {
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
        /**
         * money is a String, so callers must parse it before doing arithmetic.
         */
        private String money;
        private String serialSn;

        public String getMoney() {
            return money;
        }

        public String getSerialSn() {
            return serialSn;
        }
    }
}
