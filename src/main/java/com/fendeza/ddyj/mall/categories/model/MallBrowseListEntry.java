/*
 * Carries one page of browsed items: a status code and message around a data block with the item
 * list and a next-page flag. Each item has the fields of the saved-item record in this package
 * except its id, plus an updateTimeStr text field. Each item also has its own nested coupon type,
 * so the two item types are not interchangeable.
 */
package com.fendeza.ddyj.mall.categories.model;

import java.util.List;

public class MallBrowseListEntry {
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
        private boolean hasNextPage;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public static class ListBean {
            private String brand;
            private String categoryId;
            /**
             * A double, while price is a string; parse price before comparing the two.
             */
            private double downPrice;
            private String imageUrl;
            private int inventoryNum;
            /**
             * Left null unless it is filled from the payload.
             */
            private MallCouponBean mallCoupon;
            private String name;
            private String price;
            private String productSkuId;
            private String skuStatus;
            /**
             * An update time already in text form; nothing here parses it, so sorting or grouping
             * by it works on the raw string.
             */
            private String updateTimeStr;

            public String getBrand() {
                return brand;
            }

            public String getCategoryId() {
                return categoryId;
            }

            public double getDownPrice() {
                return downPrice;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public int getInventoryNum() {
                return inventoryNum;
            }

            public MallCouponBean getMallCoupon() {
                return mallCoupon;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public String getProductSkuId() {
                return productSkuId;
            }

            public String getSkuStatus() {
                return skuStatus;
            }

            public String getUpdateTimeStr() {
                return updateTimeStr;
            }

            /**
             * A separate type from the coupon class of the same name inside GoodsFavoriteEntry,
             * though both hold only money as a string.
             */
            public static class MallCouponBean {
                private String money;

                public String getMoney() {
                    return money;
                }
            }
        }
    }
}
