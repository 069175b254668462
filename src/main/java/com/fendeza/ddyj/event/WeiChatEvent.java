/*
 * Carries a strSkip string, an optional Bundle and a message string. The one-argument constructor
 * sets strSkip only. The no-argument form leaves all three null for the setters to fill.
 */
package com.fendeza.ddyj.event;

import android.os.Bundle;

public class WeiChatEvent {

    private String strSkip;
    private Bundle mBundle;
    private String msg;

    public WeiChatEvent() {
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public WeiChatEvent(String strSkip) {
        this.strSkip = strSkip;
    }

    public String getStrSkip() {
        return strSkip;
    }

    public void setStrSkip(String strSkip) {
        this.strSkip = strSkip;
    }

    public Bundle getBundle() {
        return mBundle;
    }

    public void setBundle(Bundle bundle) {
        mBundle = bundle;
    }

}
