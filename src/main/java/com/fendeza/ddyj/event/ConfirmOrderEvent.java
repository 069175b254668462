package com.fendeza.ddyj.event;

import java.util.List;

/**
 * Order lines and where they come from (strSkip: "cart", "NowPay", "Notice", "comment").
 */
public class ConfirmOrderEvent {

    private String strSkip;
    private List list;
    private String id;
    private String couponId;
    private String message;

    public String getStrSkip() {
        return strSkip;
    }

    public void setStrSkip(String strSkip) {
        this.strSkip = strSkip;
    }

    public List getList() {
        return list;
    }

    public void setList(List list) {
        this.list = list;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getMessage() {
        return message;
    }
}
