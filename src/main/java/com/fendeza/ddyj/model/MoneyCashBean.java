/*
 * Holds a DataBean summarising cash-out figures: the available amount as a double, an apply date,
 * in-progress and finished amounts and a success count as strings, and a canCashFlag boolean.
 */
package com.fendeza.ddyj.model;

public class MoneyCashBean {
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
        private double ableCashMoney;
        private String cashApplyDate;
        private String cashingMoney;
        private String finishMoney;
        private String successCount;
        /**
         * Primitive boolean read through isCanCashFlag; it reads false when never filled, the same
         * as an explicit no.
         */
        private boolean canCashFlag;

        public double getAbleCashMoney() {
            return ableCashMoney;
        }

        public String getCashApplyDate() {
            return cashApplyDate;
        }

        public String getCashingMoney() {
            return cashingMoney;
        }

        public String getFinishMoney() {
            return finishMoney;
        }

        public String getSuccessCount() {
            return successCount;
        }

        public boolean isCanCashFlag() {
            return canCashFlag;
        }
    }
}
