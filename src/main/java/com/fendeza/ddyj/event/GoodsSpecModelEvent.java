/*
 * Mutable bundle describing a goods selection: a list of SKU beans from GoodsDetailsEntry, coupon
 * and first ids, a quantity and a type string. Every field is set and read on its own with no
 * checks, so any combination may be null or zero.
 */
package com.fendeza.ddyj.event;

import com.fendeza.ddyj.mall.categories.model.GoodsDetailsEntry;

import java.util.List;

public class GoodsSpecModelEvent {
    private List<GoodsDetailsEntry.DataBean.MallProductSkuListBean> goodsSpecMode;
    private String couponId;
    private String firstId;
    /**
     * This capitalised field defaults to 0 until setGoodsNum runs, and no range is enforced.
     */
    private int GoodsNum;
    private String type;

    public String getCouponId() {
        return couponId;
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
        return GoodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        GoodsNum = goodsNum;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<GoodsDetailsEntry.DataBean.MallProductSkuListBean> getGoodsSpecMode() {
        return goodsSpecMode;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show through this
     * event.
     */
    public void setGoodsSpecMode(List<GoodsDetailsEntry.DataBean.MallProductSkuListBean> goodsSpecMode) {
        this.goodsSpecMode = goodsSpecMode;
    }
}
