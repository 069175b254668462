/*
 * Holds a response status code and message with a list of name and value options that a wheel
 * picker can display. Each option carries a mutable selected flag.
 */
package com.fendeza.ddyj.model;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;
import java.util.List;

public class EnterpriseTypeEntry {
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

    public static class DataBean implements TextProvider {
        private String itemName;
        private String itemValue;
        /**
         * Defaults to false; setSelected is the only writer of this field here.
         */
        private boolean selected;

        public String getItemName() {
            return itemName;
        }

        public String getItemValue() {
            return itemValue;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    
        /**
         * The picker shows itemName, so a null itemName yields null text; itemValue is not used
         * for display.
         */
        @Override
        public String provideText() {
            return itemName;
        }
    }
}
