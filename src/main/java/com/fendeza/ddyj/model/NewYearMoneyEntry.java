/*
 * Models a response with code, message and a data object holding two optional parts: a coupon
 * amount with a nested mall coupon threshold, and a red packet amount. Each amount is a double,
 * and every member has only a getter, so values come from reflective filling. Callers must
 * null-check each nested level before reading amounts, since any object may be absent.
 */
package com.fendeza.ddyj.model;

public class NewYearMoneyEntry {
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
         * Either part may be null on its own, so callers check each separately.
         */
        private DataBean.MoneyCouponBean moneyCoupon;
        private DataBean.MoneyRedpackBean moneyRedpack;

        public DataBean.MoneyCouponBean getMoneyCoupon() {
            return moneyCoupon;
        }

        public DataBean.MoneyRedpackBean getMoneyRedpack() {
            return moneyRedpack;
        }

        public static class MoneyCouponBean {
            /**
             * Null when no mall coupon was given, even if the coupon amount is set.
             */
            private MallCouponBean mallCoupon;
            private double money;

            public MallCouponBean getMallCoupon() {
                return mallCoupon;
            }

            public double getMoney() {
                return money;
            }

            public static class MallCouponBean {
                /**
                 * Double that defaults to 0.0 when unset; nothing here relates it to the coupon
                 * amount above.
                 */
                private double fullMoney;

                public double getFullMoney() {
                    return fullMoney;
                }
            }
        }

        public static class MoneyRedpackBean {
            /**
             * Red packet amount as a double, 0.0 when unset.
             */
            private double money;

            public double getMoney() {
                return money;
            }
        }
    }
}
