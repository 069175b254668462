/*
 * Models a response whose data object holds one price as a double, which reads as 0.0 when never
 * filled.
 */
package com.fendeza.ddyj.orderTransaction.bean;

public class CategoryPriceBean {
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
        private double price;

        public double getPrice() {
            return price;
        }
    }
}
