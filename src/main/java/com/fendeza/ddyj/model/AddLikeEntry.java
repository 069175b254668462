/*
 * Holds an int code and String message, exposed through getters only.
 */
package com.fendeza.ddyj.model;

public class AddLikeEntry {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
