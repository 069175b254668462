/*
 * Holds an int code, a String message and a DataBean with a list of entries and a hasNextPage
 * flag. Each ListBean row has acceptName, avatarUrl, id and mobile, all Strings.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class BlackListEntry {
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
        private List<DataBean.ListBean> list;
        /**
         * Stays false unless assigned, since the class has no setter.
         */
        private boolean hasNextPage;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public static class ListBean {
            private String acceptName;
            private String avatarUrl;
            /**
             * id is a String, so compare it with equals, not ==.
             */
            private String id;
            private String mobile;

            public String getAcceptName() {
                return acceptName;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public String getId() {
                return id;
            }

            public String getMobile() {
                return mobile;
            }
        }
    }
}
