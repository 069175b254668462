/*
 * Holds an int code and String message with getters and no setters.
 */
package com.fendeza.ddyj.model;

public class AddWorkEntry {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
