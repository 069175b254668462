/*
 * Holds a response whose data is a plain list of DataBean entries, each with an image URL and a
 * name as strings. getData returns that list directly, or null when it was never filled.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class MallHomeTypeEntry {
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
        private String imageUrl;
        private String name;
        private String id;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }
}
