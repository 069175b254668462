/*
 * Start-up data: a code, a message and a data object with a name and a list of tag strings.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class StartEntry {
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
        private String name;
        /**
         * Null, not empty, when the payload leaves out the key, so check for null before
         * iterating.
         */
        private List<String> tagsArr;

        public String getName() {
            return name;
        }

        public List<String> getTagsArr() {
            return tagsArr;
        }
    }
}
