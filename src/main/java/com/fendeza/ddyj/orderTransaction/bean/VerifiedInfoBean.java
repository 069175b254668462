/*
 * Holds a verified-profile response: a code, a message and one DataBean with an id, real name,
 * mobile, id card number and images, and a list of TechImagesArrBean entries that each wrap one
 * url.
 */
package com.fendeza.ddyj.orderTransaction.bean;

import java.util.List;

public class VerifiedInfoBean {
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
        private String id;
        /**
         * A single string, while the tech images come as a list of objects, so the two image sets
         * are read in different ways.
         */
        private String idcardImages;
        private String idcardNo;
        private String mobile;
        private String realName;
        private List<DataBean.TechImagesArrBean> techImagesArr;

        public String getId() {
            return id;
        }

        public String getIdcardImages() {
            return idcardImages;
        }

        public String getIdcardNo() {
            return idcardNo;
        }

        public String getMobile() {
            return mobile;
        }

        public String getRealName() {
            return realName;
        }

        public List<DataBean.TechImagesArrBean> getTechImagesArr() {
            return techImagesArr;
        }

        public static class TechImagesArrBean {
            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
