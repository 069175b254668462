/*
 * Holds a status code, a message and a data block with two strings, an image address and a
 * usablePopup value; neither is interpreted here.
 */
package com.fendeza.ddyj.mall.categories.model;

public class MallFindCouponEntry {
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
        private String imageUrl;
        /**
         * Kept as text; its values are not checked here.
         */
        private String usablePopup;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getUsablePopup() {
            return usablePopup;
        }
    }
}
