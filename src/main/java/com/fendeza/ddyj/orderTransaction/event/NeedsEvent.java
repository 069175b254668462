/*
 * Mutable holder of one need's fields, set one by one through setters and read back through
 * getters with no checks or conversion between them.
 */
package com.fendeza.ddyj.orderTransaction.event;

/**
 * The filled-in need, handed from the details screen to the payment screen.
 */
public class NeedsEvent {

    /**
     * Both ids are strings and stay null until set; nothing ties rootId to categoryName.
     */
    private String needsId;
    private String rootId;
    private String categoryName;
    private String imageUrl;
    /**
     * Price, count and minQty are doubles while every other field is a string, so amounts can be
     * multiplied directly, but the class itself computes nothing from them.
     */
    private double price;
    /**
     * unitId and unitName are set separately, so nothing keeps them describing the same unit.
     */
    private String unitId;
    private String unitName;
    private double count;
    /**
     * Stored apart from count, and setCount does not compare the two, so a count below minQty is
     * kept as given.
     */
    private double minQty;
    /**
     * date and the two work times are free text; no format is enforced and the end time is not
     * checked against the start.
     */
    private String date;
    private String workStartTime;
    private String workEndTime;
    /**
     * Four separate address fields are kept; setting one leaves the others untouched, so a sender
     * changing the address has to set each field it relies on.
     */
    private String address;
    private String addressName;
    private String addressDetail;
    private String adCode;
    /**
     * Contact name and phone are stored as given, with no format check.
     */
    private String userName;
    private String userPhone;

    public String getNeedsId() {
        return needsId;
    }

    public void setNeedsId(String needsId) {
        this.needsId = needsId;
    }

    public String getRootId() {
        return rootId;
    }

    public void setRootId(String rootId) {
        this.rootId = rootId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public double getCount() {
        return count;
    }

    public void setCount(double count) {
        this.count = count;
    }

    public double getMinQty() {
        return minQty;
    }

    public void setMinQty(double minQty) {
        this.minQty = minQty;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getWorkStartTime() {
        return workStartTime;
    }

    public void setWorkStartTime(String workStartTime) {
        this.workStartTime = workStartTime;
    }

    public String getWorkEndTime() {
        return workEndTime;
    }

    public void setWorkEndTime(String workEndTime) {
        this.workEndTime = workEndTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
