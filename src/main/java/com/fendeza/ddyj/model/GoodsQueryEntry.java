/*
 * Holds a response status code and message with a data object of three string lists: brands,
 * categories and models.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class GoodsQueryEntry {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The three lists are independent; nothing here links an entry in one list to an entry in
         * another, and each list is null when absent.
         */
        private List<String> brands;
        private List<String> categorys;
        private List<String> models;

        public List<String> getBrands() {
            return brands;
        }

        public List<String> getCategorys() {
            return categorys;
        }

        public List<String> getModels() {
            return models;
        }
    }
}
