/*
 * Holds one page of records in DataBean: a list of ListBean rows and a hasNextPage flag. Each row
 * keeps a raw status and type next to their display strings statusStr and typeStr, plus a double
 * amount, a creation time and a checkBack flag.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class MarginUserListEntry {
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
         * Reads false when absent, so an unfilled response looks like the last page.
         */
        private boolean hasNextPage;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public static class ListBean {
            private String createTime;
            private String id;
            /**
             * A double here, so a missing amount reads as 0.0 rather than null.
             */
            private double money;
            private String status;
            private String statusStr;
            private String type;
            private String typeStr;
            /**
             * Primitive boolean read through isCheckBack, and false whenever the field was never
             * filled.
             */
            private boolean checkBack;

            public String getCreateTime() {
                return createTime;
            }

            public String getId() {
                return id;
            }

            public double getMoney() {
                return money;
            }

            public String getStatus() {
                return status;
            }

            public String getStatusStr() {
                return statusStr;
            }

            public String getType() {
                return type;
            }

            public String getTypeStr() {
                return typeStr;
            }

            public boolean isCheckBack() {
                return checkBack;
            }
        }
    }
}
