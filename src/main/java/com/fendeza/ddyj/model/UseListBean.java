/*
 * Plain data holders with no logic of their own: a top-level object carries a numeric code,
 * message, timestamp, an untyped errors value and a DataBean. DataBean holds a list of
 * AccountLogsBean groups, and each group holds summary fields plus its own list of
 * AccountLogListBean entries. Every getter returns the field as stored and every setter overwrites
 * it without checks. Nothing is set in a constructor, so unset fields keep Java defaults: null for
 * references, 0 for int, 0.0 for double.
 */
package com.fendeza.ddyj.model;

import java.util.List;

/**
 * Top level of the nesting; reaching an entry takes getData(), then getAccountLogs(), then
 * getAccountLogList() on a group, and any of these can return null.
 */
public class UseListBean {

    /**
     * An int defaults to 0 when never set, so a code of 0 cannot be told apart from a code that
     * was never filled in.
     */
    private int code;
    /**
     * Stays null until setData runs, so chained calls such as getData().getAccountLogs() need a
     * null check first.
     */
    private DataBean data;
    /**
     * Typed as Object, so it can hold any value, and a caller must check its runtime type before
     * casting.
     */
    private Object errors;
    private String message;
    /**
     * Kept as the raw String with no parsing, so comparing timestamps compares text, not time.
     */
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
     * Wraps just the list of groups; it has no other fields.
     */
    public static class DataBean {
        /**
         * The setter stores the caller's list reference as given, so later changes to that list
         * are seen through this getter too.
         */
        private List<AccountLogsBean> accountLogs;

        public List<AccountLogsBean> getAccountLogs() {
            return accountLogs;
        }

        public void setAccountLogs(List<AccountLogsBean> accountLogs) {
            this.accountLogs = accountLogs;
        }

        /**
         * One summary group, labelled by countYear, countMonth and countName, with its own score.
         * No method here adds up the entries' scores into this value.
         */
        public static class AccountLogsBean {

            /**
             * Year and month are Strings, so nothing checks that they are numeric or within a
             * calendar range.
             */
            private String countMonth;
            private String countName;
            private String countYear;
            /**
             * An int, while each entry's score is a double, so moving an entry score into this
             * field needs an explicit cast that drops the fraction: 2.5 becomes 2.
             */
            private int score;
            /**
             * Typed Object here but String in AccountLogListBean, so comparing the two needs a
             * conversion first.
             */
            private Object userId;
            /**
             * Null until set, and stored by reference like the outer list.
             */
            private List<AccountLogListBean> accountLogList;

            public String getCountMonth() {
                return countMonth;
            }

            public String getCountName() {
                return countName;
            }

            public String getCountYear() {
                return countYear;
            }

            public int getScore() {
                return score;
            }

            public Object getUserId() {
                return userId;
            }

            public void setCountMonth(String countMonth) {
                this.countMonth = countMonth;
            }

            public void setCountName(String countName) {
                this.countName = countName;
            }

            public void setCountYear(String countYear) {
                this.countYear = countYear;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public void setUserId(Object userId) {
                this.userId = userId;
            }

            public List<AccountLogListBean> getAccountLogList() {
                return accountLogList;
            }

            public void setAccountLogList(List<AccountLogListBean> accountLogList) {
                this.accountLogList = accountLogList;
            }

            /**
             * One entry inside a group. Its fields are independent values with no cross-checks
             * between them.
             */
            public static class AccountLogListBean {

                private String refTypeName;
                private String accountId;
                private String avatarUrl;
                /**
                 * Time is stored as unparsed text, the same as the outer timestamp.
                 */
                private String createTime;
                private String creater;
                private String id;
                private String logType;
                private String logTypeName;
                private String mobile;
                /**
                 * newScore, oriScore and score are doubles defaulting to 0.0. No method checks
                 * that newScore equals oriScore plus score, so any such link depends on whoever
                 * fills the object.
                 */
                private double newScore;
                private double oriScore;
                private String realName;
                private String refId;
                private String refType;
                private String remark;
                private double score;
                /**
                 * A String here, unlike the Object-typed userId on the enclosing group.
                 */
                private String userId;

                public String getAccountId() {
                    return accountId;
                }

                public String getAvatarUrl() {
                    return avatarUrl;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public String getCreater() {
                    return creater;
                }

                public String getId() {
                    return id;
                }

                public String getLogType() {
                    return logType;
                }

                public String getLogTypeName() {
                    return logTypeName;
                }

                public String getMobile() {
                    return mobile;
                }

                public double getNewScore() {
                    return newScore;
                }

                public double getOriScore() {
                    return oriScore;
                }

                public String getRealName() {
                    return realName;
                }

                public String getRefId() {
                    return refId;
                }

                public String getRefType() {
                    return refType;
                }

                public String getRemark() {
                    return remark;
                }

                public double getScore() {
                    return score;
                }

                public String getUserId() {
                    return userId;
                }

                public void setAccountId(String accountId) {
                    this.accountId = accountId;
                }

                public void setAvatarUrl(String avatarUrl) {
                    this.avatarUrl = avatarUrl;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setCreater(String creater) {
                    this.creater = creater;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setLogType(String logType) {
                    this.logType = logType;
                }

                public void setLogTypeName(String logTypeName) {
                    this.logTypeName = logTypeName;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public void setNewScore(double newScore) {
                    this.newScore = newScore;
                }

                public void setOriScore(double oriScore) {
                    this.oriScore = oriScore;
                }

                public void setRealName(String realName) {
                    this.realName = realName;
                }

                public void setRefId(String refId) {
                    this.refId = refId;
                }

                public void setRefType(String refType) {
                    this.refType = refType;
                }

                /**
                 * This getter and setter pair with refTypeName, the first field declared, even
                 * though they sit among the ref and remark accessors.
                 */
                public String getRefTypeName() {
                    return refTypeName;
                }

                public void setRefTypeName(String refTypeName) {
                    this.refTypeName = refTypeName;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public void setScore(double score) {
                    this.score = score;
                }

                public void setUserId(String userId) {
                    this.userId = userId;
                }
            }
        }
    }
}
