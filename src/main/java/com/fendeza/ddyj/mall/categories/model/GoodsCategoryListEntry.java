/*
 * Carries one page of a product listing: a status code and message around a data block that holds
 * the item list and a flag saying whether another page follows. Each item keeps its values as
 * strings, price included.
 */
package com.fendeza.ddyj.mall.categories.model;

import java.util.List;

public class GoodsCategoryListEntry {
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
         * A boolean defaults to false, so a payload without this value reads as the last page.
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
            private String id;
            private String imageUrl;
            private String name;
            /**
             * Kept as text; parse it before doing arithmetic with it.
             */
            private String price;

            public String getBrand() {
                return brand;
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

            public String getPrice() {
                return price;
            }
        }
    }
}
