/*
 * Models a comment list response whose data is a plain list rather than a paged object. Each
 * comment carries avatar, content, creation time, id, a reply-present marker, mobile, name, uid
 * and a nested list of replies. Replies hold content, id, pid, the replier's name, the name
 * replied to and uid. Only getters exist, so all values come from reflective filling and unset
 * ones stay null.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class NearbyListEntry {
    private int code;
    private String message;
    /**
     * No hasNextPage flag here, so the whole list is read in one response.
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
        private String avatarUrl;
        private String content;
        private String createTime;
        private String id;
        /**
         * A string rather than a boolean, so callers must compare its text themselves and handle
         * null.
         */
        private String isExistReply;
        private String mobile;
        private String realName;
        /**
         * May be null even when replies exist in another form; callers should check it before
         * iterating.
         */
        private List<DataBean.ReplyListBean> replyList;
        private String uid;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public String getIsExistReply() {
            return isExistReply;
        }

        public String getMobile() {
            return mobile;
        }

        public String getRealName() {
            return realName;
        }

        public List<DataBean.ReplyListBean> getReplyList() {
            return replyList;
        }

        public String getUid() {
            return uid;
        }

        public static class ReplyListBean {
            private String content;
            private String id;
            /**
             * Kept as text; presumably links a reply to another record, but nothing here checks
             * it.
             */
            private String pid;
            private String realName;
            /**
             * The reply target's name is stored directly, so no lookup by id is needed to show it.
             */
            private String toName;
            private String uid;

            public String getContent() {
                return content;
            }

            public String getId() {
                return id;
            }

            public String getPid() {
                return pid;
            }

            public String getRealName() {
                return realName;
            }

            public String getToName() {
                return toName;
            }

            public String getUid() {
                return uid;
            }
        }
    }
}
