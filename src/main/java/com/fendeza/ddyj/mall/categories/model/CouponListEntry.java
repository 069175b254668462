/*
 * Holds a response with an int status code, a message and a list of coupon entries. Each entry
 * pairs an id and a numeric money value with a nested coupon record whose amounts, dates, name and
 * scope are all strings. Nothing in these classes assigns the fields, so each stays at its Java
 * default (0 or null) unless it is set from outside, for example by reflection.
 */
package com.fendeza.ddyj.mall.categories.model;

import java.util.List;

public class CouponListEntry {
    private int code;
    private String message;
    /**
     * Null until filled; nothing here puts an empty list in its place, so check it before
     * iterating.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private MallCouponBean mallCoupon;
        /**
         * A double, while the nested coupon's money is a String; neither is converted into the
         * other here.
         */
        private double money;

        public String getId() {
            return id;
        }

        public MallCouponBean getMallCoupon() {
            return mallCoupon;
        }

        public double getMoney() {
            return money;
        }

        /**
         * Amounts and times are kept as text and nothing here parses them, so comparing dates or
         * amounts needs a conversion first.
         */
        public static class MallCouponBean {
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
