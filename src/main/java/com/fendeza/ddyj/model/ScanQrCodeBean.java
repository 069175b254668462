/*
 * Holds a couponId and a type string, with getters only and no assignment.
 */
package com.fendeza.ddyj.model;

public class ScanQrCodeBean {
    private String couponId;
    private String type;

    public String getCouponId() {
        return couponId;
    }

    public String getType() {
        return type;
    }
}
