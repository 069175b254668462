/*
 * Holds two kinds of balance in one DataBean: a list of MallCouponUserListBean entries and a
 * single MoneyRedpackBean. Each coupon entry has its own amount and status and links to a nested
 * MallCouponBean carrying a threshold amount and start and end times. Callers reach coupon details
 * through getData, then getMallCouponUserList, then getMallCoupon on each entry, and any step can
 * return null.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class MoneyInfoBean {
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
        private List<DataBean.MallCouponUserListBean> mallCouponUserList;
        private DataBean.MoneyRedpackBean moneyRedpack;

        public List<DataBean.MallCouponUserListBean> getMallCouponUserList() {
            return mallCouponUserList;
        }

        public DataBean.MoneyRedpackBean getMoneyRedpack() {
            return moneyRedpack;
        }

        public static class MallCouponUserListBean {
            private String couponId;
            /**
             * A nested object rather than flat fields, so reading its times needs a null check on
             * this reference first.
             */
            private MallCouponBean mallCoupon;
            private String money;
            private String status;

            public String getCouponId() {
                return couponId;
            }

            public MallCouponBean getMallCoupon() {
                return mallCoupon;
            }

            public String getMoney() {
                return money;
            }

            public String getStatus() {
                return status;
            }

            public static class MallCouponBean {
                private String endTime;
                private String fullMoney;
                private String startTime;

                public String getEndTime() {
                    return endTime;
                }

                public String getFullMoney() {
                    return fullMoney;
                }

                public String getStartTime() {
                    return startTime;
                }
            }
        }

        public static class MoneyRedpackBean {
            /**
             * A double, unlike the string money on coupon entries, and 0.0 when unfilled.
             */
            private double money;
            private String status;

            public double getMoney() {
                return money;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
