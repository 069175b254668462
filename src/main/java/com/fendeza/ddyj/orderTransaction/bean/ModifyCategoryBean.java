/*
 * Carries just a numeric code, read as 0 when unset, and a message, read as null when unset.
 */
package com.fendeza.ddyj.orderTransaction.bean;

public class ModifyCategoryBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
