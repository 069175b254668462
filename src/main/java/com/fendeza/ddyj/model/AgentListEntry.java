/*
 * Holds an int code, a String message and a DataBean with one list of rows and a hasNextPage flag.
 * Each ListBean row has createTime, money, status and statusStr, all Strings.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class AgentListEntry {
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
        private boolean hasNextPage;
        /**
         * getList returns this reference directly, so it is null when unset and edits made by
         * callers change it.
         */
        private List<DataBean.ListBean> list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String createTime;
            private String money;
            /**
             * status and statusStr are independent fields, and nothing here keeps them consistent.
             */
            private String status;
            private String statusStr;

            public String getCreateTime() {
                return createTime;
            }

            public String getMoney() {
                return money;
            }

            public String getStatus() {
                return status;
            }

            public String getStatusStr() {
                return statusStr;
            }
        }
    }
}
