/*
 * Mutable row model that holds banner entries, list entries and top entries together with an int
 * type. All fields are public and are also exposed through getters and setters, so direct field
 * writes and setter calls change the same state.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class CowBaseEntry {
    public List<CarouselMapEntry.DataBean.ListBean> banner;
    public List<NearWorksEntry.DataBean.ListBean> listData;
    public List<NearworkerTopEntry.DataBean> topData;
    /**
     * Public int, so it reads 0 until it is set.
     */
    public int type;

    public List<CarouselMapEntry.DataBean.ListBean> getBanner() {
        return banner;
    }

    // shares the listData field with getListData
    public List<NearWorksEntry.DataBean.ListBean> getHomeListData() {
        return listData;
    }

    public List<NearWorksEntry.DataBean.ListBean> getListData() {
        return listData;
    }

    public List<NearworkerTopEntry.DataBean> getTopData() {
        return topData;
    }

    public int getType() {
        return type;
    }

    public void setBanner(List<CarouselMapEntry.DataBean.ListBean> banner) {
        this.banner = banner;
    }

    /**
     * Writes the same listData field as setListData, so a later call to either one replaces what
     * the other stored, and both getters return it.
     */
    public void setHomeListData(List<NearWorksEntry.DataBean.ListBean> listData) {
        this.listData = listData;
    }

    public void setListData(List<NearWorksEntry.DataBean.ListBean> listData) {
        this.listData = listData;
    }

    public void setTopData(List<NearworkerTopEntry.DataBean> topData) {
        this.topData = topData;
    }

    public void setType(int type) {
        this.type = type;
    }
}
