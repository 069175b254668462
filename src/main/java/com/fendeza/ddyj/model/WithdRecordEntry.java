/*
 * Maps a paged reply of records: a code and message at the top and, under data, a list whose
 * entries carry account, apply name, creation time, money, a raw status and its display text, plus
 * a hasNextPage flag. Without setters, fields keep their defaults unless reflection, as in Gson,
 * fills them.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class WithdRecordEntry {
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
            private String account;
            private String applyName;
            private String createTime;
            /**
             * money and createTime stay Strings, so any number or date handling is left to whoever
             * reads them.
             */
            private String money;
            private String status;
            private String statusStr;

            public String getAccount() {
                return account;
            }

            public String getApplyName() {
                return applyName;
            }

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
