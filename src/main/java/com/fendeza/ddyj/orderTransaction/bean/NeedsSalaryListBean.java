/*
 * Holds a paged listing: a code, a message and a data object with a next-page flag and rows. Each
 * row holds a category name, money, money type text, needs number and pay time, all as strings.
 */
package com.fendeza.ddyj.orderTransaction.bean;

import java.util.List;

public class NeedsSalaryListBean {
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
         * Defaults to false, so a response that omits it reads as having no further page.
         */
        private boolean hasNextPage;
        private List<DataBean.ListBean> list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String categoryName;
            /**
             * money is a string, so a sum across rows means parsing each value and handling null;
             * for example "10.5" and "4.5" parse and add to 15.0.
             */
            private String money;
            private String moneyTypeStr;
            private String needsNo;
            private String payTime;

            public String getCategoryName() {
                return categoryName;
            }

            public String getMoney() {
                return money;
            }

            public String getMoneyTypeStr() {
                return moneyTypeStr;
            }

            public String getNeedsNo() {
                return needsNo;
            }

            public String getPayTime() {
                return payTime;
            }
        }
    }
}
