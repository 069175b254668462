/*
 * Holds a response envelope of code, message, error payload and timestamp, wrapping one DataBean
 * record that carries trade numbers, amounts, status pairs, times and a list of ImageUrlArrBean
 * entries. Every member is a plain field behind a getter and setter, with no validation,
 * conversion or cross-field check, so whatever fills the bean decides what each value holds. The
 * nesting is fixed: the envelope owns at most one DataBean, and that record owns one list of image
 * entries.
 */
package com.fendeza.ddyj.orderTransaction.bean;

import java.util.List;

/**
 * Mutable and unsynchronized; a shared instance must not be written from several threads without
 * outside locking.
 */
public class OrderProgressBean {

    /**
     * Primitive int, so an unset code reads 0 and cannot be told apart from an explicit 0.
     */
    private int code;
    private String message;
    /**
     * Null until setData is called; callers must check for null before reading any record field.
     */
    private DataBean data;
    /**
     * Typed as Object, so it accepts any value, and a reader must check its runtime type before
     * casting.
     */
    private Object errors;
    /**
     * Kept as raw text; nothing here parses it or checks its format.
     */
    private String timestamp;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getErrors() {
        return errors;
    }

    public void setErrors(Object errors) {
        this.errors = errors;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Nested static class, so it can be created and filled without an enclosing OrderProgressBean
     * instance.
     */
    public static class DataBean {

        private String id;
        private String serial;
        /**
         * payTime, createTime, accountTime and updateTime are all plain Strings, so comparing or
         * sorting them needs the caller to parse them first.
         */
        private String payTime;
        /**
         * money, serviceMoney, payMoney, acceptMoney, couponMoney and batchMoney are primitive
         * doubles, so an unset amount reads 0.0 rather than null, and absent cannot be told from
         * zero.
         */
        private double money;
        private double serviceMoney;
        /**
         * A String, unlike the double amounts beside it, so any arithmetic with it needs parsing
         * and a fallback for null or non-numeric text.
         */
        private String serviceScale;
        private String batchTradeNo;
        private String discountId;
        private String channel;
        private String flowType;
        private String tradeNo;
        private double payMoney;
        private double acceptMoney;
        private String couponUserId;
        private double couponMoney;
        private String payType;
        private String needsRefundId;
        private String needsNo;
        private String categoryName;
        /**
         * status and statusStr are set independently; nothing here keeps one in step with the
         * other, and the same holds for moneyType and moneyTypeStr.
         */
        private String status;
        private String statusStr;
        private String moneyType;
        private String moneyTypeStr;
        private String remark;
        private String originalTradeNo;
        private String appealId;
        /**
         * Separate from imageUrlArr; setting one leaves the other unchanged.
         */
        private String imageUrl;
        private String payMessage;
        private String createTime;
        private String accountTime;
        private String needsId;
        private double batchMoney;
        private String updateTime;
        /**
         * Null until set; an empty list and a missing list are different states for callers
         * iterating it.
         */
        private List<ImageUrlArrBean> imageUrlArr;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSerial() {
            return serial;
        }

        public void setSerial(String serial) {
            this.serial = serial;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public double getServiceMoney() {
            return serviceMoney;
        }

        public void setServiceMoney(double serviceMoney) {
            this.serviceMoney = serviceMoney;
        }

        public String getServiceScale() {
            return serviceScale;
        }

        public void setServiceScale(String serviceScale) {
            this.serviceScale = serviceScale;
        }

        public String getBatchTradeNo() {
            return batchTradeNo;
        }

        public void setBatchTradeNo(String batchTradeNo) {
            this.batchTradeNo = batchTradeNo;
        }

        public String getDiscountId() {
            return discountId;
        }

        public void setDiscountId(String discountId) {
            this.discountId = discountId;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getFlowType() {
            return flowType;
        }

        public void setFlowType(String flowType) {
            this.flowType = flowType;
        }

        public String getTradeNo() {
            return tradeNo;
        }

        public void setTradeNo(String tradeNo) {
            this.tradeNo = tradeNo;
        }

        public double getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(double payMoney) {
            this.payMoney = payMoney;
        }

        public double getAcceptMoney() {
            return acceptMoney;
        }

        public void setAcceptMoney(double acceptMoney) {
            this.acceptMoney = acceptMoney;
        }

        public String getCouponUserId() {
            return couponUserId;
        }

        public void setCouponUserId(String couponUserId) {
            this.couponUserId = couponUserId;
        }

        public double getCouponMoney() {
            return couponMoney;
        }

        public void setCouponMoney(double couponMoney) {
            this.couponMoney = couponMoney;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getNeedsRefundId() {
            return needsRefundId;
        }

        public void setNeedsRefundId(String needsRefundId) {
            this.needsRefundId = needsRefundId;
        }

        public String getNeedsNo() {
            return needsNo;
        }

        public void setNeedsNo(String needsNo) {
            this.needsNo = needsNo;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public void setStatusStr(String statusStr) {
            this.statusStr = statusStr;
        }

        public String getMoneyType() {
            return moneyType;
        }

        public void setMoneyType(String moneyType) {
            this.moneyType = moneyType;
        }

        public String getMoneyTypeStr() {
            return moneyTypeStr;
        }

        public void setMoneyTypeStr(String moneyTypeStr) {
            this.moneyTypeStr = moneyTypeStr;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getOriginalTradeNo() {
            return originalTradeNo;
        }

        public void setOriginalTradeNo(String originalTradeNo) {
            this.originalTradeNo = originalTradeNo;
        }

        public String getAppealId() {
            return appealId;
        }

        public void setAppealId(String appealId) {
            this.appealId = appealId;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getPayMessage() {
            return payMessage;
        }

        public void setPayMessage(String payMessage) {
            this.payMessage = payMessage;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getAccountTime() {
            return accountTime;
        }

        public void setAccountTime(String accountTime) {
            this.accountTime = accountTime;
        }

        public String getNeedsId() {
            return needsId;
        }

        public void setNeedsId(String needsId) {
            this.needsId = needsId;
        }

        public double getBatchMoney() {
            return batchMoney;
        }

        public void setBatchMoney(double batchMoney) {
            this.batchMoney = batchMoney;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it show up in this bean.
         */
        public List<ImageUrlArrBean> getImageUrlArr() {
            return imageUrlArr;
        }

        /**
         * Stores the given reference as is; later changes to the caller's list show up here, and
         * null is accepted.
         */
        public void setImageUrlArr(List<ImageUrlArrBean> imageUrlArr) {
            this.imageUrlArr = imageUrlArr;
        }

        /**
         * One image entry with name, code and url, all Strings with no checks.
         */
        public static class ImageUrlArrBean {

            private String name;
            /**
             * A String unrelated to the envelope's int code; the two are kept and read separately.
             */
            private String code;
            private String url;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
