/*
 * Read-only model of a coupon list reply: a code and message, then a list of coupons. Each coupon
 * has its id, name, image, validity times, countdown seconds, threshold, amount, receive status,
 * remark and scope. Only getters are declared, so nothing in these classes sets the fields.
 */
package com.fendeza.ddyj.mall.categories.model;

import java.util.List;

public class CouponEntry {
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
         * May be null when the reply has no list.
         */
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * A long count of seconds, defaulting to 0 when absent.
             */
            private long downSeconds;
            private String endTime;
            /**
             * Kept as a string, while money below is a double, so comparing the two needs a parse.
             */
            private String fullMoney;
            private String id;
            private String imageUrl;
            /**
             * A double, so a value like 0.1 may not be exact in arithmetic.
             */
            private double money;
            private String name;
            /**
             * A string status whose values are not checked here.
             */
            private String receiveStatus;
            private String remark;
            private String startTime;
            private String useScope;

            public long getDownSeconds() {
                return downSeconds;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getFullMoney() {
                return fullMoney;
            }

            public String getId() {
                return id;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public double getMoney() {
                return money;
            }

            public String getName() {
                return name;
            }

            public String getReceiveStatus() {
                return receiveStatus;
            }

            public String getRemark() {
                return remark;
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
