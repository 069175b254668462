/*
 * Models a response with code, message and a data object with a single boolean showing whether an
 * activity is running, all read-only.
 */
package com.fendeza.ddyj.model;

public class NewYearActivityEntry {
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
         * Primitive boolean; absent data reads as false, the same as inactive.
         */
        private boolean activiting;

        public boolean isActiviting() {
            return activiting;
        }
    }
}
