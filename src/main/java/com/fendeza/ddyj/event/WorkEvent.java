/*
 * Mutable pair of strings, strSkip and a message. Each is set and read on its own with no
 * validation.
 */
package com.fendeza.ddyj.event;

public class WorkEvent {
    private String strSkip;
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStrSkip() {
        return strSkip;
    }

    public void setStrSkip(String strSkip) {
        this.strSkip = strSkip;
    }
}
