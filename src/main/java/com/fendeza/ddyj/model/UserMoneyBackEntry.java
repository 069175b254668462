/*
 * Holds a refund summary: finished and pending flags or amounts, a cash-apply date and count, and
 * a success count. Every value is a string, so any sum or comparison first needs parsing, and
 * every field is null when its key is missing.
 */
package com.fendeza.ddyj.model;

public class UserMoneyBackEntry {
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
        private String backFinish;
        private String backMoney;
        private String cashApplyDate;
        /**
         * cashApplyTimes and successCount are counts held as text; compare them after parsing,
         * since "10" sorts before "9" as text.
         */
        private String cashApplyTimes;
        private String successCount;
        private String waitMoney;

        public String getBackFinish() {
            return backFinish;
        }

        public String getBackMoney() {
            return backMoney;
        }

        public String getCashApplyDate() {
            return cashApplyDate;
        }

        public String getCashApplyTimes() {
            return cashApplyTimes;
        }

        public String getSuccessCount() {
            return successCount;
        }

        public String getWaitMoney() {
            return waitMoney;
        }
    }
}
