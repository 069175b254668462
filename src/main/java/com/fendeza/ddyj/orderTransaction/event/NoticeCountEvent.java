/*
 * Holds one int count, which callers read and replace through its getter and setter.
 */
package com.fendeza.ddyj.orderTransaction.event;

public class NoticeCountEvent {

    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
