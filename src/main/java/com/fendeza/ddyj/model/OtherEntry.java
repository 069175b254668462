/*
 * Read-only holder for one page of a list reply. The DataBean carries the rows and a hasNextPage
 * flag. Each ListBean row holds an avatar URL, mobile, real name, content, creation time, a float
 * star value, an id and a nested ReplyCommentBean. Nothing in the class assigns fields, so they
 * keep Java defaults (null, 0, false) until filled reflectively.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class OtherEntry {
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
         * Starts null, and nothing here replaces it with an empty list, so callers should iterate
         * only after a null check.
         */
        private List<DataBean.ListBean> list;
        private boolean hasNextPage;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public static class ListBean {
            private String avatarUrl;
            private String commentMobile;
            private String content;
            private String createTime;
            private String realName;
            /**
             * Stays null unless filled, so reading getReplyComment().getContent() needs a null
             * check first.
             */
            private ReplyCommentBean replyComment;
            private float star;
            private String id;

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public String getCommentMobile() {
                return commentMobile;
            }

            public String getContent() {
                return content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getRealName() {
                return realName;
            }

            public ReplyCommentBean getReplyComment() {
                return replyComment;
            }

            public float getStar() {
                return star;
            }

            public String getId() {
                return id;
            }

            public static class ReplyCommentBean {
                private String content;

                public String getContent() {
                    return content;
                }
            }
        }
    }
}
