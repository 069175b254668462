/*
 * Status-only response: an int code and a message, with no data payload.
 */
package com.fendeza.ddyj.mall.categories.model;

public class GoodsCollectionEntry {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
