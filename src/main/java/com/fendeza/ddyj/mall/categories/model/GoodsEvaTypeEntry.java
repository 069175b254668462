/*
 * Holds a status code, a message and a rating summary with good, middle and bad counts, a total
 * and a good rate, all as strings that must be parsed before arithmetic.
 */
package com.fendeza.ddyj.mall.categories.model;

public class GoodsEvaTypeEntry {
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
        private String badNum;
        private String goodNum;
        private String goodRate;
        private String middleNum;
        /**
         * Nothing here checks that the three counts add up to this total.
         */
        private String totalNum;

        public String getBadNum() {
            return badNum;
        }

        public String getGoodNum() {
            return goodNum;
        }

        public String getGoodRate() {
            return goodRate;
        }

        public String getMiddleNum() {
            return middleNum;
        }

        public String getTotalNum() {
            return totalNum;
        }
    }
}
