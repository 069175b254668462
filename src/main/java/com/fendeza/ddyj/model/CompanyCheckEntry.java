/*
 * Holds an int code, a String message and a DataBean with a status and its statusName, both
 * Strings.
 */
package com.fendeza.ddyj.model;

public class CompanyCheckEntry {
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
         * status and statusName are separate fields, and nothing here keeps them in step.
         */
        private String status;
        private String statusName;

        public String getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }
    }
}
