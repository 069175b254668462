/*
 * Holds one page of published orders: DataBean wraps a list of ListBean rows and a hasNextPage
 * flag. Each row carries seventeen string fields covering the poster, category, contact number,
 * addresses, timing labels, status and flags such as commentFlag and hideMobile. No row field is a
 * boolean or a number, so every flag and count arrives as text and callers compare or parse it
 * themselves.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class MySendOrderEntry {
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
        private boolean hasNextPage;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public static class ListBean {
            private String address;
            private String avatarUrl;
            private String categoryName;
            private String commentFlag;
            private String contactMobile;
            private String createTime;
            private String id;
            /**
             * A count kept as text; parse it before comparing numerically.
             */
            private String joinCount;
            private String needsType;
            private String pushTimeStr;
            private String realName;
            private String receiveAddress;
            /**
             * Raw status value, paired with statusStr for display; both are strings.
             */
            private String status;
            private String statusStr;
            private String subTags;
            private String workTimeStr;
            /**
             * Stored as a string, so it holds whatever text was filled in rather than true or
             * false.
             */
            private String hideMobile;

            public String getAddress() {
                return address;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public String getCommentFlag() {
                return commentFlag;
            }

            public String getContactMobile() {
                return contactMobile;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getId() {
                return id;
            }

            public String getJoinCount() {
                return joinCount;
            }

            public String getNeedsType() {
                return needsType;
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

            public String getStatus() {
                return status;
            }

            public String getStatusStr() {
                return statusStr;
            }

            public String getSubTags() {
                return subTags;
            }

            public String getWorkTimeStr() {
                return workTimeStr;
            }

            /**
             * Named like a boolean accessor but returns the String field unchanged, so callers
             * compare the text themselves.
             */
            public String isHideMobile() {
                return hideMobile;
            }
        }
    }
}
