/*
 * Holds a response with an int code, a message and a list of DataBean records, each carrying
 * avatar URL, category name, mobile and real name as strings. No code here assigns the fields, so
 * until they are filled from outside, code reads 0 and the rest read null.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class HomeNeedsNoticeEntry {
    private int code;
    private String message;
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
        private String categoryName;
        private String mobile;
        private String realName;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getRealName() {
            return realName;
        }
    }
}
