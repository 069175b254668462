/*
 * Holds one page of posts: DataBean wraps a list of ListBean entries and a hasNextPage flag. Each
 * entry carries author details, content, address and time as strings, plus a list of
 * ImageUrlArrBean objects that each wrap one image URL. Showing the images means walking that list
 * and calling getUrl on each element.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class MyCraftListEntry {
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
         * False when absent, which a caller paging through results reads as no more pages.
         */
        private boolean hasNextPage;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public static class ListBean {
            private String address;
            private String avatarUrl;
            private String content;
            private String createTime;
            private String id;
            /**
             * A list of wrapper objects rather than plain strings; it may be null or empty, so
             * callers check it before iterating.
             */
            private List<DataBean.ListBean.ImageUrlArrBean> imageUrlArr;
            private String mobile;
            private String realName;

            public String getAddress() {
                return address;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public String getContent() {
                return content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getId() {
                return id;
            }

            public List<DataBean.ListBean.ImageUrlArrBean> getImageUrlArr() {
                return imageUrlArr;
            }

            public String getMobile() {
                return mobile;
            }

            public String getRealName() {
                return realName;
            }

            public static class ImageUrlArrBean {
                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
