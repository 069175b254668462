/*
 * Read-only holder for a single detail record. Its DataBean carries address, avatar URL, content,
 * id, mobile, price, publish time, real name and title strings, plus a list of ImageUrlArrBean
 * entries that each wrap one url. The class assigns none of its fields, so unfilled ones read
 * null.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class SecondhandDateeilsEntry {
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
        private String address;
        private String avatarUrl;
        private String content;
        private String id;
        /**
         * Null until filled, with no empty-list fallback here, so check before iterating.
         */
        private List<DataBean.ImageUrlArrBean> imageUrlArr;
        private String mobile;
        /**
         * Price is text, so numeric use needs parsing and a guard for null or non-numeric content.
         */
        private String price;
        private String publishTime;
        private String realName;
        private String title;

        public String getAddress() {
            return address;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public List<DataBean.ImageUrlArrBean> getImageUrlArr() {
            return imageUrlArr;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPrice() {
            return price;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public String getRealName() {
            return realName;
        }

        public String getTitle() {
            return title;
        }

        public static class ImageUrlArrBean {
            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
