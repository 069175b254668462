/*
 * Holds a code and message, plus nested types for group members. Each member has an avatar, a
 * contact number, a nickname and a leader marker. The outer class declares no field of DataBean
 * type, so these members are not filled from a payload through this class.
 */
package com.fendeza.ddyj.model;

public class UserTeamEntry {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        public static class GroupUsersBean {
            private String avatarUrl;
            /**
             * A string, not a boolean, so compare its text rather than testing it as a flag.
             */
            private String isLeader;
            private String mobile;
            private String nickName;

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public String getIsLeader() {
                return isLeader;
            }

            public String getMobile() {
                return mobile;
            }

            public String getNickName() {
                return nickName;
            }
        }
    }
}
