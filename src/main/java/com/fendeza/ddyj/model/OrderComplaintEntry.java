/*
 * Models a response whose data is a list of complaint options, each with content, id and a
 * selected flag. The flag is the only field with a setter, so it can be changed after loading, for
 * example as a user picks an option.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class OrderComplaintEntry {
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
        private String content;
        private String id;
        /**
         * Starts false unless the response sets it; it is the one mutable field in these models.
         */
        private boolean selected;

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * Changes only this entry; clearing other entries for single choice is up to the caller.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
