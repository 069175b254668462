/*
 * Holds a response whose DataBean describes a user, with mobile, real name, identity-card number
 * and identity-card verification, all kept as strings. Only getters exist, so the values come from
 * whatever fills the private fields, and an absent data object makes getData return null.
 */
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
        private String idcardVerify;
        private String realName;
        private String idcardNo;

        public String getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getIdcardVerify() {
            return idcardVerify;
        }

        public String getRealName() {
            return realName;
        }

        public String getIdcardNo() {
            return idcardNo;
        }
    }
}
