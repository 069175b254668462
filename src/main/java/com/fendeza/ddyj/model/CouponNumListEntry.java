/*
 * Models one page of coupon records: a response status code and message, then a data object with a
 * list of entries and a flag telling whether another page follows. Each entry pairs a coupon id
 * with a nested block of a name, money amounts, a time window and a scope, all held as strings.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class CouponNumListEntry {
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
         * Primitive boolean, so a missing flag reads as false, the same as the last page.
         */
        private boolean hasNextPage;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public static class ListBean {
            private String couponId;
            /**
             * Null if an entry lacks the nested block; check it before reading amounts or times.
             */
            private MallCouponBean mallCoupon;

            public String getCouponId() {
                return couponId;
            }

            public MallCouponBean getMallCoupon() {
                return mallCoupon;
            }

            public static class MallCouponBean {
                /**
                 * Times and money amounts stay strings, so comparing, ordering or adding them
                 * needs parsing first.
                 */
                private String endTime;
                private String fullMoney;
                private String money;
                private String name;
                private String startTime;
                private String useScope;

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

                public String getStartTime() {
                    return startTime;
                }

                public String getUseScope() {
                    return useScope;
                }
            }
        }
    }
}
