/*
 * Models one page of a list response: the outer code and message, then a data object holding a
 * list of entries and a hasNextPage flag. Each entry describes a person or post by address,
 * avatar, comment count, distance, id, images, intro text, mobile number, read count, name, update
 * time and a pledge flag. Images are nested objects that each expose one url. There are only
 * getters, so values come from reflective filling, and unset fields keep Java defaults.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class NearWorksEntry {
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
        /**
         * Null if the payload had no list; callers should check before iterating.
         */
        private List<DataBean.ListBean> list;
        /**
         * Drives paging: false both when the server says there are no more pages and when the flag
         * was never set, so a missing flag stops paging.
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
            /**
             * Distance is text, so any unit or number formatting comes from the source, and
             * sorting needs parsing first.
             */
            private String distance;
            private String id;
            /**
             * Unlike some sibling models that hold images as one string, this is a list of
             * objects, each wrapping a single url.
             */
            private List<DataBean.ListBean.ImageUrlArrBean> imageUrlArr;
            private String introduc;
            private String mobile;
            private String read;
            private String realName;
            private String updateTime;
            /**
             * Primitive boolean, so an absent value reads as false, not as unknown.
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

            public List<DataBean.ListBean.ImageUrlArrBean> getImageUrlArr() {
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
}
