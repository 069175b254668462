/*
 * Holds only a response's status code and message, with no data part.
 */
package com.fendeza.ddyj.orderTransaction.bean;

public class SupervisorBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
