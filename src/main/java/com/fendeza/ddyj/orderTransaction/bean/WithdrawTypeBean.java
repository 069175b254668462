/*
 * Holds a response whose single DataBean lists account types as plain strings.
 */
package com.fendeza.ddyj.orderTransaction.bean;

import java.util.List;

public class WithdrawTypeBean {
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
         * Null when unfilled, so callers must check it before iterating.
         */
        private List<String> accountTypeArr;

        public List<String> getAccountTypeArr() {
            return accountTypeArr;
        }
    }
}
