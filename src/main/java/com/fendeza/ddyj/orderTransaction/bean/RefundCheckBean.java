/*
 * Holds a response with a code, a message and one DataBean of three refund-related amounts.
 */
package com.fendeza.ddyj.orderTransaction.bean;

public class RefundCheckBean {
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
         * All three are primitive doubles, so an unfilled amount reads 0.0 rather than null, and
         * callers cannot tell a missing value from a real zero.
         */
        private double emptyRunMoney;
        private double money;
        private double refundMoney;

        public double getEmptyRunMoney() {
            return emptyRunMoney;
        }

        public double getMoney() {
            return money;
        }

        public double getRefundMoney() {
            return refundMoney;
        }
    }
}
