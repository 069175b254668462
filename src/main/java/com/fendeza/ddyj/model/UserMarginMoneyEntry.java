/*
 * Deposit terms: a day count, a second day value, a minimum amount and a pledged amount. The
 * fields use mixed types, so each needs its own handling.
 */
package com.fendeza.ddyj.model;

public class UserMarginMoneyEntry {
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
        /**
         * A long, so a missing key gives 0, while majorBackDay below is a string and gives null.
         */
        private long backDay;
        private String majorBackDay;
        /**
         * A string, so it must be parsed before comparing against a numeric amount such as
         * pledgeMoney.
         */
        private String minMoney;
        /**
         * A double; a missing key reads as 0.0.
         */
        private double pledgeMoney;

        public long getBackDay() {
            return backDay;
        }

        public String getMajorBackDay() {
            return majorBackDay;
        }

        public String getMinMoney() {
            return minMoney;
        }

        public double getPledgeMoney() {
            return pledgeMoney;
        }
    }
}
