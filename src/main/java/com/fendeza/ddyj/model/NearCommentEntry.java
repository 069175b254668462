/*
 * Holds a response status code and message, with read-only accessors and no data payload.
 */
package com.fendeza.ddyj.model;

public class NearCommentEntry {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
