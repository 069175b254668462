/*
 * A mutable value-and-name pair filled through setters; only the value can be read back, because
 * name has no getter.
 */
package com.fendeza.ddyj.model;

public class Selection {
    private String value;
    private String name;

    public String getValue() {
        return value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
