/*
 * Mutable pair of strings, strSkip and a message. Each is null until its setter runs, and there is
 * no other logic.
 */
package com.fendeza.ddyj.event;

public class RongImEvent {
    private String strSkip;

    private String message;

    public String getStrSkip() {
        return strSkip;
    }

    public void setStrSkip(String strSkip) {
        this.strSkip = strSkip;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
