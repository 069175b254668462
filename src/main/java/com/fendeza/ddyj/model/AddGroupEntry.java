/*
 * Holds an int code and String message, plus a nested DataBean.ListBean type for rows of String
 * fields such as address, content and count. The outer class has no DataBean field, so reading an
 * AddGroupEntry never yields ListBean rows, and the nested types stand alone.
 */
package com.fendeza.ddyj.model;

public class AddGroupEntry {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Declares no fields of its own and only scopes ListBean.
     */
    public static class DataBean {

        public static class ListBean {
            private String address;
            private String content;
            /**
             * count and isInvite are Strings, so callers must parse them and handle null or
             * non-numeric text themselves.
             */
            private String count;
            private String isInvite;
            private String levelName;
            private String name;
            private String needTypeName;

            public String getAddress() {
                return address;
            }

            public String getContent() {
                return content;
            }

            public String getCount() {
                return count;
            }

            public String getIsInvite() {
                return isInvite;
            }

            public String getLevelName() {
                return levelName;
            }

            public String getName() {
                return name;
            }

            public String getNeedTypeName() {
                return needTypeName;
            }
        }
    }
}
