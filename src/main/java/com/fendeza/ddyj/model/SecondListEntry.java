/*
 * Read-only holder whose data is a plain list of DataBean rows rather than a single object. Each
 * row holds avatar URL, content, creation time, mobile and real name strings.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class SecondListEntry {
    private int code;
    private String message;
    /**
     * A List, not one DataBean, and null until filled, so guard before iterating.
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
        private String mobile;
        private String realName;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getMobile() {
            return mobile;
        }

        public String getRealName() {
            return realName;
        }
    }
}
