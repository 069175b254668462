/*
 * General-purpose LiveEvent carrying a strSkip string plus optional payload: a Bundle, a position,
 * a count, an id, an int type, a version, shop and display flags, a SKU id and one AdvBean.
 * Senders fill only the fields they need. Unset references stay null, ints stay 0 and booleans
 * stay false. The one-argument constructor sets strSkip only, while the no-argument form leaves
 * every field at its default.
 */
package com.fendeza.ddyj.event;

import android.os.Bundle;

import com.fendeza.ddyj.model.AcceptCancelEntry;
import com.jeremyliao.liveeventbus.core.LiveEvent;

public class MainEvent implements LiveEvent {
    private String strSkip;
    private Bundle mBundle;
    private int position;
    private int count;
    private String id;
    /**
     * This type is an int here, unlike the String type field in GoodsSpecModelEvent.
     */
    private int type;
    private String version;
    private boolean shopChecked;
    private String productSkuId;
    /**
     * Holds a single AdvBean, despite the list-style accessor names.
     */
    private AcceptCancelEntry.DataBean.AdvBean mAdvBeanList;
    private boolean showMode;

    public MainEvent() {
    }

    public AcceptCancelEntry.DataBean.AdvBean getAdvBeanList() {
        return mAdvBeanList;
    }

    public void setAdvBeanList(AcceptCancelEntry.DataBean.AdvBean advBeanList) {
        mAdvBeanList = advBeanList;
    }

    public MainEvent(String strSkip) {
        this.strSkip = strSkip;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getProductSkuId() {
        return productSkuId;
    }

    public void setProductSkuId(String productSkuId) {
        this.productSkuId = productSkuId;
    }

    public boolean isShopChecked() {
        return shopChecked;
    }

    public void setShopChecked(boolean shopChecked) {
        this.shopChecked = shopChecked;
    }

    public boolean isShowMode() {
        return showMode;
    }

    public void setShowMode(boolean showMode) {
        this.showMode = showMode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getStrSkip() {
        return strSkip;
    }

    public void setStrSkip(String strSkip) {
        this.strSkip = strSkip;
    }

    /**
     * Returns the stored Bundle reference itself, so the receiver shares that Bundle with the
     * sender and any change is visible to both.
     */
    public Bundle getBundle() {
        return mBundle;
    }

    public void setBundle(Bundle bundle) {
        mBundle = bundle;
    }

}
