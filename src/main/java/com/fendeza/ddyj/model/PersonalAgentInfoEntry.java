/*
 * Reply holder whose DataBean carries a cash amount, a cash apply date, a finish money value and a
 * recommend count; the class assigns none of its fields.
 */
package com.fendeza.ddyj.model;

public class PersonalAgentInfoEntry {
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
         * A double, while finishMoney is kept as text.
         */
        private double ableCashMoney;
        private String cashApplyDate;
        private String finishMoney;
        private String recommendNum;

        public double getAbleCashMoney() {
            return ableCashMoney;
        }

        public String getCashApplyDate() {
            return cashApplyDate;
        }

        public String getFinishMoney() {
            return finishMoney;
        }

        public String getRecommendNum() {
            return recommendNum;
        }
    }
}
