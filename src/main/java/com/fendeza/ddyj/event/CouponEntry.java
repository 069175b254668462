package com.fendeza.ddyj.event;

import java.util.List;

public class CouponEntry {
    private String categoryId;
    private List<Object> couponUserIds;
    private String couponid;
    private double money;
    private String productId;
    private String productSkuId;

    public String getCategoryId() {
        return categoryId;
    }

    public List<Object> getCouponUserIds() {
        return couponUserIds;
    }

    public String getCouponid() {
        return couponid;
    }

    public double getMoney() {
        return money;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductSkuId() {
        return productSkuId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCouponUserIds(List<Object> couponUserIds) {
        this.couponUserIds = couponUserIds;
    }

    public void setCouponid(String couponid) {
        this.couponid = couponid;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductSkuId(String productSkuId) {
        this.productSkuId = productSkuId;
    }
}
