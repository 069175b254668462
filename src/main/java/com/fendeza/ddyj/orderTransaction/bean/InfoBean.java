/*
 * Carries only a numeric code, 0 by default, and a message, null by default.
 */
package com.fendeza.ddyj.orderTransaction.bean;

public class InfoBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
