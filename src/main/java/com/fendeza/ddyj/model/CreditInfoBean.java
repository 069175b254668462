/*
 * Models a response status code and message with a data object holding a list of score records.
 * Each record has a numeric score, a type code and name, an image URL and an update time.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class CreditInfoBean {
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

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * Primitive double, so a missing score reads as 0.0 and looks the same as a real zero.
             */
            private double creditScore;
            private String creditType;
            private String creditTypeName;
            private String imageUrl;
            /**
             * updateTime is a string, so ordering by time needs parsing first.
             */
            private String updateTime;

            public double getCreditScore() {
                return creditScore;
            }

            public String getCreditType() {
                return creditType;
            }

            public String getCreditTypeName() {
                return creditTypeName;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getUpdateTime() {
                return updateTime;
            }
        }
    }
}
