/*
 * Reply holder with an int code, a message and a DataBean wrapping one status string; nothing here
 * assigns fields, so unfilled ones read null or zero.
 */
package com.fendeza.ddyj.model;

public class PersonalAgentEntry {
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
        private String status;

        public String getStatus() {
            return status;
        }
    }
}
