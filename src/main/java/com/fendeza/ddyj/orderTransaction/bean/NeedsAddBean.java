/*
 * Holds a code, a message and a data object with an id and a money entry that gives payMoney and
 * tradeNo. MajorNeedsMoneyBean here is its own nested type, separate from the class of the same
 * name in NeedsSendOrderListBean, so a value can't be passed across without copying.
 */
package com.fendeza.ddyj.orderTransaction.bean;

public class NeedsAddBean {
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
        private String id;
        private MajorNeedsMoneyBean majorNeedsMoney;

        public String getId() {
            return id;
        }

        public MajorNeedsMoneyBean getMajorNeedsMoney() {
            return majorNeedsMoney;
        }

        public static class MajorNeedsMoneyBean {
            /**
             * A double that reads 0.0 when absent; binary floating point may not hold a decimal
             * amount such as 0.1 exactly.
             */
            private double payMoney;
            private String tradeNo;

            public double getPayMoney() {
                return payMoney;
            }

            public String getTradeNo() {
                return tradeNo;
            }
        }
    }
}
