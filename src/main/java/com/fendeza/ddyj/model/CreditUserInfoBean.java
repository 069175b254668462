/*
 * Holds a response status code and message with one data object summarising a score: a scale
 * string, a float score, a name, a tip and an int total.
 */
package com.fendeza.ddyj.model;

public class CreditUserInfoBean {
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
        private String creditScale;
        /**
         * creditScore is a float and totalCreditScore an int, so a ratio needs float division to
         * keep the fraction: 72.5f / 100 gives 0.725.
         */
        private float creditScore;
        private String creditScoreName;
        private String creditScoreTip;
        private int totalCreditScore;

        public String getCreditScale() {
            return creditScale;
        }

        public float getCreditScore() {
            return creditScore;
        }

        public String getCreditScoreName() {
            return creditScoreName;
        }

        public String getCreditScoreTip() {
            return creditScoreTip;
        }

        public int getTotalCreditScore() {
            return totalCreditScore;
        }
    }
}
