/*
 * Holds a code, a message and one data object of money figures. Only ableCashMoney is a double;
 * the other totals and the apply date are strings, so combining them with ableCashMoney needs
 * parsing first.
 */
package com.fendeza.ddyj.orderTransaction.bean;

public class MyWagesBean {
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
         * Reads 0.0 when absent, which is the same as a real zero balance; binary floating point
         * may not hold every decimal amount exactly.
         */
        private double ableCashMoney;
        private String cashApplyDate;
        private String cashTotalMoney;
        private String totalMoney;
        private String waitingAbleCashMoney;

        public double getAbleCashMoney() {
            return ableCashMoney;
        }

        public String getCashApplyDate() {
            return cashApplyDate;
        }

        public String getCashTotalMoney() {
            return cashTotalMoney;
        }

        public String getTotalMoney() {
            return totalMoney;
        }

        public String getWaitingAbleCashMoney() {
            return waitingAbleCashMoney;
        }
    }
}
