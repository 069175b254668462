/*
 * Wraps one year string so it can serve as a TextProvider; provideText returns the same string
 * getYear does.
 */
package com.fendeza.ddyj.orderTransaction.bean;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

public class TimePickerBean implements TextProvider {
    private String year;

    public String getYear() {
        return year;
    }

    public TimePickerBean(String year) {
        this.year = year;
    }

    @Override
    public String provideText() {
        return year;
    }
}
