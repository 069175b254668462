/*
 * Holds the money check result: a click count, a coupon amount, a red-packet amount and a flag.
 * The coupon and the red packet are each wrapped in their own small object with one money value.
 * Either wrapper stays null when its key is missing, so read the nested amount only after a null
 * check.
 */
package com.fendeza.ddyj.model;

public class UserCheckMoneyEntry {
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
         * A long, so a missing key reads as 0.
         */
        private long clickNum;
        private DataBean.MoneyCouponBean moneyCoupon;
        private DataBean.MoneyRedpackBean moneyRedpack;
        /**
         * Defaults to false when the key is missing.
         */
        private boolean sectionRedpack;

        public long getClickNum() {
            return clickNum;
        }

        public DataBean.MoneyCouponBean getMoneyCoupon() {
            return moneyCoupon;
        }

        public DataBean.MoneyRedpackBean getMoneyRedpack() {
            return moneyRedpack;
        }

        public boolean isSectionRedpack() {
            return sectionRedpack;
        }

        /**
         * The coupon and red-packet wrappers have the same shape but are separate types, so each
         * maps its own key.
         */
        public static class MoneyCouponBean {
            /**
             * A double, so amounts may carry small rounding error; a missing key gives 0.0.
             */
            private double money;

            public double getMoney() {
                return money;
            }
        }

        public static class MoneyRedpackBean {
            private double money;

            public double getMoney() {
                return money;
            }
        }
    }
}
