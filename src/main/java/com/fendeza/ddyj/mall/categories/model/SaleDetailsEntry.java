/*
 * Describes one after-sale record: a code and message wrap a data block with the contact's name,
 * mobile and address, the request text and images, the refund amount, type names, status and the
 * one order line it concerns. Every field, amounts and counts included, is a string, and the
 * getters return the fields unchanged with no null handling.
 */
package com.fendeza.ddyj.mall.categories.model;

public class SaleDetailsEntry {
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
        private String address;
        private String contactMobile;
        private String contactName;
        private String content;
        private String createTime;
        /**
         * imgArr is held as one String, not as a list.
         */
        private String imgArr;
        private OrderDetailBean orderDetail;
        private String orderNo;
        /**
         * refundMoney is text, so parse it before arithmetic; for example,
         * Double.parseDouble("25.50") gives 25.5, while a null value throws NullPointerException
         * and an empty one throws NumberFormatException.
         */
        private String refundMoney;
        private String saleType;
        private String saleTypeDetailName;
        private String saleTypeName;
        /**
         * statusStr and status are separate strings, and nothing here ties one to the other.
         */
        private String statusStr;
        private String status;

        public String getAddress() {
            return address;
        }

        public String getContactMobile() {
            return contactMobile;
        }

        public String getContactName() {
            return contactName;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getImgArr() {
            return imgArr;
        }

        public OrderDetailBean getOrderDetail() {
            return orderDetail;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getRefundMoney() {
            return refundMoney;
        }

        public String getSaleType() {
            return saleType;
        }

        public String getSaleTypeDetailName() {
            return saleTypeDetailName;
        }

        public String getSaleTypeName() {
            return saleTypeName;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public String getStatus() {
            return status;
        }

        /**
         * The single order line behind the record. num and price are strings, so a quantity such
         * as "2" needs Integer.parseInt before it can be used as a number.
         */
        public static class OrderDetailBean {
            private String brand;
            private String imageUrl;
            private String name;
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
