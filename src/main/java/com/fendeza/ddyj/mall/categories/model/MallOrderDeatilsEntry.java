/*
 * Models an order's full details as a tree. A code and message wrap one data block, which splits
 * into the order summary, a list of per-product groups that each hold their line items, and a list
 * of logistics code/name pairs. Every getter returns the stored field itself, lists included, with
 * no null handling. A chain such as getData().getMallOrder().getMoney() therefore throws if any
 * level along it is absent.
 */
package com.fendeza.ddyj.mall.categories.model;

import java.util.List;

public class MallOrderDeatilsEntry {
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

    /**
     * The payload: details groups the line items by product, mallOrder summarises the order, and
     * orderLogisticsList carries logistics entries. Nothing here links the three fields, so their
     * sizes and contents need not agree.
     */
    public static class DataBean {
        private List<DataBean.DetailsBean> details;
        private DataBean.MallOrderBean mallOrder;
        private List<DataBean.OrderLogisticsListBean> orderLogisticsList;

        public List<DataBean.DetailsBean> getDetails() {
            return details;
        }

        public DataBean.MallOrderBean getMallOrder() {
            return mallOrder;
        }

        public List<DataBean.OrderLogisticsListBean> getOrderLogisticsList() {
            return orderLogisticsList;
        }

        /**
         * One product group: mallProduct gives the group's heading name and orderDetailList the
         * lines bought under it. A null list throws if iterated, and an empty one yields no lines.
         */
        public static class DetailsBean {
            private DataBean.DetailsBean.MallProductBean mallProduct;
            private List<DataBean.DetailsBean.OrderDetailListBean> orderDetailList;

            public DataBean.DetailsBean.MallProductBean getMallProduct() {
                return mallProduct;
            }

            public List<DataBean.DetailsBean.OrderDetailListBean> getOrderDetailList() {
                return orderDetailList;
            }

            public static class MallProductBean {
                private String name;

                public String getName() {
                    return name;
                }
            }

            /**
             * One ordered line. num is an int and price a double, unlike the string fields of the
             * order summary, while every id (id, productSkuId, categoryId, saleId) is a string.
             * allowSale reads false whenever it was never set, the Java default for a boolean
             * field.
             */
            public static class OrderDetailListBean {
                private String brand;
                private String categoryId;
                private String id;
                private String imageUrl;
                private String name;
                private int num;
                private double price;
                private String productSkuId;
                private String saleId;
                private String specModel;
                private boolean allowSale;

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

                public int getNum() {
                    return num;
                }

                public double getPrice() {
                    return price;
                }

                public String getProductSkuId() {
                    return productSkuId;
                }

                public String getSaleId() {
                    return saleId;
                }

                public String getSpecModel() {
                    return specModel;
                }

                public boolean isAllowSale() {
                    return allowSale;
                }
            }
        }

        /**
         * Order summary. money, couponMoney and discountMoney are doubles, but logisticsFee and
         * totalNum are strings and must be parsed before any arithmetic; for example,
         * Double.parseDouble("8.00") gives 8.0. The times and status are plain strings too, so
         * comparing them depends on their text format.
         */
        public static class MallOrderBean {
            private String addressId;
            private String contactAddress;
            private String contactMobile;
            private String contactName;
            private double couponMoney;
            private String createTime;
            private String deliveryTime;
            private double discountMoney;
            /**
             * Held as a long. This class never changes it after it is filled, so a value read
             * later is the one received, not one that has moved on.
             */
            private long downSeconds;
            private String finshTime;
            private String id;
            private String logisticsFee;
            private double money;
            private String orderNo;
            private String payTime;
            private String remark;
            private String status;
            private String totalNum;

            public String getAddressId() {
                return addressId;
            }

            public String getContactAddress() {
                return contactAddress;
            }

            public String getContactMobile() {
                return contactMobile;
            }

            public String getContactName() {
                return contactName;
            }

            public double getCouponMoney() {
                return couponMoney;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getDeliveryTime() {
                return deliveryTime;
            }

            public double getDiscountMoney() {
                return discountMoney;
            }

            public long getDownSeconds() {
                return downSeconds;
            }

            public String getFinshTime() {
                return finshTime;
            }

            public String getId() {
                return id;
            }

            public String getLogisticsFee() {
                return logisticsFee;
            }

            public double getMoney() {
                return money;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getPayTime() {
                return payTime;
            }

            public String getRemark() {
                return remark;
            }

            public String getStatus() {
                return status;
            }

            public String getTotalNum() {
                return totalNum;
            }
        }

        /**
         * One logistics entry: a code and a name, both strings.
         */
        public static class OrderLogisticsListBean {
            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }
        }
    }
}
