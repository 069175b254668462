package com.fendeza.ddyj.model;

public class LoginPwdEntry {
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
        private String mobile;

        public String getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
