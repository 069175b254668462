/*
 * Plain mutable holder: each field is stored and returned as given, with no checks, no defaults
 * beyond Java's and no values derived from one another.
 */
package com.fendeza.ddyj.event;

import java.util.List;

/**
 * The SKU picked in the spec dialog, sent back to the goods detail screen.
 */
public class GoodsSpecSelectEvent {

    /**
     * The setter keeps the caller's list by reference, so later changes to that list show through
     * the event, and a null list stays null.
     */
    private List<String> banner_list;
    private String brand;
    private String categoryId;
    private String content;
    private String couponId;
    private String firstId;
    /**
     * goodsNum (an int) and num (a long) are separate fields; neither is set from the other, so
     * each must be filled on its own.
     */
    private int goodsNum;
    private String goodsname;
    private String imageUrl;
    /**
     * A long rather than a boolean; the class gives its values no meaning, so sender and receiver
     * must agree on them.
     */
    private long isFreeLogisticsFee;
    /**
     * Held as a double exactly as set; no rounding or scaling happens here.
     */
    private double money;
    private long num;
    private String productId;
    /**
     * productSkuId and specModel are independent strings; setting one does not update the other.
     */
    private String productSkuId;
    private String specModel;

    public List<String> getBanner_list() {
        return banner_list;
    }

    public void setBanner_list(List<String> banner_list) {
        this.banner_list = banner_list;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getFirstId() {
        return firstId;
    }

    public void setFirstId(String firstId) {
        this.firstId = firstId;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public long getIsFreeLogisticsFee() {
        return isFreeLogisticsFee;
    }

    public void setIsFreeLogisticsFee(long isFreeLogisticsFee) {
        this.isFreeLogisticsFee = isFreeLogisticsFee;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public long getNum() {
        return num;
    }

    public void setNum(long num) {
        this.num = num;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductSkuId() {
        return productSkuId;
    }

    public void setProductSkuId(String productSkuId) {
        this.productSkuId = productSkuId;
    }

    public String getSpecModel() {
        return specModel;
    }

    public void setSpecModel(String specModel) {
        this.specModel = specModel;
    }
}
