/*
 * Holds an int code, a String message and a direct List of parent categories, each with children.
 * Unlike most models here, both levels have setters for their selection state. Callers can change
 * an item's selected and check values, and a parent's select value, in place after the data is
 * read. Nothing here keeps a parent's flags in step with its children's.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class CategorySelectBean {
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
        private String categoryId;
        private String categoryName;
        private List<DataBean.ChildrenBean> children;
        /**
         * There are three separate selection fields, an int selected plus the booleans check and
         * select, and none is derived from another.
         */
        private int selected;
        private boolean check;
        private boolean select;

        public String getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public List<DataBean.ChildrenBean> getChildren() {
            return children;
        }

        public int getSelected() {
            return selected;
        }

        public boolean isCheck() {
            return check;
        }

        public boolean isSelect() {
            return select;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        /**
         * Changes only this parent; its ChildrenBean entries keep their own selected values.
         */
        public void setSelected(int selected) {
            this.selected = selected;
        }

        public static class ChildrenBean {
            private String categoryId;
            private String categoryName;
            private int selected;
            private boolean check;

            public String getCategoryId() {
                return categoryId;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public int getSelected() {
                return selected;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            /**
             * Changes only this child, leaving the parent's selected and check values as they
             * were.
             */
            public void setSelected(int selected) {
                this.selected = selected;
            }
        }
    }
}
