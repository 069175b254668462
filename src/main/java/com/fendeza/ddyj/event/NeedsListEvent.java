/*
 * Carries one type string, set and read without checks.
 */
package com.fendeza.ddyj.event;

public class NeedsListEvent {

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
