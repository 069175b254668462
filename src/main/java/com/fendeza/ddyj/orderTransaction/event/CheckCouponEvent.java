/*
 * Event payload that carries a chosen coupon's money amount and its coupon-user id through plain
 * getters and setters. The fields start as 0 and null.
 */
package com.fendeza.ddyj.orderTransaction.event;

public class CheckCouponEvent {

    private double couponMoney;
    private String couponUserId;

    public double getCouponMoney() {
        return couponMoney;
    }

    public String getCouponUserId() {
        return couponUserId;
    }

    public void setCouponMoney(double couponMoney) {
        this.couponMoney = couponMoney;
    }

    public void setCouponUserId(String couponUserId) {
        this.couponUserId = couponUserId;
    }
}
