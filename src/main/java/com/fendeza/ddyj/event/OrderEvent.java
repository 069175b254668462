/*
 * Plain mutable holder for a count, a message and a status, exposed through getters and setters;
 * with the default constructor they start as 0, null and null.
 */
package com.fendeza.ddyj.event;

public class OrderEvent {

    private int count;
    private String message;
    private String status;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
