/*
 * Read-only model of an after-sales list reply: a code and message, then a page holding a list of
 * records and a next-page flag. Each record carries its ids, sale type text and status text, plus
 * a nested order detail with the goods' brand, image, name, quantity, price and spec. Only getters
 * are declared, so nothing in these classes sets the fields.
 */
package com.fendeza.ddyj.mall.categories.model;

import java.util.List;

public class AfterSaleServiceEntry {
    /**
     * An int, unlike most other values, which are kept as strings.
     */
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
        /**
         * May be null when the reply has no list; callers should check before reading it.
         */
        private List<DataBean.ListBean> list;
        /**
         * False until set, so a missing value reads as "no further page".
         */
        private boolean hasNextPage;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public static class ListBean {
            private String id;
            /**
             * Goods details for the record; may be null if absent.
             */
            private DataBean.ListBean.OrderDetailBean orderDetail;
            private String orderNo;
            private String saleType;
            private String saleTypeDetailName;
            private String statusStr;

            public String getId() {
                return id;
            }

            public DataBean.ListBean.OrderDetailBean getOrderDetail() {
                return orderDetail;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getSaleType() {
                return saleType;
            }

            public String getSaleTypeDetailName() {
                return saleTypeDetailName;
            }

            public String getStatusStr() {
                return statusStr;
            }

            public static class OrderDetailBean {
                private String brand;
                private String imageUrl;
                private String name;
                /**
                 * Quantity and price stay strings, so any arithmetic needs a parse first.
                 */
                private String num;
                private String price;
                private String specModel;

                public String getBrand() {
                    return brand;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public String getName() {
                    return name;
                }

                public String getNum() {
                    return num;
                }

                public String getPrice() {
                    return price;
                }

                public String getSpecModel() {
                    return specModel;
                }
            }
        }
    }
}
