/*
 * Models a response listing coupons, each with an id, a name, an end time, a category id, a use
 * scope, a threshold amount and a money value. Every field is read through a getter and none has a
 * setter.
 */
package com.fendeza.ddyj.orderTransaction.bean;

import java.util.List;

public class CheckCouponBean {
    private int code;
    private String message;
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
        private String categoryId;
        private String endTime;
        /**
         * The threshold is text while money below is a double, so comparing the two requires
         * parsing this value.
         */
        private String fullMoney;
        private String id;
        private double money;
        private String name;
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

        public String getId() {
            return id;
        }

        public double getMoney() {
            return money;
        }

        public String getName() {
            return name;
        }

        public String getUseScope() {
            return useScope;
        }
    }
}
