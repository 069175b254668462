/*
 * Holds the reply to an add-to-cart call: a status code, a message and a data block whose only
 * value is the cart count as an int.
 */
package com.fendeza.ddyj.mall.categories.model;

public class MallAddShoppingEntry {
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
         * Defaults to 0 when the payload lacks it.
         */
        private int cartNum;

        public int getCartNum() {
            return cartNum;
        }
    }
}
