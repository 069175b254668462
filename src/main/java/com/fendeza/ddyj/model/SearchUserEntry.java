/*
 * Holds an int code and a message string, and declares a nested DataBean type with avatarUrl,
 * isInvite and nickName strings, all read through getters only.
 */
package com.fendeza.ddyj.model;

public class SearchUserEntry {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {
        private String avatarUrl;
        private String isInvite;
        private String nickName;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getIsInvite() {
            return isInvite;
        }

        public String getNickName() {
            return nickName;
        }
    }
}
