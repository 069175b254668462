/*
 * Holds a list of money records, each with an avatar link, a contact number, an amount string and
 * a name. The data key maps straight to a list with no paging flag, and the list is null when the
 * key is missing.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class UserRedMoneyInfoEntry {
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
        private String mobile;
        /**
         * The amount is a string and must be parsed before adding up records.
         */
        private String money;
        private String realName;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getMobile() {
            return mobile;
        }

        public String getMoney() {
            return money;
        }

        public String getRealName() {
            return realName;
        }
    }
}
