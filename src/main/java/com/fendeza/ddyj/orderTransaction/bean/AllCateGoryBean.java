/*
 * Models a response with a code, a message and a list of top-level categories, each holding its
 * child categories. Every field is exposed through a getter only, except the child's checked flag,
 * which is the one value code can change after the object is built.
 */
package com.fendeza.ddyj.orderTransaction.bean;

import java.util.List;

public class AllCateGoryBean {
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
        private String categoryName;
        private List<DataBean.ChildrenBean> children;

        public String getCategoryName() {
            return categoryName;
        }

        public List<DataBean.ChildrenBean> getChildren() {
            return children;
        }

        public static class ChildrenBean {
            private String categoryName;
            private String id;
            private String imageUrl;
            /**
             * Kept as a String rather than a boolean, so callers compare text instead of testing a
             * flag.
             */
            private String isOpen;
            /**
             * Defaults to false; setChecked is the only writer of this field in the class.
             */
            private boolean checked;

            public String getCategoryName() {
                return categoryName;
            }

            public String getId() {
                return id;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getIsOpen() {
                return isOpen;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
