/*
 * Models one page of article summaries: a status code and message, then a data object with a list
 * of entries and a flag for whether another page follows. Each entry holds an id, title, image
 * URL, creation time and view count.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class HeadlineEntry {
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
         * Primitive boolean, so a missing flag reads as false, the same as the last page.
         */
        private boolean hasNextPage;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public static class ListBean {
            private String createTime;
            private String id;
            private String imageUrl;
            private String title;
            /**
             * viewNums is a string, so summing or sorting by count needs parsing first.
             */
            private String viewNums;

            public String getCreateTime() {
                return createTime;
            }

            public String getId() {
                return id;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getTitle() {
                return title;
            }

            public String getViewNums() {
                return viewNums;
            }
        }
    }
}
