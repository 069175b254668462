/*
 * Holds a response with a code, a message and one DataBean of a user mode string and a showMode
 * flag.
 */
package com.fendeza.ddyj.orderTransaction.bean;

public class UserStatusModelBean {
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
        private String userMode;
        /**
         * Primitive boolean, so an unfilled flag reads false.
         */
        private boolean showMode;

        public String getUserMode() {
            return userMode;
        }

        public boolean isShowMode() {
            return showMode;
        }
    }
}
