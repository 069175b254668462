/*
 * Read-only holder for a profile reply. Its DataBean keeps account details as strings: accept
 * distance, avatar URL, id card number and verify value, mobile, nick, real and user names, vip
 * level and wxUnionid. Nothing in the class assigns fields, so unfilled ones read as null.
 */
package com.fendeza.ddyj.model;

public class PersonCenterEntry {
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
         * Kept as a string, so any numeric use needs parsing and a guard against null or
         * non-numeric text.
         */
        private String acceptDistance;
        private String avatarUrl;
        private String idcardNo;
        private String idcardVerify;
        private String mobile;
        private String nickName;
        private String realName;
        private String userName;
        private String vipLevel;
        private String wxUnionid;

        public String getAcceptDistance() {
            return acceptDistance;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getIdcardNo() {
            return idcardNo;
        }

        public String getIdcardVerify() {
            return idcardVerify;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNickName() {
            return nickName;
        }

        public String getRealName() {
            return realName;
        }

        public String getUserName() {
            return userName;
        }

        public String getVipLevel() {
            return vipLevel;
        }

        public String getWxUnionid() {
            return wxUnionid;
        }
    }
}
