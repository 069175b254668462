/*
 * Holds a response status code and message with one data object describing an article: a title,
 * content, a creation time, an image URL and a type name.
 */
package com.fendeza.ddyj.model;

public class HeadDetailsEntry {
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
        private String content;
        /**
         * createTime is a string, so sorting or formatting by date needs parsing first.
         */
        private String createTime;
        private String imageUrl;
        private String newsTypeName;
        private String title;

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getNewsTypeName() {
            return newsTypeName;
        }

        public String getTitle() {
            return title;
        }
    }
}
