package com.fendeza.ddyj.mall.categories.model;

import java.util.List;

/**
 * Holds a set of recommended goods: a code and message wrap a data block whose list holds one
 * entry per product, with an id, brand, name, image URL and price. Getters return stored fields as
 * they are, so getData() or getList() may be null.
 */
public class RecommendGoodsEntry {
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
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            /**
             * price is a string here, not a number, so it must be parsed before any comparison or
             * sum.
             */
            private String price;
            private String brand;
            private String name;
            private String imageUrl;

            public String getId() {
                return id;
            }

            public String getPrice() {
                return price;
            }

            public String getBrand() {
                return brand;
            }

            public String getName() {
                return name;
            }

            public String getImageUrl() {
                return imageUrl;
            }
        }
    }
}
