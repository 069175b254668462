/*
 * Gathers the values of one order in a single mutable object; every field has both a getter and a
 * setter, unlike the response beans beside it, which have no setters. It holds category data, a
 * count and unit in both a main and a second "More" form, a price range, money, address and
 * contact details, content and date text, image strings, a list of string maps, and work start and
 * end times. Nothing in the class checks or links fields, so whoever fills it decides which are
 * required and keeps them consistent.
 */
package com.fendeza.ddyj.orderTransaction.bean;

import java.util.List;
import java.util.Map;

public class ConfirmOrderBean {
    private String adCode;
    private String categoryId;
    private String categoryName;
    private String childrenMoreName;
    private String childrenName;
    /**
     * Both counts are strings, not numbers, and must be parsed before any arithmetic.
     */
    private String count;
    private String countMore;
    /**
     * Prices and money are doubles that default to 0.0, so an unset value cannot be told apart
     * from an explicit zero.
     */
    private double endPrice;
    private double money;
    private double startPrice;
    private String unit;
    private String unitMore;
    /**
     * The address is split across three independent strings; the class builds no combined form.
     */
    private String address;
    private String addressDetail;
    private String addressName;
    private String content;
    private String date;
    /**
     * Stored by reference, since setImageList assigns the caller's list directly, so later changes
     * to that list show through getImageList.
     */
    private List<String> imageList;
    /**
     * Each entry maps string keys to string values; the class places no rule on which keys appear.
     */
    private List<Map<String,String>> mapList;
    private String name;
    private String phone;
    private String rootId;
    /**
     * The start and end times are separate strings, and nothing here checks that the start comes
     * before the end.
     */
    private String workEndTime;
    private String workStartTime;

    public String getAdCode() {
        return adCode;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getChildrenMoreName() {
        return childrenMoreName;
    }

    public String getChildrenName() {
        return childrenName;
    }

    public String getCount() {
        return count;
    }

    public String getCountMore() {
        return countMore;
    }

    public double getEndPrice() {
        return endPrice;
    }

    public double getMoney() {
        return money;
    }

    public double getStartPrice() {
        return startPrice;
    }

    public String getUnit() {
        return unit;
    }

    public String getUnitMore() {
        return unitMore;
    }

    public String getAddress() {
        return address;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public String getAddressName() {
        return addressName;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public List<Map<String,String>> getMapList() {
        return mapList;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getRootId() {
        return rootId;
    }

    public String getWorkEndTime() {
        return workEndTime;
    }

    public String getWorkStartTime() {
        return workStartTime;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setChildrenMoreName(String childrenMoreName) {
        this.childrenMoreName = childrenMoreName;
    }

    public void setChildrenName(String childrenName) {
        this.childrenName = childrenName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setCountMore(String countMore) {
        this.countMore = countMore;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEndPrice(double endPrice) {
        this.endPrice = endPrice;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    /**
     * Like setImageList, this assigns the given list itself, so the caller and this object share
     * one list.
     */
    public void setMapList(List<Map<String,String>> mapList) {
        this.mapList = mapList;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRootId(String rootId) {
        this.rootId = rootId;
    }

    public void setStartPrice(double startPrice) {
        this.startPrice = startPrice;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUnitMore(String unitMore) {
        this.unitMore = unitMore;
    }

    public void setWorkEndTime(String workEndTime) {
        this.workEndTime = workEndTime;
    }

    public void setWorkStartTime(String workStartTime) {
        this.workStartTime = workStartTime;
    }
}
