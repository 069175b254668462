/*
 * Holds a paged list of order rows: a code, a message and a data object with the rows and a
 * next-page flag. Each row carries ids, an address, status strings, a double totalMoney and a
 * boolean applyScene. It also holds two nested objects: a money entry with payMoney and tradeNo,
 * and a refund entry with id and status. Unlike NeedsSendDetailBean, none of these classes
 * implements Serializable.
 */
package com.fendeza.ddyj.orderTransaction.bean;

import java.util.List;

public class NeedsSendOrderListBean {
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
        /**
         * Defaults to false when absent, which reads as no further page.
         */
        private boolean hasNextPage;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public static class ListBean {
            /**
             * acceptMoney is a string but totalMoney below is a double, so comparing them means
             * parsing acceptMoney first.
             */
            private String acceptMoney;
            private String acceptUid;
            private String address;
            private String appealId;
            private String categoryName;
            private String commentStatus;
            private String confirmFlag;
            private String finishCode;
            private String id;
            private String imageUrl;
            /**
             * Declared by simple name, this resolves to the nested
             * DataBean.ListBean.MajorNeedsMoneyBean, not to the class of the same name in
             * NeedsAddBean; it is null when absent.
             */
            private MajorNeedsMoneyBean majorNeedsMoney;
            /**
             * This refund class also carries a status, unlike the refund class in
             * NeedsSendDetailBean, which has only an id.
             */
            private DataBean.ListBean.MajorNeedsRefund majorNeedsRefund;
            private String needsNo;
            private String needsPushId;
            private String status;
            private String statusStr;
            /**
             * Reads 0.0 when absent, the same as a real zero total.
             */
            private double totalMoney;
            private String uid;
            private String workStartTimeStr;
            /**
             * Defaults to false when absent.
             */
            private boolean applyScene;

            public String getAcceptMoney() {
                return acceptMoney;
            }

            public String getAcceptUid() {
                return acceptUid;
            }

            public String getAddress() {
                return address;
            }

            public String getAppealId() {
                return appealId;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public String getCommentStatus() {
                return commentStatus;
            }

            public String getConfirmFlag() {
                return confirmFlag;
            }

            public String getFinishCode() {
                return finishCode;
            }

            public String getId() {
                return id;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public MajorNeedsMoneyBean getMajorNeedsMoney() {
                return majorNeedsMoney;
            }

            public DataBean.ListBean.MajorNeedsRefund getMajorNeedsRefund() {
                return majorNeedsRefund;
            }

            public String getNeedsNo() {
                return needsNo;
            }

            public String getNeedsPushId() {
                return needsPushId;
            }

            public String getStatus() {
                return status;
            }

            public String getStatusStr() {
                return statusStr;
            }

            public double getTotalMoney() {
                return totalMoney;
            }

            public String getUid() {
                return uid;
            }

            public String getWorkStartTimeStr() {
                return workStartTimeStr;
            }

            public boolean isApplyScene() {
                return applyScene;
            }

            public static class MajorNeedsMoneyBean {
                /**
                 * Reads 0.0 when absent; tradeNo below stays null in that case.
                 */
                private double payMoney;
                private String tradeNo;

                public double getPayMoney() {
                    return payMoney;
                }

                public String getTradeNo() {
                    return tradeNo;
                }
            }

            /**
             * Not Serializable and separate from NeedsSendDetailBean's refund type, so values
             * can't be assigned across without copying each field.
             */
            public static class MajorNeedsRefund {
                private String id;
                private String status;

                public String getId() {
                    return id;
                }

                public String getStatus() {
                    return status;
                }
            }
        }
    }
}
