/*
 * Holds a code, a message and a list of titled groups. Each group holds categories with a name, an
 * image URL and child entries, and each leaf pairs a category name with a selected value. Fields
 * are only read here and stay null or 0 unless they are filled from outside.
 */
package com.fendeza.ddyj.orderTransaction.bean;

import java.util.List;

public class MyWorkerBean {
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
        /**
         * The getter returns the list itself, not a copy; it is null when the group has no
         * children filled.
         */
        private List<DataBean.ChildrenBeanX> children;
        private String title;

        public List<DataBean.ChildrenBeanX> getChildren() {
            return children;
        }

        public String getTitle() {
            return title;
        }

        public static class ChildrenBeanX {
            private String categoryName;
            private List<DataBean.ChildrenBeanX.ChildrenBean> children;
            private String imageUrl;

            public String getCategoryName() {
                return categoryName;
            }

            public List<DataBean.ChildrenBeanX.ChildrenBean> getChildren() {
                return children;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public static class ChildrenBean {
                private String categoryName;
                /**
                 * selected is a string, not a boolean, so a check compares its text; calling
                 * equals on it when it is null throws NullPointerException, so compare from the
                 * literal side.
                 */
                private String selected;

                public String getCategoryName() {
                    return categoryName;
                }

                public String getSelected() {
                    return selected;
                }
            }
        }
    }
}
