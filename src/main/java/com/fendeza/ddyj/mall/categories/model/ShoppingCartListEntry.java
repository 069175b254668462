/*
 * Models the shopping cart as shop groups: data is a list in which each element holds one product
 * heading and the cart lines under it, and each line holds its SKU details. Unlike the plain reply
 * classes, several beans here have setters for selection flags, positions, mStatus and num, so
 * list views can keep their state on these objects. Because the getters return the stored lists
 * themselves, those changes persist on the shared instances.
 */
package com.fendeza.ddyj.mall.categories.model;

import java.util.List;

public class ShoppingCartListEntry {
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
        private DataBean.MallProductBean mallProduct;
        private List<DataBean.ShoppingCartListBean> shoppingCartList;

        public DataBean.MallProductBean getMallProduct() {
            return mallProduct;
        }

        public List<DataBean.ShoppingCartListBean> getShoppingCartList() {
            return shoppingCartList;
        }

        /**
         * Group heading. shopIsSelected is a separate field from the productIsSelected flags of
         * the lines under it, and setting one never changes the others, so ticking a whole group
         * takes a loop over its lines' flags.
         */
        public static class MallProductBean {
            private String name;
            private boolean shopIsSelected;
            private int position;

            public String getName() {
                return name;
            }

            public boolean isShopIsSelected() {
                return shopIsSelected;
            }

            public void setPosition(int position) {
                this.position = position;
            }

            public void setShopIsSelected(boolean shopIsSelected) {
                this.shopIsSelected = shopIsSelected;
            }
        }

        /**
         * One cart line. setNum overwrites num in place: setNum(3) followed by getNum() gives 3 on
         * this object only. It stores any long, including 0 or a negative number, without
         * comparing it to the SKU's inventoryNum.
         */
        public static class ShoppingCartListBean {
            private String id;
            private DataBean.ShoppingCartListBean.MallProductSkuBean mallProductSku;
            private long num;
            private String productSkuId;

            public String getId() {
                return id;
            }

            public DataBean.ShoppingCartListBean.MallProductSkuBean getMallProductSku() {
                return mallProductSku;
            }

            public long getNum() {
                return num;
            }

            public String getProductSkuId() {
                return productSkuId;
            }

            public void setNum(long num) {
                this.num = num;
            }

            /**
             * SKU shown on a cart line. brand, name, imageUrl, specModel, price and status arrive
             * with the data, while position, fPosition, mStatus and productIsSelected have setters
             * and hold values set through this class.
             */
            public static class MallProductSkuBean {
                private String brand;
                private String id;
                private String imageUrl;
                private int initSaleNum;
                private long inventoryNum;
                private String name;
                private int position;
                /**
                 * price is a double, so multiplying it by the line's long num gives a double; for
                 * example, 19.9 × 2 gives 39.8, subject to binary rounding.
                 */
                private double price;
                private String specModel;
                private String status;
                private int fPosition;
                private int mStatus;
                /**
                 * productIsSelected stays false until setProductIsSelected is called.
                 */
                private boolean productIsSelected;

                public String getBrand() {
                    return brand;
                }

                public String getId() {
                    return id;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public int getInitSaleNum() {
                    return initSaleNum;
                }

                public long getInventoryNum() {
                    return inventoryNum;
                }

                public String getName() {
                    return name;
                }

                public int getPosition() {
                    return position;
                }

                public double getPrice() {
                    return price;
                }

                public String getSpecModel() {
                    return specModel;
                }

                public String getStatus() {
                    return status;
                }

                public int getfPosition() {
                    return fPosition;
                }

                public int getmStatus() {
                    return mStatus;
                }

                public boolean isProductIsSelected() {
                    return productIsSelected;
                }

                public void setPosition(int position) {
                    this.position = position;
                }

                public void setProductIsSelected(boolean productIsSelected) {
                    this.productIsSelected = productIsSelected;
                }

                public void setmStatus(int mStatus) {
                    this.mStatus = mStatus;
                }

                public void setfPosition(int fPosition) {
                    this.fPosition = fPosition;
                }
            }
        }
    }
}
