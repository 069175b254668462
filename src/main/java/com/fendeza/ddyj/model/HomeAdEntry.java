/*
 * Holds a response status code and message with one data object describing an advertisement: an
 * image, a title, a description, target fields and display timing. Both classes implement
 * Serializable, so an instance can be passed or stored through Java serialization.
 */
package com.fendeza.ddyj.model;

import java.io.Serializable;

public class HomeAdEntry implements Serializable {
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

    /**
     * Must stay Serializable, because serializing an outer instance with non-null data would
     * otherwise throw NotSerializableException.
     */
    public static class DataBean implements Serializable {
        /**
         * This string code is separate from the outer int code.
         */
        private String code;
        private String description;
        private String imageUrl;
        /**
         * seconds is a primitive long defaulting to 0, while showSeconds is a separate string.
         */
        private long seconds;
        private String showSeconds;
        private String target;
        private String targetUrl;
        private String title;

        public String getCode() {
            return code;
        }

        public String getDescription() {
            return description;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public long getSeconds() {
            return seconds;
        }

        public String getShowSeconds() {
            return showSeconds;
        }

        public String getTarget() {
            return target;
        }

        public String getTargetUrl() {
            return targetUrl;
        }

        public String getTitle() {
            return title;
        }
    }
}
