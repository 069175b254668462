/*
 * Holds search terms: data is a list of entries that each carry just a name. getData() returns the
 * stored list itself and may be null.
 */
package com.fendeza.ddyj.mall.categories.model;

import java.util.List;

public class UserAllSearchEntry {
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
        private String name;

        public String getName() {
            return name;
        }
    }
}
