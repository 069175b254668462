/*
 * Models a response whose data is a list of notice types, each with content, id, image url, name,
 * time text and an unread flag, all read-only. Unset strings stay null and the flag stays false.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class NoticeTypeEntry {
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

    /**
     * Each entry is one notice type; the list is null if no data was assigned.
     */
    public static class DataBean {
        private String content;
        private String id;
        private String imageUrl;
        private String name;
        /**
         * Time is kept as raw text; no parsing or sorting happens here.
         */
        private String time;
        /**
         * Primitive boolean, so a missing value reads as read, not unread.
         */
        private boolean noRead;

        public String getContent() {
            return content;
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

        public String getTime() {
            return time;
        }

        public boolean isNoRead() {
            return noRead;
        }
    }
}
