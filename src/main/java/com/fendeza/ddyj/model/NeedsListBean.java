/*
 * Models a paged list response: code and message, then a data object with entries and a
 * hasNextPage flag. Each entry holds account type name, creation time, amount, status text, id,
 * apply serial, account, apply time and account time, all as strings. Only getters exist, so
 * values come from reflective filling, and unset fields stay null.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class NeedsListBean {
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
         * Primitive flag; false when absent, which stops further paging.
         */
        private boolean hasNextPage;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        /**
         * Every field here is text, including amounts and times; nothing is parsed or checked in
         * this class.
         */
        public static class ListBean {
            private String accountTypeName;
            private String createTime;
            /**
             * The amount is a string, unlike the double amounts in other need models, so
             * formatting is kept as sent but arithmetic needs parsing.
             */
            private String money;
            private String statusStr;
            private String id;
            private String applySn;
            private String account;
            /**
             * The apply time and the account time are separate raw strings with no ordering
             * enforced between them.
             */
            private String applyTime;
            private String accountTime;

            public String getAccountTypeName() {
                return accountTypeName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getMoney() {
                return money;
            }

            public String getStatusStr() {
                return statusStr;
            }

            public String getId() {
                return id;
            }

            public String getApplySn() {
                return applySn;
            }

            public String getAccount() {
                return account;
            }

            public String getApplyTime() {
                return applyTime;
            }

            public String getAccountTime() {
                return accountTime;
            }
        }
    }
}
