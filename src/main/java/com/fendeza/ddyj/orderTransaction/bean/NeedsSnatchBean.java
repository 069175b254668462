/*
 * Holds a response as a code, a message and one DataBean of an id with a result code and result
 * text, all strings. No setter or constructor assigns the fields, so they stay 0 or null unless
 * filled reflectively.
 */
package com.fendeza.ddyj.orderTransaction.bean;

public class NeedsSnatchBean {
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
        private String id;
        private String resultCode;
        private String resultMsg;

        public String getId() {
            return id;
        }

        public String getResultCode() {
            return resultCode;
        }

        public String getResultMsg() {
            return resultMsg;
        }
    }
}
