/*
 * Reply holder whose DataBean carries a cash amount, a cash apply date and a cash apply times
 * value; the class assigns none of its fields.
 */
package com.fendeza.ddyj.model;

public class RedEntry {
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
         * Holds whole numbers only as a long, while PersonalAgentInfoEntry keeps a field with the
         * same name as a double.
         */
        private long ableCashMoney;
        private String cashApplyDate;
        private String cashApplyTimes;

        public long getAbleCashMoney() {
            return ableCashMoney;
        }

        public String getCashApplyDate() {
            return cashApplyDate;
        }

        public String getCashApplyTimes() {
            return cashApplyTimes;
        }
    }
}
