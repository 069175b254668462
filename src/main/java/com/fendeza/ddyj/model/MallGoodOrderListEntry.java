/*
 * Models one page of goods orders: the outer code and message wrap a DataBean that holds a list of
 * orders and a hasNextPage flag, and each order holds its own list of DetailsBean line items. Data
 * is read downward, from getData to getList to getDetails, and any level is null when its field
 * was not filled. Amounts mix types: an order's money is a double, while totalNum and every price
 * and num in the details are strings.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class MallGoodOrderListEntry {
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
        /**
         * Defaults to false, so a response without this flag reads as the last page.
         */
        private boolean hasNextPage;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public static class ListBean {
            private String addressId;
            private List<DataBean.ListBean.DetailsBean> details;
            private String id;
            /**
             * A primitive double, so a missing value reads as 0.0 rather than null, unlike the
             * string fields beside it.
             */
            private double money;
            private String orderNo;
            private String status;
            private String totalNum;

            public String getAddressId() {
                return addressId;
            }

            /**
             * Returns the held list itself, not a copy, so changes a caller makes to it show up in
             * this order.
             */
            public List<DataBean.ListBean.DetailsBean> getDetails() {
                return details;
            }

            public String getId() {
                return id;
            }

            public double getMoney() {
                return money;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getStatus() {
                return status;
            }

            public String getTotalNum() {
                return totalNum;
            }

            public static class DetailsBean {
                private String brand;
                private String categoryId;
                private String id;
                private String imageUrl;
                private String name;
                private String num;
                private String price;
                private String productSkuId;
                private String specModel;

                public String getBrand() {
                    return brand;
                }

                public String getCategoryId() {
                    return categoryId;
                }

                public String getId() {
                    return id;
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

                public String getProductSkuId() {
                    return productSkuId;
                }

                public String getSpecModel() {
                    return specModel;
                }
            }
        }
    }
}
