/*
 * Holds a code, a message and a list of progress entries, each with a creation time, a status text
 * and a nested push record that holds finish images and a note.
 */
package com.fendeza.ddyj.orderTransaction.bean;

import java.util.List;

public class NeedsProgressBean {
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
        private String createTime;
        /**
         * Null when absent, so reading getNeedsPush().getAcceptNote() needs a null check first.
         */
        private NeedsPushBean needsPush;
        private String statusStr;

        public String getCreateTime() {
            return createTime;
        }

        public NeedsPushBean getNeedsPush() {
            return needsPush;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public static class NeedsPushBean {
            /**
             * acceptFinishImages is a single string, not a list like the image fields in the other
             * beans, so any split into separate images is left to the caller.
             */
            private String acceptFinishImages;
            private String acceptNote;

            public String getAcceptFinishImages() {
                return acceptFinishImages;
            }

            public String getAcceptNote() {
                return acceptNote;
            }
        }
    }
}
