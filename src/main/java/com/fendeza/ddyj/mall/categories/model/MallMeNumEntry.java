/*
 * Holds a response with a numeric code, a message, an untyped errors value, a timestamp and a
 * nested DataBean of rebate amounts and counts. Every field has a plain getter and setter, and the
 * class has no logic or validation. Any field that is never set keeps its Java default: 0 for
 * numbers, false for the flag, null for strings and objects.
 */
package com.fendeza.ddyj.mall.categories.model;

public class MallMeNumEntry {

    private int code;
    private String message;
    private DataBean data;
    /**
     * Declared as Object, so it can hold a value of any shape without type checking; callers must
     * cast it themselves.
     */
    private Object errors;
    /**
     * Kept as a raw string; nothing here parses or checks its format.
     */
    private String timestamp;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public Object getErrors() {
        return errors;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setErrors(Object errors) {
        this.errors = errors;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * A static nested class, so it can be created without an enclosing MallMeNumEntry instance.
     */
    public static class DataBean {

        /**
         * The date is stored as an unparsed string.
         */
        private String applyDate;
        /**
         * The money amounts are doubles, so a value such as 0.1 is stored in binary floating point
         * and can show rounding errors when summed or printed without formatting.
         */
        private double auditingRebateMoney;
        private double canRebateMoney;
        private boolean isRebateActivity;
        private double waitingRebateMoney;
        private double finishRebateMoney;
        /**
         * The counts are longs and stay 0 when no value is set, so a 0 here cannot be told apart
         * from a missing value.
         */
        private long payCount;
        private long deliverCount;
        private long commentCount;
        private long browseRecordNum;
        private long collectionNum;
        private long couponNum;

        public String getApplyDate() {
            return applyDate;
        }

        public double getAuditingRebateMoney() {
            return auditingRebateMoney;
        }

        public double getCanRebateMoney() {
            return canRebateMoney;
        }

        /**
         * The getter isIsRebateActivity and the setter setIsRebateActivity both map to the bean
         * property isRebateActivity, so renaming either one breaks that pairing for bean-style
         * tools.
         */
        public boolean isIsRebateActivity() {
            return isRebateActivity;
        }

        public double getWaitingRebateMoney() {
            return waitingRebateMoney;
        }

        public double getFinishRebateMoney() {
            return finishRebateMoney;
        }

        public long getPayCount() {
            return payCount;
        }

        public long getDeliverCount() {
            return deliverCount;
        }

        public long getCommentCount() {
            return commentCount;
        }

        public long getBrowseRecordNum() {
            return browseRecordNum;
        }

        public long getCollectionNum() {
            return collectionNum;
        }

        public long getCouponNum() {
            return couponNum;
        }

        public void setApplyDate(String applyDate) {
            this.applyDate = applyDate;
        }

        public void setAuditingRebateMoney(double auditingRebateMoney) {
            this.auditingRebateMoney = auditingRebateMoney;
        }

        public void setCanRebateMoney(double canRebateMoney) {
            this.canRebateMoney = canRebateMoney;
        }

        public void setIsRebateActivity(boolean isRebateActivity) {
            this.isRebateActivity = isRebateActivity;
        }

        public void setWaitingRebateMoney(double waitingRebateMoney) {
            this.waitingRebateMoney = waitingRebateMoney;
        }

        public void setFinishRebateMoney(double finishRebateMoney) {
            this.finishRebateMoney = finishRebateMoney;
        }

        public void setPayCount(long payCount) {
            this.payCount = payCount;
        }

        public void setDeliverCount(long deliverCount) {
            this.deliverCount = deliverCount;
        }

        public void setCommentCount(long commentCount) {
            this.commentCount = commentCount;
        }

        public void setBrowseRecordNum(long browseRecordNum) {
            this.browseRecordNum = browseRecordNum;
        }

        public void setCollectionNum(long collectionNum) {
            this.collectionNum = collectionNum;
        }

        public void setCouponNum(long couponNum) {
            this.couponNum = couponNum;
        }
    }
}
