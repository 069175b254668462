/*
 * Read-only holder for a reply made of an int code, a message string and a DataBean with an id and
 * a result code; nothing in the class assigns these fields.
 */
package com.fendeza.ddyj.model;

public class OrderEntry {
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

        public String getId() {
            return id;
        }

        public String getResultCode() {
            return resultCode;
        }
    }
}
