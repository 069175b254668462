/*
 * Models a response with a code, a message and a flat list of id and title pairs; no setters
 * exist, so code only reads these values.
 */
package com.fendeza.ddyj.orderTransaction.bean;

import java.util.List;

public class CategoryLeftBean {
    private int code;
    private String message;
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
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
