/*
 * Models the product detail response: a status code and message around a data block that gathers
 * the cart count, a rating summary, one sample comment, the product record, the chosen SKU and the
 * list of all SKUs, plus a collection flag. The chosen SKU and the SKU list use two separate
 * nested types with overlapping fields, so a value read from one is not an instance of the other.
 * The list type adds a coupon id, a product id and a stock count.
 */
package com.fendeza.ddyj.mall.categories.model;

import java.util.List;

public class GoodsDetailsEntry {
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
         * A long here, though the add-to-cart response in this package holds its cart count as an
         * int.
         */
        private long cartNum;
        private DataBean.CommentNumModelBean commentNumModel;
        private DataBean.MallOrderCommentBean mallOrderComment;
        private DataBean.MallProductBean mallProduct;
        /**
         * A separate type from the entries in mallProductSkuList; the two share no supertype, so
         * code that handles both reads each one's getters on its own.
         */
        private MallProductSkuBean mallProductSku;
        private List<DataBean.MallProductSkuListBean> mallProductSkuList;
        /**
         * The getter keeps the field's is prefix, giving isIsCollection; the value is false when
         * it was never set.
         */
        private boolean isCollection;

        public long getCartNum() {
            return cartNum;
        }

        public DataBean.CommentNumModelBean getCommentNumModel() {
            return commentNumModel;
        }

        public DataBean.MallOrderCommentBean getMallOrderComment() {
            return mallOrderComment;
        }

        public DataBean.MallProductBean getMallProduct() {
            return mallProduct;
        }

        public MallProductSkuBean getMallProductSku() {
            return mallProductSku;
        }

        public List<DataBean.MallProductSkuListBean> getMallProductSkuList() {
            return mallProductSkuList;
        }

        public boolean isIsCollection() {
            return isCollection;
        }

        public static class MallProductSkuBean {
            private String brand;
            private String categoryId;
            private String content;
            private String id;
            private String imageUrl;
            /**
             * A single string rather than a list, unlike the comment images, which come as a list
             * of url records; its inner format is not parsed here.
             */
            private String imgArr;
            private int initSaleNum;
            /**
             * An int here but a long in MallProductSkuListBean, so copying between the two widens
             * or narrows the value.
             */
            private int isFreeLogisticsFee;
            private String name;
            private double price;
            private String specModel;
            private String status;

            public String getBrand() {
                return brand;
            }

            public String getCategoryId() {
                return categoryId;
            }

            public String getContent() {
                return content;
            }

            public String getId() {
                return id;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getImgArr() {
                return imgArr;
            }

            public int getInitSaleNum() {
                return initSaleNum;
            }

            public int getIsFreeLogisticsFee() {
                return isFreeLogisticsFee;
            }

            public String getName() {
                return name;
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
        }

        /**
         * Only the good rate is kept, as text; the counts by rating come in the separate
         * evaluation-type response.
         */
        public static class CommentNumModelBean {
            private String goodRate;

            public String getGoodRate() {
                return goodRate;
            }
        }

        /**
         * One comment shown with the product; its star count is an int, and its images come as a
         * list of records that each hold one url.
         */
        public static class MallOrderCommentBean {
            private String avatarUrl;
            private String content;
            private List<DataBean.MallOrderCommentBean.ImageUrlArrBean> imageUrlArr;
            private String realName;
            private int star;

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public String getContent() {
                return content;
            }

            public List<DataBean.MallOrderCommentBean.ImageUrlArrBean> getImageUrlArr() {
                return imageUrlArr;
            }

            public String getRealName() {
                return realName;
            }

            public int getStar() {
                return star;
            }

            public static class ImageUrlArrBean {
                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }

        public static class MallProductBean {
            private String id;
            /**
             * A product-level fee as a double, separate from each SKU's free-logistics flag.
             */
            private double logisticsFee;
            private String videoUrl;

            public String getId() {
                return id;
            }

            public double getLogisticsFee() {
                return logisticsFee;
            }

            public String getVideoUrl() {
                return videoUrl;
            }
        }

        public static class MallProductSkuListBean {
            private String brand;
            private String categoryId;
            private String content;
            private String couponId;
            private String id;
            private String imageUrl;
            private String imgArr;
            private int initSaleNum;
            /**
             * Stock count as a long; it defaults to 0 when the payload lacks it.
             */
            private long inventoryNum;
            private long isFreeLogisticsFee;
            private String name;
            /**
             * A double in both SKU types here, unlike the listing responses in this package, which
             * carry price as a string.
             */
            private double price;
            private String productId;
            private String specModel;
            private String status;

            public String getBrand() {
                return brand;
            }

            public String getCategoryId() {
                return categoryId;
            }

            public String getContent() {
                return content;
            }

            public String getCouponId() {
                return couponId;
            }

            public String getId() {
                return id;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getImgArr() {
                return imgArr;
            }

            public int getInitSaleNum() {
                return initSaleNum;
            }

            public long getInventoryNum() {
                return inventoryNum;
            }

            public long getIsFreeLogisticsFee() {
                return isFreeLogisticsFee;
            }

            public String getName() {
                return name;
            }

            public double getPrice() {
                return price;
            }

            public String getProductId() {
                return productId;
            }

            public String getSpecModel() {
                return specModel;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
