/*
 * Holds an int code, a String message and a DataBean with content text, an int isForceUpdate, a
 * url, an int versionCode and a String versionName.
 */
package com.fendeza.ddyj.model;

public class CheckVersionBean {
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
         * isForceUpdate is an int rather than a boolean, and its values are not interpreted here.
         */
        private int isForceUpdate;
        private String url;
        /**
         * versionCode is an int, so comparisons on it are numeric, unlike the String versionName.
         */
        private int versionCode;
        private String versionName;

        public String getContent() {
            return content;
        }

        public int getIsForceUpdate() {
            return isForceUpdate;
        }

        public String getUrl() {
            return url;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }
    }
}
