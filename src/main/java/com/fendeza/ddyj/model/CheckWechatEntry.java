/*
 * Holds an outer int code and message, plus a DataBean with resultCode and resultMsg strings.
 */
package com.fendeza.ddyj.model;

public class CheckWechatEntry {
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
         * This is a String result code, distinct from the outer int code and not checked against
         * it.
         */
        private String resultCode;
        private String resultMsg;

        public String getResultCode() {
            return resultCode;
        }

        public String getResultMsg() {
            return resultMsg;
        }
    }
}
