/*
 * Holds a type string that can only be set, since no getter is declared.
 */
package com.fendeza.ddyj.event;

public class PersonalEvent {

    private String type;

    public void setType(String type) {
        this.type = type;
    }
}
