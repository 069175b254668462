/*
 * Wraps the reply to an order-pay request: a code and a message, plus a data block giving the
 * order's id and its orderNo, both strings. getData() may return null.
 */
package com.fendeza.ddyj.mall.categories.model;

public class MallOrderPayEntry {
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
        private String id;
        private String orderNo;

        public String getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }
    }
}
