/*
 * Holds an int code, a String message and a DataBean pairing a captchaImage string with its
 * captchaKey.
 */
package com.fendeza.ddyj.model;

public class CaptchaBean {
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
        private String captchaImage;
        /**
         * The key sits next to the image in one DataBean, so both are read from the same response
         * object.
         */
        private String captchaKey;

        public String getCaptchaImage() {
            return captchaImage;
        }

        public String getCaptchaKey() {
            return captchaKey;
        }
    }
}
