/*
 * Holds rebate figures for an order in one DataBean: an apply date, the amount that can be
 * rebated, finished and waiting amounts, and a rate. Types are mixed, with canRebateMoney and
 * rebateMoneyRate as doubles and the other amounts as strings.
 */
package com.fendeza.ddyj.model;

public class MallOrderRebateInfoEntry {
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
        private String applyDate;
        private double canRebateMoney;
        private String finishRebateMoney;
        /**
         * A double, so an absent rate reads as 0.0.
         */
        private double rebateMoneyRate;
        private String waitingRebateMoney;

        public String getApplyDate() {
            return applyDate;
        }

        public double getCanRebateMoney() {
            return canRebateMoney;
        }

        public String getFinishRebateMoney() {
            return finishRebateMoney;
        }

        public double getRebateMoneyRate() {
            return rebateMoneyRate;
        }

        public String getWaitingRebateMoney() {
            return waitingRebateMoney;
        }
    }
}
