/*
 * Reply holder whose DataBean pairs a double money amount with a rechargeSn string; the class
 * assigns neither, so unfilled they read 0.0 and null.
 */
package com.fendeza.ddyj.model;

public class RechargeSnBean {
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
        private double money;
        private String rechargeSn;

        public double getMoney() {
            return money;
        }

        public String getRechargeSn() {
            return rechargeSn;
        }
    }
}
