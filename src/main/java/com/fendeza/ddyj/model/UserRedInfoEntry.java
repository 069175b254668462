/*
 * Holds red-packet totals. ableCashMoney is a long and reads as 0 when missing; the other three
 * amounts are strings and read as null when missing. Mixing numeric and text fields means each
 * needs its own handling.
 */
package com.fendeza.ddyj.model;

public class UserRedInfoEntry {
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
         * A long, so it can hold whole numbers only, unlike the money strings beside it.
         */
        private long ableCashMoney;
        private String finishMoney;
        private String redpackMoney;
        private String redpackNum;

        public long getAbleCashMoney() {
            return ableCashMoney;
        }

        public String getFinishMoney() {
            return finishMoney;
        }

        public String getRedpackMoney() {
            return redpackMoney;
        }

        public String getRedpackNum() {
            return redpackNum;
        }
    }
}
