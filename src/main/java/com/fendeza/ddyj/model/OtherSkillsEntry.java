/*
 * Read-only holder for one page of list rows plus a hasNextPage flag. Each ListBean row carries an
 * address, avatar URL, text content, creation time, real name and a list of ImageUrlArrBean
 * entries that each wrap one url string. Nothing in the class assigns its fields, so each keeps
 * its Java default until filled reflectively.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class OtherSkillsEntry {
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
         * Defaults to false, so an unfilled reply reads as the last page.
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
            private String content;
            private String createTime;
            /**
             * Starts null, and nothing here swaps it for an empty list, so check it before reading
             * image urls.
             */
            private List<DataBean.ListBean.ImageUrlArrBean> imageUrlArr;
            private String realName;

            public String getAddress() {
                return address;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public String getContent() {
                return content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public List<DataBean.ListBean.ImageUrlArrBean> getImageUrlArr() {
                return imageUrlArr;
            }

            public String getRealName() {
                return realName;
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
