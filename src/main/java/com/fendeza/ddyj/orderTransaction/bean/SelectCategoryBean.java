/*
 * Holds a two-level category tree: the response data is a list of top-level DataBean entries, each
 * with an id, a name and a list of ChildrenBean entries.
 */
package com.fendeza.ddyj.orderTransaction.bean;

import java.util.List;

public class SelectCategoryBean {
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
        private String id;

        public String getCategoryName() {
            return categoryName;
        }

        public List<DataBean.ChildrenBean> getChildren() {
            return children;
        }

        public String getId() {
            return id;
        }

        /**
         * A second-level category; rootId is its own string field, and nothing here checks that it
         * matches the id of the DataBean that holds this child.
         */
        public static class ChildrenBean {
            private String categoryName;
            private String id;
            private String rootId;

            public String getCategoryName() {
                return categoryName;
            }

            public String getId() {
                return id;
            }

            public String getRootId() {
                return rootId;
            }
        }
    }
}
