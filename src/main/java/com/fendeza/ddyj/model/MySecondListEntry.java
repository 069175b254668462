/*
 * Holds one page of listings: DataBean keeps a list of ListBean items and a hasNextPage flag, and
 * each item carries a title, price and image URL as strings.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class MySecondListEntry {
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
         * Reads false when never filled, so an unfilled response looks like the last page.
         */
        private boolean hasNextPage;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public static class ListBean {
            private String id;
            private String title;
            /**
             * Text, not a number, so display it directly or parse it before any arithmetic.
             */
            private String price;
            private String imageUrl;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getPrice() {
                return price;
            }

            public String getImageUrl() {
                return imageUrl;
            }
        }
    }
}
