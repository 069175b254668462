/*
 * Models a response whose data is a list of comment tags, each with a name and a count, both held
 * as strings and exposed through getters only.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class NeedsCommentTagEntry {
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
        private String tagName;
        /**
         * The count is text, so it must be parsed before any comparison or sum, and it may be
         * null.
         */
        private String tagNum;

        public String getTagName() {
            return tagName;
        }

        public String getTagNum() {
            return tagNum;
        }
    }
}
