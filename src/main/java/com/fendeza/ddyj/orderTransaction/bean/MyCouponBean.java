/*
 * Holds a paged coupon listing: a code and message, then a data object with the page's coupons, a
 * total count and a flag for a further page. Every coupon value is a string, including the money
 * amounts and end time, so callers must parse those values before comparing or adding them. With
 * no setters, any unfilled field stays null, 0 or false.
 */
package com.fendeza.ddyj.orderTransaction.bean;

import java.util.List;

public class MyCouponBean {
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
         * An int that defaults to 0, so a real count of zero can't be told apart from a missing
         * one.
         */
        private int total;
        /**
         * Defaults to false, so a response that lacks the flag reads as the last page.
         */
        private boolean hasNextPage;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public static class ListBean {
            private String categoryId;
            private String endTime;
            /**
             * Both fullMoney and money are strings; for arithmetic, parse them first, for example
             * "20" parses to 20.0, and expect null when a value is absent.
             */
            private String fullMoney;
            private String money;
            private String name;
            private String tagStatus;
            private String useScope;

            public String getCategoryId() {
                return categoryId;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getFullMoney() {
                return fullMoney;
            }

            public String getMoney() {
                return money;
            }

            public String getName() {
                return name;
            }

            public String getTagStatus() {
                return tagStatus;
            }

            public String getUseScope() {
                return useScope;
            }
        }
    }
}
