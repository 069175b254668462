/*
 * Models a response that carries a code, a message and one data object holding a money amount and
 * a trade number; every field is read through a getter only.
 */
package com.fendeza.ddyj.orderTransaction.bean;

public class AppendMoneyBean {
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
        private String tradeNo;

        public double getMoney() {
            return money;
        }

        public String getTradeNo() {
            return tradeNo;
        }
    }
}
