/*
 * Read-only holder for a reply with an int code, a message and a DataBean describing one result:
 * company id, delay image URL, delay time, id, result code and result message. No code here
 * assigns the fields, so each keeps its Java default until filled reflectively.
 */
package com.fendeza.ddyj.model;

public class OrderSuccessfulEntry {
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
        private String companyId;
        private String delayImageUrl;
        /**
         * Kept as a long, so values past the int range fit; if never filled it reads 0, the same
         * as a real zero.
         */
        private long delayTime;
        private String id;
        private String resultCode;
        private String resultMsg;

        public String getCompanyId() {
            return companyId;
        }

        public String getDelayImageUrl() {
            return delayImageUrl;
        }

        public long getDelayTime() {
            return delayTime;
        }

        public String getId() {
            return id;
        }

        public String getResultCode() {
            return resultCode;
        }

        public String getResultMsg() {
            return resultMsg;
        }
    }
}
