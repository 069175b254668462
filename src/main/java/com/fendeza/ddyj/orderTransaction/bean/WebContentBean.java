/*
 * Holds a response whose data is a list of DataBean entries, each a title with its description
 * text.
 */
package com.fendeza.ddyj.orderTransaction.bean;

import java.util.List;

public class WebContentBean {
    private int code;
    private String message;
    /**
     * A list, so callers pick entries by index or loop over them; it is null when unfilled.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String description;
        private String title;

        public String getDescription() {
            return description;
        }

        public String getTitle() {
            return title;
        }
    }
}
