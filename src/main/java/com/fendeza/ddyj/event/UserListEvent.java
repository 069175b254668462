/*
 * Mutable carrier of one strSkip string, null until setStrSkip is called.
 */
package com.fendeza.ddyj.event;

public class UserListEvent {
    private String strSkip;

    public String getStrSkip() {
        return strSkip;
    }

    public void setStrSkip(String strSkip) {
        this.strSkip = strSkip;
    }
}
