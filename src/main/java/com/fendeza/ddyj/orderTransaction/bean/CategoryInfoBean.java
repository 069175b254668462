/*
 * Models a response that lists entries, each pairing a category name with a price and a unit name,
 * all held as strings and read through getters.
 */
package com.fendeza.ddyj.orderTransaction.bean;

import java.util.List;

public class CategoryInfoBean {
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
        /**
         * Text rather than a number, so it must be parsed before it is compared or added.
         */
        private String price;
        private String unitName;

        public String getCategoryName() {
            return categoryName;
        }

        public String getPrice() {
            return price;
        }

        public String getUnitName() {
            return unitName;
        }
    }
}
