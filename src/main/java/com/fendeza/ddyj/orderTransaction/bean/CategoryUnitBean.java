/*
 * Models a response listing units, each with an id, a name and a minimum quantity, read through
 * getters only.
 */
package com.fendeza.ddyj.orderTransaction.bean;

import java.util.List;

public class CategoryUnitBean {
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
        private String id;
        /**
         * A double, so fractional minimums such as 0.5 can be held; it defaults to 0.0.
         */
        private double minQty;
        private String unitName;

        public String getId() {
            return id;
        }

        public double getMinQty() {
            return minQty;
        }

        public String getUnitName() {
            return unitName;
        }
    }
}
