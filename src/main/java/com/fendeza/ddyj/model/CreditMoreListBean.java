/*
 * Models a response whose data is a list of groups, each with a title, finished and total counts
 * and a list of item entries. Each item carries content, a credit value, a type code and name, an
 * image URL and a user score.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class CreditMoreListBean {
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
        private List<DataBean.CreditSetListBean> creditSetList;
        private String creditTitle;
        /**
         * finishNum and totalNum are strings, so a ratio needs parsing first; for example "3" and
         * "5" must be parsed to give 3 / 5.0 = 0.6.
         */
        private String finishNum;
        private String totalNum;

        public List<DataBean.CreditSetListBean> getCreditSetList() {
            return creditSetList;
        }

        public String getCreditTitle() {
            return creditTitle;
        }

        public String getFinishNum() {
            return finishNum;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public static class CreditSetListBean {
            private String content;
            /**
             * credit and userCreditScore are strings, unlike the double score in CreditInfoBean,
             * so numeric comparison needs parsing.
             */
            private String credit;
            private String creditType;
            private String creditTypeName;
            private String imageUrl;
            private String userCreditScore;

            public String getContent() {
                return content;
            }

            public String getCredit() {
                return credit;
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

            public String getUserCreditScore() {
                return userCreditScore;
            }
        }
    }
}
