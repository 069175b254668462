/*
 * Holds an int code, a String message and one DataBean describing an appeal with appealTypeName,
 * content, id, needsNo, status, statusStr and two lists. ImagesArrBean wraps one url each, and
 * ProgressListBean rows carry createTime, remark and statusStr. Every field is read through
 * getters only.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class AppealDetailsBean {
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
        private String appealTypeName;
        private String content;
        private String id;
        /**
         * Each image is a separate ImagesArrBean holding one url, not a plain list of Strings.
         */
        private List<DataBean.ImagesArrBean> imagesArr;
        private String needsNo;
        /**
         * Entries come back in whatever order the list holds, and nothing here sorts them by
         * createTime.
         */
        private List<DataBean.ProgressListBean> progressList;
        /**
         * status and statusStr sit side by side, with no link enforced between them.
         */
        private String status;
        private String statusStr;

        public String getAppealTypeName() {
            return appealTypeName;
        }

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public List<DataBean.ImagesArrBean> getImagesArr() {
            return imagesArr;
        }

        public String getNeedsNo() {
            return needsNo;
        }

        public List<DataBean.ProgressListBean> getProgressList() {
            return progressList;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public static class ImagesArrBean {
            private String url;

            public String getUrl() {
                return url;
            }
        }

        public static class ProgressListBean {
            private String createTime;
            private String remark;
            private String statusStr;

            public String getCreateTime() {
                return createTime;
            }

            public String getRemark() {
                return remark;
            }

            public String getStatusStr() {
                return statusStr;
            }
        }
    }
}
