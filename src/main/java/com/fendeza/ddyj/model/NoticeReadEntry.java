/*
 * Models a response with code, message and a data object holding an unread count and an unread
 * flag, both read-only.
 */
package com.fendeza.ddyj.model;

public class NoticeReadEntry {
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
         * The count and the flag are separate values; nothing here derives one from the other, so
         * they can disagree, such as a count of 0 with the flag true.
         */
        private int noReadNum;
        private boolean noRead;

        public int getNoReadNum() {
            return noReadNum;
        }

        public boolean isNoRead() {
            return noRead;
        }
    }
}
