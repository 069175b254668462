/*
 * Holds a DataBean with a minimum amount and a list of MoneyListBean options, each wrapping one
 * double itemValue. Both numbers read 0.0 when their field was not filled, and the list reads
 * null.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class MarginListEntry {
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
        private double minMoney;
        private List<DataBean.MoneyListBean> moneyList;

        public double getMinMoney() {
            return minMoney;
        }

        public List<DataBean.MoneyListBean> getMoneyList() {
            return moneyList;
        }

        public static class MoneyListBean {
            private double itemValue;

            public double getItemValue() {
                return itemValue;
            }
        }
    }
}
