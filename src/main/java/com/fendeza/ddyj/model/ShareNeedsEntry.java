/*
 * Share details for needs, shaped like the plain share reply, with one extra string,
 * miniOriginalId. It is carried as is and never parsed.
 */
package com.fendeza.ddyj.model;

public class ShareNeedsEntry {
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
        private String description;
        private String imgLogo;
        /**
         * Taken as it stands from the payload; null when the key is missing.
         */
        private String miniOriginalId;
        private String title;
        private String url;

        public String getDescription() {
            return description;
        }

        public String getImgLogo() {
            return imgLogo;
        }

        public String getMiniOriginalId() {
            return miniOriginalId;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
