/*
 * Models a response whose single data object wraps a list of items, each with an image URL, an id,
 * a price, a service count, a title, and a unit id and name. Unlike CategoryContentBean, the items
 * sit one level under an object rather than under a list of groups.
 */
package com.fendeza.ddyj.orderTransaction.bean;

import java.util.List;

public class CategoryRightBean {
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
            private String contentImageUrl;
            private String id;
            /**
             * The price and the service count below are both strings, so any numeric use needs
             * parsing first.
             */
            private String price;
            private String serviceNum;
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

            public String getServiceNum() {
                return serviceNum;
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
