/*
 * Holds an int code, a String message and a direct List of named groups. Each group carries a list
 * of user categories with categoryName, goodAt and id.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class CategorySelectEntry {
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
        private String name;
        /**
         * getUserCategorys returns this List itself, which is null if unset, and edits made by
         * callers change the held list.
         */
        private List<DataBean.UserCategorysBean> userCategorys;

        public String getName() {
            return name;
        }

        public List<DataBean.UserCategorysBean> getUserCategorys() {
            return userCategorys;
        }

        public static class UserCategorysBean {
            private String categoryName;
            /**
             * goodAt is free String text, with no parsing here.
             */
            private String goodAt;
            private String id;

            public String getCategoryName() {
                return categoryName;
            }

            public String getGoodAt() {
                return goodAt;
            }

            public String getId() {
                return id;
            }
        }
    }
}
