/*
 * Models a paged list response: code and message, then a data object with a list of entries and a
 * hasNextPage flag. Each entry carries address, avatar, comment count, distance, id, an image
 * string, intro, mobile, publish time, read count, name and state name, all as strings. Every
 * member has only a getter, so values come from reflective filling, and unset fields stay null or
 * false.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class NearbyMyListEntry {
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
        private List<DataBean.ListBean> list;
        /**
         * Primitive flag; an absent value reads as false, which ends paging.
         */
        private boolean hasNextPage;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public static class ListBean {
            private String address;
            private String avatarUrl;
            private String commentNum;
            private String distance;
            private String id;
            /**
             * Images are one string here, unlike the list of url objects used by similar models,
             * so the two need different handling.
             */
            private String imgArr;
            private String introduc;
            private String mobile;
            /**
             * Publish time is raw text with no parsing or time zone handling in this class.
             */
            private String publishTime;
            private String read;
            private String realName;
            /**
             * The state label is text from the response; no set of allowed values is enforced
             * here.
             */
            private String stateName;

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

            public String getImgArr() {
                return imgArr;
            }

            public String getIntroduc() {
                return introduc;
            }

            public String getMobile() {
                return mobile;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public String getRead() {
                return read;
            }

            public String getRealName() {
                return realName;
            }

            public String getStateName() {
                return stateName;
            }
        }
    }
}
