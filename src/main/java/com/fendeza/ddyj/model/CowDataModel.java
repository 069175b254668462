/*
 * Mutable cell model whose type field, per its own comment, chooses between a carousel and a list
 * style. It bundles the list, top and banner data for that cell. Its constructor takes the
 * arguments in a different order from the fields, and the setters can replace any list later.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class CowDataModel {
    private int type;//cell的样式，轮播图或列表
    private List<NearWorksEntry.DataBean.ListBean> listData;//列表数据
    private List<NearworkerTopEntry.DataBean> topData;//头部数据
    private List<CarouselMapEntry.DataBean.ListBean> bannerList;//广告栏数据

    /**
     * Order is type, list, banner, then top. The lists are stored by reference, so later changes
     * to the caller's lists show up here.
     */
    public CowDataModel(int type, List<NearWorksEntry.DataBean.ListBean> listData, List<CarouselMapEntry.DataBean.ListBean> bannerList, List<NearworkerTopEntry.DataBean> topDataBean) {
        super();
        this.type = type;
        this.listData = listData;
        this.topData = topDataBean;
        this.bannerList = bannerList;
    }

    public List<CarouselMapEntry.DataBean.ListBean> getBannerList() {
        return bannerList;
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

    public void setBannerList(List<CarouselMapEntry.DataBean.ListBean> bannerList) {
        this.bannerList = bannerList;
    }

    public void setListData(List<NearWorksEntry.DataBean.ListBean> listData) {
        this.listData = listData;
    }

    public void setTopData(List<NearworkerTopEntry.DataBean> topDataBean) {
        this.topData = topDataBean;
    }

    public void setType(int type) {
        this.type = type;
    }
}
