/*
 * Holds a response with a code, a message and one DataBean carrying two pledge-related amounts as
 * doubles.
 */
package com.fendeza.ddyj.orderTransaction.bean;

public class PledgeInfoBean {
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
         * Primitive doubles, unlike the string amounts elsewhere, so an unfilled amount reads 0.0
         * rather than null.
         */
        private double supervisorPledgeMoney;
        private double userSupervisorMoney;

        public double getSupervisorPledgeMoney() {
            return supervisorPledgeMoney;
        }

        public double getUserSupervisorMoney() {
            return userSupervisorMoney;
        }
    }
}
