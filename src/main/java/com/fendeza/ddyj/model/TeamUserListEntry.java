/*
 * Holds a code and message, plus nested types for team members. Each member has an avatar link, a
 * nickname and leader and online markers. The outer class has no field of the nested DataBean
 * type, so the member types are never filled when this class is parsed.
 */
package com.fendeza.ddyj.model;

public class TeamUserListEntry {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        public static class ListBean {
            private String avatarUrl;
            /**
             * isLeader and isOnline are strings, not booleans, so their values are whatever text
             * the payload holds and must be compared as text.
             */
            private String isLeader;
            private String isOnline;
            private String nickName;

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public String getIsLeader() {
                return isLeader;
            }

            public String getIsOnline() {
                return isOnline;
            }

            public String getNickName() {
                return nickName;
            }
        }
    }
}
