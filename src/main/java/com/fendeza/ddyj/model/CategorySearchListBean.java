/*
 * Holds an int code, a String message and a DataBean with a list of categories, each with
 * categoryName, id, isContent and isOpen. It has no hasNextPage flag.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class CategorySearchListBean {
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
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String categoryName;
            private String id;
            /**
             * isContent and isOpen are Strings, not booleans, so tests need string comparison and
             * null checks.
             */
            private String isContent;
            private String isOpen;

            public String getCategoryName() {
                return categoryName;
            }

            public String getId() {
                return id;
            }

            public String getIsContent() {
                return isContent;
            }

            public String getIsOpen() {
                return isOpen;
            }
        }
    }
}
