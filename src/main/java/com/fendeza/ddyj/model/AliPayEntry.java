/*
 * Holds an int code, a String message and a DataBean wrapping a single sign string.
 */
package com.fendeza.ddyj.model;

public class AliPayEntry {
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
         * This is the only value in the payload and is null if never assigned.
         */
        private String sign;

        public String getSign() {
            return sign;
        }
    }
}
