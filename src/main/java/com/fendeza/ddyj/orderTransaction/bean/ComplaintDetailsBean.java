/*
 * Models a response holding one complaint: its content text, a list of image objects, a nation
 * name, a status and a list of progress entries. Each progress entry has content, a creation time
 * and a remark. Every field is read through a getter only.
 */
package com.fendeza.ddyj.orderTransaction.bean;

import java.util.List;

public class ComplaintDetailsBean {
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
         * Each image is wrapped in its own object with a url field rather than held as a plain
         * string.
         */
        private List<DataBean.ImageUrlArrBean> imageUrlArr;
        private String nationName;
        /**
         * Entries stay in the order they were filled; the class neither sorts nor filters them.
         */
        private List<DataBean.ProgressListBean> progressList;
        /**
         * The status is a String, so callers compare it as text.
         */
        private String status;

        public String getContent() {
            return content;
        }

        public List<DataBean.ImageUrlArrBean> getImageUrlArr() {
            return imageUrlArr;
        }

        public String getNationName() {
            return nationName;
        }

        public List<DataBean.ProgressListBean> getProgressList() {
            return progressList;
        }

        public String getStatus() {
            return status;
        }

        public static class ImageUrlArrBean {
            private String url;

            public String getUrl() {
                return url;
            }
        }

        public static class ProgressListBean {
            private String content;
            private String createTime;
            private String remark;

            public String getContent() {
                return content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getRemark() {
                return remark;
            }
        }
    }
}
