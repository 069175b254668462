/*
 * Lists logistics records: data is a list in which each element pairs one logistics record with
 * the product SKU it belongs to, and only the SKU's image URL is kept. Getters return the stored
 * fields directly, so the list handed out is the one held here, and getData() or either nested
 * getter may return null.
 */
package com.fendeza.ddyj.mall.categories.model;

import java.util.List;

public class MallOrderLogisticsEntry {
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
        private DataBean.MallOrderLogisticsBean mallOrderLogistics;
        private DataBean.MallProductSkuBean mallProductSku;

        public DataBean.MallOrderLogisticsBean getMallOrderLogistics() {
            return mallOrderLogistics;
        }

        public DataBean.MallProductSkuBean getMallProductSku() {
            return mallProductSku;
        }

        /**
         * One logistics record. orderId and productId are strings that tie it to an order and a
         * product, and status is text rather than a number.
         */
        public static class MallOrderLogisticsBean {
            private String code;
            private String id;
            private String name;
            private String orderId;
            private String productId;
            private String qureyUrl;
            private String status;

            public String getCode() {
                return code;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getOrderId() {
                return orderId;
            }

            public String getProductId() {
                return productId;
            }

            public String getQureyUrl() {
                return qureyUrl;
            }

            public String getStatus() {
                return status;
            }
        }

        /**
         * Only imageUrl is carried for the SKU.
         */
        public static class MallProductSkuBean {
            private String imageUrl;

            public String getImageUrl() {
                return imageUrl;
            }
        }
    }
}
