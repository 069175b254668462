/*
 * Models a two-level response: a list of groups, each with an id, a title and a list of child
 * items. Each child carries an image URL, an id, a price, a title, and a unit id and name. Every
 * field is private and read through a getter only.
 */
package com.fendeza.ddyj.orderTransaction.bean;

import java.util.List;

public class CategoryContentBean {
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
         * Left uninitialized, so it stays null unless it is filled.
         */
        private List<DataBean.ChildrenBean> children;
        private String id;
        private String title;

        public List<DataBean.ChildrenBean> getChildren() {
            return children;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public static class ChildrenBean {
            private String contentImageUrl;
            private String id;
            /**
             * The price is kept as text, unlike the double prices in other beans of this package,
             * so callers must parse it before any arithmetic.
             */
            private String price;
            private String title;
            private String unitId;
            private String unitName;

            public String getContentImageUrl() {
                return contentImageUrl;
            }

            public String getId() {
                return id;
            }

            public String getPrice() {
                return price;
            }

            public String getTitle() {
                return title;
            }

            public String getUnitId() {
                return unitId;
            }

            public String getUnitName() {
                return unitName;
            }
        }
    }
}
