/*
 * Mutable holder pairing a strSkip string with one AdvBean from AcceptCancelEntry. Both fields
 * start null and are only set and read through accessors.
 */
package com.fendeza.ddyj.event;

import com.fendeza.ddyj.model.AcceptCancelEntry;

public class AcceptCancelEvent {
    private String strSkip;
    /**
     * Holds a single AdvBean, not a list, despite the list-style accessor names.
     */
    private AcceptCancelEntry.DataBean.AdvBean mAdvBeanList;

    public AcceptCancelEntry.DataBean.AdvBean getAdvBeanList() {
        return mAdvBeanList;
    }

    public void setAdvBeanList(AcceptCancelEntry.DataBean.AdvBean advBeanList) {
        mAdvBeanList = advBeanList;
    }

    public String getStrSkip() {
        return strSkip;
    }

    public void setStrSkip(String strSkip) {
        this.strSkip = strSkip;
    }
}
