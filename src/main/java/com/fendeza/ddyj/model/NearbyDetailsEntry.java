/*
 * Models a detail response for one entry: code, message and a data object with address, avatar,
 * distance, images, intro, mobile, name, uid, update time and a pledge flag. A nested credit model
 * adds a credit score and a star score. Images are a list of objects, each exposing one url. Every
 * field has only a getter, so values can be filled only by reflection, and unset ones keep Java
 * defaults.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class NearbyDetailsEntry {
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
        private String address;
        private String avatarUrl;
        /**
         * Nested credit object; null when absent, so callers must check it before reading either
         * score.
         */
        private DataBean.CreditUserModelBean creditUserModel;
        private String distance;
        /**
         * Null when no images were supplied; an empty list and a null list need separate handling.
         */
        private List<DataBean.ImageUrlArrBean> imageUrlArr;
        private String introduc;
        private String mobile;
        private String realName;
        private String uid;
        private String updateTime;
        private boolean pledgeMoney;

        public String getAddress() {
            return address;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public DataBean.CreditUserModelBean getCreditUserModel() {
            return creditUserModel;
        }

        public String getDistance() {
            return distance;
        }

        public List<DataBean.ImageUrlArrBean> getImageUrlArr() {
            return imageUrlArr;
        }

        public String getIntroduc() {
            return introduc;
        }

        public String getMobile() {
            return mobile;
        }

        public String getRealName() {
            return realName;
        }

        public String getUid() {
            return uid;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public boolean isPledgeMoney() {
            return pledgeMoney;
        }

        public static class CreditUserModelBean {
            /**
             * The credit score is text, while the star score beside it is numeric.
             */
            private String creditScore;
            /**
             * Float that defaults to 0 when unset, so a missing rating and a real zero look the
             * same.
             */
            private float starScore;

            public String getCreditScore() {
                return creditScore;
            }

            public float getStarScore() {
                return starScore;
            }
        }

        public static class ImageUrlArrBean {
            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
