/*
 * Holds a response status code and message with a list of type entries, each a type code, a
 * display name and an image URL.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class CreditListBean {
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

    /**
     * Unlike the score records in CreditInfoBean, these entries carry no score or time.
     */
    public static class DataBean {
        private String creditType;
        private String creditTypeName;
        private String imageUrl;

        public String getCreditType() {
            return creditType;
        }

        public String getCreditTypeName() {
            return creditTypeName;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
