/*
 * Models a response with code, message and a data object holding two counts, received and waiting,
 * as read-only strings.
 */
package com.fendeza.ddyj.model;

public class NeedsCountEntry {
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
         * Both counts are strings rather than ints, so callers parse them and handle null or
         * non-numeric text.
         */
        private String receiveCount;
        private String waitCount;

        public String getReceiveCount() {
            return receiveCount;
        }

        public String getWaitCount() {
            return waitCount;
        }
    }
}
