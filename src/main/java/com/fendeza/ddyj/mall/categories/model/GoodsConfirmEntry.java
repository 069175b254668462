/*
 * Models an order-confirmation response: a status code and message around a data block that groups
 * the lines to buy, the delivery address and an order summary. Each detail group pairs a product
 * name with its list of line items, and each line carries price, quantity, coupon and SKU values.
 * Line items are the only mutable part: setters for coupon id, coupon price and quantity let a
 * caller adjust a line after it is read. Every other field has a getter only.
 */
package com.fendeza.ddyj.mall.categories.model;

import java.util.List;

public class GoodsConfirmEntry {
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
         * One entry per product group; within a group, the product record supplies the name and
         * the line list supplies the individual SKUs.
         */
        private List<DataBean.DetailsBeanX> details;
        private DataBean.MallAddressBean mallAddress;
        private DataBean.MallOrderBean mallOrder;

        public List<DataBean.DetailsBeanX> getDetails() {
            return details;
        }

        public DataBean.MallAddressBean getMallAddress() {
            return mallAddress;
        }

        public DataBean.MallOrderBean getMallOrder() {
            return mallOrder;
        }

        public static class DetailsBeanX {
            private DataBean.DetailsBeanX.MallProductBean mallProduct;
            /**
             * Null until filled; nothing here puts an empty list in its place.
             */
            private List<DataBean.DetailsBeanX.OrderDetailListBean> orderDetailList;

            public DataBean.DetailsBeanX.MallProductBean getMallProduct() {
                return mallProduct;
            }

            public List<DataBean.DetailsBeanX.OrderDetailListBean> getOrderDetailList() {
                return orderDetailList;
            }

            public static class MallProductBean {
                private String name;

                public String getName() {
                    return name;
                }
            }

            public static class OrderDetailListBean {
                private String brand;
                private String categoryId;
                private String couponId;
                /**
                 * A double kept apart from price; nothing in this class combines the two.
                 */
                private double couponPrice;
                private String imageUrl;
                /**
                 * An int count separate from num; both default to 0 when absent.
                 */
                private int initSaleNum;
                private int num;
                private double price;
                private String productId;
                private String productSkuId;
                private String specModel;

                public String getBrand() {
                    return brand;
                }

                public String getCategoryId() {
                    return categoryId;
                }

                public String getCouponId() {
                    return couponId;
                }

                public double getCouponPrice() {
                    return couponPrice;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public int getInitSaleNum() {
                    return initSaleNum;
                }

                public int getNum() {
                    return num;
                }

                public double getPrice() {
                    return price;
                }

                public String getProductId() {
                    return productId;
                }

                public String getProductSkuId() {
                    return productSkuId;
                }

                public String getSpecModel() {
                    return specModel;
                }

                /**
                 * Replaces only the coupon id; couponPrice is held apart and changes only through
                 * setCouponPrice.
                 */
                public void setCouponId(String couponId) {
                    this.couponId = couponId;
                }

                /**
                 * Stores the value as given, with no link to couponId or price.
                 */
                public void setCouponPrice(double couponPrice) {
                    this.couponPrice = couponPrice;
                }

                /**
                 * No bound check, so a zero or negative quantity is stored as given.
                 */
                public void setNum(int num) {
                    this.num = num;
                }
            }
        }

        /**
         * The address is kept as separate text parts; nothing here joins them into one line.
         */
        public static class MallAddressBean {
            private String address;
            private String area;
            private String city;
            private String id;
            private String mobile;
            private String name;
            private String province;

            public String getAddress() {
                return address;
            }

            public String getArea() {
                return area;
            }

            public String getCity() {
                return city;
            }

            public String getId() {
                return id;
            }

            public String getMobile() {
                return mobile;
            }

            public String getName() {
                return name;
            }

            public String getProvince() {
                return province;
            }
        }

        /**
         * Order totals: couponMoney and money are doubles, while logisticsFee and totalNum arrive
         * as strings and need parsing before they are used in sums.
         */
        public static class MallOrderBean {
            private double couponMoney;
            private String logisticsFee;
            private double money;
            private String totalNum;

            public double getCouponMoney() {
                return couponMoney;
            }

            public String getLogisticsFee() {
                return logisticsFee;
            }

            public double getMoney() {
                return money;
            }

            public String getTotalNum() {
                return totalNum;
            }
        }
    }
}
