/*
 * Holds a status code, a message and a flat, unpaged list of item records, each linking an id and
 * a commentId to product display values. All item values are strings, count and price included.
 */
package com.fendeza.ddyj.mall.categories.model;

import java.util.List;

public class GoodsEvListEntry {
    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String brand;
        private String commentId;
        private String id;
        private String imageUrl;
        private String name;
        /**
         * Quantity as text; parse it before any arithmetic.
         */
        private String num;
        private String price;
        private String specModel;

        public String getBrand() {
            return brand;
        }

        public String getCommentId() {
            return commentId;
        }

        public String getId() {
            return id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getName() {
            return name;
        }

        public String getNum() {
            return num;
        }

        public String getPrice() {
            return price;
        }

        public String getSpecModel() {
            return specModel;
        }
    }
}
