/*
 * Holds the reply to an accept or cancel action: a code and message wrap a data block with a
 * resultCode string and an adv block that may be null. The adv block carries a title, an image
 * URL, a target and target URL, and two seconds values.
 */
package com.fendeza.ddyj.model;

public class AcceptCancelEntry {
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
        private DataBean.AdvBean adv;
        private String resultCode;

        public DataBean.AdvBean getAdv() {
            return adv;
        }

        public String getResultCode() {
            return resultCode;
        }

        public static class AdvBean {
            private String imageUrl;
            /**
             * seconds is a long while showSeconds is a separate string, and nothing here derives
             * one from the other.
             */
            private long seconds;
            private String showSeconds;
            private String target;
            private String targetUrl;
            private String title;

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
}
