/*
 * Holds a coupon lookup response: a code, a message and one DataBean describing a single coupon by
 * category, status, end time, money and name.
 */
package com.fendeza.ddyj.orderTransaction.bean;

public class ScanCouponBean {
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
        private String categoryId;
        /**
         * Status, end time and money are plain strings that nothing here parses, so comparing
         * times or doing amount arithmetic is left to the caller.
         */
        private String couponStatus;
        private String endTime;
        private String money;
        private String name;

        public String getCategoryId() {
            return categoryId;
        }

        public String getCouponStatus() {
            return couponStatus;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getMoney() {
            return money;
        }

        public String getName() {
            return name;
        }
    }
}
