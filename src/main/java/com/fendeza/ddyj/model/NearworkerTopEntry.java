/*
 * Models a response whose data is a plain list of entries, with no paging flag. Each entry carries
 * address, avatar, comment count, distance, id, image objects with one url each, intro, mobile,
 * read count, name, update time and a pledge flag. Only getters exist, so values can be filled
 * only by reflection, and unset fields keep Java defaults.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class NearworkerTopEntry {
    private int code;
    private String message;
    /**
     * Null if no data was given; unlike the paged models, this list is not wrapped in an object
     * with hasNextPage.
     */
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
        private String address;
        private String avatarUrl;
        private String commentNum;
        private String distance;
        private String id;
        /**
         * A list of url-holding objects, which may be null or empty.
         */
        private List<DataBean.ImageUrlArrBean> imageUrlArr;
        private String introduc;
        private String mobile;
        private String read;
        private String realName;
        private String updateTime;
        /**
         * Defaults to false when absent, so it cannot signal an unknown state.
         */
        private boolean pledgeMoney;

        public String getAddress() {
            return address;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getCommentNum() {
            return commentNum;
        }

        public String getDistance() {
            return distance;
        }

        public String getId() {
            return id;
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

        public String getRead() {
            return read;
        }

        public String getRealName() {
            return realName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public boolean isPledgeMoney() {
            return pledgeMoney;
        }

        public static class ImageUrlArrBean {
            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
