/*
 * Holds three independent strings: strSkip plus the cash-apply times and date. Each is null until
 * set, and nothing here parses them.
 */
package com.fendeza.ddyj.event;

public class BankEvent {
    private String strSkip;
    /**
     * Both cash-apply values are stored as raw text with no format or range checks.
     */
    private String cashApplyTimes;
    private String cashApplyDate;

    public String getCashApplyDate() {
        return cashApplyDate;
    }

    public void setCashApplyDate(String cashApplyDate) {
        this.cashApplyDate = cashApplyDate;
    }

    public String getCashApplyTimes() {
        return cashApplyTimes;
    }

    public void setCashApplyTimes(String cashApplyTimes) {
        this.cashApplyTimes = cashApplyTimes;
    }

    public String getStrSkip() {
        return strSkip;
    }

    public void setStrSkip(String strSkip) {
        this.strSkip = strSkip;
    }
}
