/*
 * Holds one nested data class that pairs a text content value with a selected flag, each read and
 * written through a plain getter and setter.
 */
package com.fendeza.ddyj.orderTransaction;

public class TestEntry {
    public static class DataBean {
        private String content;
        private boolean selected;

        public String getContent() {
            return content;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
