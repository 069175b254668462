/*
 * Holds one int id and exposes it read-only through getId.
 */
package com.fendeza.ddyj.event;

public class GoodsEvent {

    private int id;

    public int getId() {
        return id;
    }
}
