/*
 * Models a category response: a status code and message, with data as a list of category id and
 * name pairs rather than a single object.
 */
package com.fendeza.ddyj.video.bean;

import java.util.List;

public class VideoTypeBean {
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
        private String categoryId;
        private String categoryName;

        public String getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }
    }
}
