/*
 * Holds a status code, a message and an unpaged list of id and name pairs, both kept as strings.
 */
package com.fendeza.ddyj.mall.categories.model;

import java.util.List;

public class GoodsTypeEntry {
    private int code;
    private String message;
    /**
     * Null until filled; nothing here puts an empty list in its place.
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
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
