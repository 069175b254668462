/*
 * Holds one page of goods for display: DataBean wraps a list of ListBean items and a hasNextPage
 * flag, and each item exposes brand, image URL, name and price as strings. Price stays text, so
 * any arithmetic on it needs parsing first.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class MallHomeGoodsEntry {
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
        /**
         * Primitive boolean, so it reads false when absent, which looks the same as the final
         * page.
         */
        private boolean hasNextPage;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public static class ListBean {
            private String brand;
            private String imageUrl;
            private String name;
            private String price;
            private String id;

            public String getBrand() {
                return brand;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public String getId() {
                return id;
            }
        }
    }
}
