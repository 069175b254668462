/*
 * Plain data holders: the top-level object has the same five envelope fields as UseListBean (code,
 * data, errors, message, timestamp), but its own nested DataBean instead carries activity details
 * and a list of MoneyRedpackListBean records. Every accessor only reads or overwrites one field.
 * No values are set in a constructor, so unset fields keep Java defaults: null, 0, 0.0 or false.
 */
package com.fendeza.ddyj.model;

import java.util.List;

/**
 * Its DataBean is a separate nested type from UseListBean.DataBean, so an instance of one cannot
 * be assigned to a field of the other.
 */
public class bean {

    /**
     * Defaults to 0 when never set, the same as in UseListBean.
     */
    private int code;
    private DataBean data;
    /**
     * Object-typed, so callers must check the runtime type before casting.
     */
    private Object errors;
    private String message;
    private String timestamp;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public Object getErrors() {
        return errors;
    }

    public String getMessage() {
        return message;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setErrors(Object errors) {
        this.errors = errors;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Pairs a few scalar fields describing the activity with the list of records.
     */
    public static class DataBean {

        private String activityType;
        /**
         * An int defaulting to 0, so an unset count reads as zero.
         */
        private int clickNum;
        /**
         * Defaults to false. Because the getter is named isSectionRedpack, JavaBeans tooling reads
         * it as a boolean property called sectionRedpack.
         */
        private boolean sectionRedpack;
        /**
         * Null until set; the setter keeps the caller's list reference rather than making its own
         * list.
         */
        private List<MoneyRedpackListBean> moneyRedpackList;

        public String getActivityType() {
            return activityType;
        }

        public int getClickNum() {
            return clickNum;
        }

        public boolean isSectionRedpack() {
            return sectionRedpack;
        }

        public void setActivityType(String activityType) {
            this.activityType = activityType;
        }

        public void setClickNum(int clickNum) {
            this.clickNum = clickNum;
        }

        public void setSectionRedpack(boolean sectionRedpack) {
            this.sectionRedpack = sectionRedpack;
        }

        public List<MoneyRedpackListBean> getMoneyRedpackList() {
            return moneyRedpackList;
        }

        public void setMoneyRedpackList(List<MoneyRedpackListBean> moneyRedpackList) {
            this.moneyRedpackList = moneyRedpackList;
        }

        /**
         * One record in the list. All fields are set independently, and nothing ties the related
         * fields to each other.
         */
        public static class MoneyRedpackListBean {

            private String activityId;
            private String activityName;
            private String avatarUrl;
            /**
             * cashTime is typed Object while createTime is a String, so the two cannot be compared
             * without a conversion.
             */
            private Object cashTime;
            private String categoryName;
            private String commendMobile;
            private String commendRealName;
            /**
             * commendUid is Object-typed while uid is a String.
             */
            private Object commendUid;
            private String couponName;
            private String createTime;
            private String id;
            /**
             * mallCoupon and mallCouponId are set separately, so nothing checks that the id
             * matches the coupon object.
             */
            private Object mallCoupon;
            private String mallCouponId;
            private String mobile;
            /**
             * A double, so decimal amounts such as 0.1 are not held exactly and sums of several
             * values can drift in the last digits.
             */
            private double money;
            private String needsId;
            private String realName;
            /**
             * redpackType and status default to 0 when unset, so 0 cannot be told apart from a
             * missing value.
             */
            private int redpackType;
            private int status;
            /**
             * Set independently of status; no method derives one from the other, so the two can
             * disagree.
             */
            private String statusStr;
            private String uid;

            public String getActivityId() {
                return activityId;
            }

            public String getActivityName() {
                return activityName;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public Object getCashTime() {
                return cashTime;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public String getCommendMobile() {
                return commendMobile;
            }

            public String getCommendRealName() {
                return commendRealName;
            }

            public Object getCommendUid() {
                return commendUid;
            }

            public String getCouponName() {
                return couponName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getId() {
                return id;
            }

            public Object getMallCoupon() {
                return mallCoupon;
            }

            public String getMallCouponId() {
                return mallCouponId;
            }

            public String getMobile() {
                return mobile;
            }

            public double getMoney() {
                return money;
            }

            public String getNeedsId() {
                return needsId;
            }

            public String getRealName() {
                return realName;
            }

            public int getRedpackType() {
                return redpackType;
            }

            public int getStatus() {
                return status;
            }

            public String getStatusStr() {
                return statusStr;
            }

            public String getUid() {
                return uid;
            }

            public void setActivityId(String activityId) {
                this.activityId = activityId;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            public void setAvatarUrl(String avatarUrl) {
                this.avatarUrl = avatarUrl;
            }

            public void setCashTime(Object cashTime) {
                this.cashTime = cashTime;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public void setCommendMobile(String commendMobile) {
                this.commendMobile = commendMobile;
            }

            public void setCommendRealName(String commendRealName) {
                this.commendRealName = commendRealName;
            }

            public void setCommendUid(Object commendUid) {
                this.commendUid = commendUid;
            }

            public void setCouponName(String couponName) {
                this.couponName = couponName;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setMallCoupon(Object mallCoupon) {
                this.mallCoupon = mallCoupon;
            }

            public void setMallCouponId(String mallCouponId) {
                this.mallCouponId = mallCouponId;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public void setNeedsId(String needsId) {
                this.needsId = needsId;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public void setRedpackType(int redpackType) {
                this.redpackType = redpackType;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setStatusStr(String statusStr) {
                this.statusStr = statusStr;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }
        }
    }
}
