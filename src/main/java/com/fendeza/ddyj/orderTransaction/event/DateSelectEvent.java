/*
 * Holds a named date range as start and end time strings, and implements LiveEvent so it can be
 * sent through LiveEventBus.
 */
package com.fendeza.ddyj.orderTransaction.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

public class DateSelectEvent implements LiveEvent {

    private String dateName;
    /**
     * Times stay as the text the sender set; nothing checks their format or that start precedes
     * end.
     */
    private String startTime;
    private String endTime;

    public String getDateName() {
        return dateName;
    }

    public void setDateName(String dateName) {
        this.dateName = dateName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
