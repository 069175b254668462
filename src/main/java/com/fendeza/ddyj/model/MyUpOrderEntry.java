/*
 * Holds one page of orders: DataBean wraps a list of ListBean rows and a hasNextPage flag. Each
 * row carries thirteen string fields: poster name and avatar, category, contact number, addresses,
 * need type, push and work time labels, a status label, and id, pushId and uid. Unlike the row in
 * MySendOrderEntry, it has no raw status, comment flag or hide-mobile field, only statusStr.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class MyUpOrderEntry {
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
         * Returned as held; null when the field was never filled.
         */
        private List<DataBean.ListBean> list;
        private boolean hasNextPage;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        /**
         * Reads false when absent, so an unfilled response looks like the last page.
         */
        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public static class ListBean {
            private String address;
            private String avatarUrl;
            private String categoryName;
            private String contactMobile;
            private String id;
            private String needsType;
            private String pushId;
            private String pushTimeStr;
            private String realName;
            private String receiveAddress;
            /**
             * Only a display label is kept; this row has no separate raw status field.
             */
            private String statusStr;
            private String uid;
            private String workTimeStr;

            public String getAddress() {
                return address;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public String getContactMobile() {
                return contactMobile;
            }

            public String getId() {
                return id;
            }

            public String getNeedsType() {
                return needsType;
            }

            public String getPushId() {
                return pushId;
            }

            public String getPushTimeStr() {
                return pushTimeStr;
            }

            public String getRealName() {
                return realName;
            }

            public String getReceiveAddress() {
                return receiveAddress;
            }

            public String getStatusStr() {
                return statusStr;
            }

            public String getUid() {
                return uid;
            }

            public String getWorkTimeStr() {
                return workTimeStr;
            }
        }
    }
}
