/*
 * Models a single comment response: code, message and a data object with comment type, content,
 * creation time, a numeric star rating and a list of star tag strings, all exposed read-only.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class NeedsCommentBean {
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
        private String commentType;
        private String content;
        private String createTime;
        /**
         * Float that defaults to 0 when absent, so a missing rating looks like a zero rating.
         */
        private float star;
        /**
         * Null when no tags were sent; callers should check before iterating.
         */
        private List<String> starTagArr;

        public String getCommentType() {
            return commentType;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public float getStar() {
            return star;
        }

        public List<String> getStarTagArr() {
            return starTagArr;
        }
    }
}
