/*
 * Holds a response status code and message with a list of entries. Each entry has an id, name,
 * type and image URL, a target URL, and a status given both as a code string and as a display
 * string.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class DingDingActivityEntry {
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
        /**
         * actStatus and actStatusStr are independent strings; nothing here keeps the display text
         * in step with the code.
         */
        private String actStatus;
        private String actStatusStr;
        private String activeUrl;
        private String id;
        private String imageUrl;
        private String name;
        private String type;

        public String getActStatus() {
            return actStatus;
        }

        public String getActStatusStr() {
            return actStatusStr;
        }

        public String getActiveUrl() {
            return activeUrl;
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

        public String getType() {
            return type;
        }
    }
}
