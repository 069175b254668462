/*
 * Holds a refund-details response: a code, a message and one DataBean that nests a
 * MajorNeedsRefundBean with the refund's amounts, reasons, type, status and ids, plus a list of
 * RefundProgressListBean entries, each giving content, a create time and status text. Every leaf
 * value is a string, and with no setters the fields stay null unless filled reflectively.
 */
package com.fendeza.ddyj.orderTransaction.bean;

import java.util.List;

public class RefundDetailsBean {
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
        private MajorNeedsRefundBean majorNeedsRefund;
        /**
         * The DataBean. qualifier names the same nested class the bare name would inside DataBean;
         * the list itself is null when unfilled.
         */
        private List<DataBean.RefundProgressListBean> refundProgressList;

        public MajorNeedsRefundBean getMajorNeedsRefund() {
            return majorNeedsRefund;
        }

        public List<DataBean.RefundProgressListBean> getRefundProgressList() {
            return refundProgressList;
        }

        public static class MajorNeedsRefundBean {
            /**
             * Amounts arrive as text, so a caller doing arithmetic on acceptMoney, emptyRunMoney,
             * money, refundAcceptMoney or refundMoney must parse them and handle null or
             * non-numeric values.
             */
            private String acceptMoney;
            private String emptyRunMoney;
            private String money;
            private String needsId;
            private String refundAcceptMoney;
            private String refundMoney;
            private String refundReason;
            private String refundReasonTypeStr;
            private String refundType;
            /**
             * status and statusStr are separate fields with nothing linking them; each is read
             * exactly as stored.
             */
            private String status;
            private String statusStr;
            private String uid;

            public String getAcceptMoney() {
                return acceptMoney;
            }

            public String getEmptyRunMoney() {
                return emptyRunMoney;
            }

            public String getMoney() {
                return money;
            }

            public String getNeedsId() {
                return needsId;
            }

            public String getRefundAcceptMoney() {
                return refundAcceptMoney;
            }

            public String getRefundMoney() {
                return refundMoney;
            }

            public String getRefundReason() {
                return refundReason;
            }

            public String getRefundReasonTypeStr() {
                return refundReasonTypeStr;
            }

            public String getRefundType() {
                return refundType;
            }

            public String getStatus() {
                return status;
            }

            public String getStatusStr() {
                return statusStr;
            }

            public String getUid() {
                return uid;
            }
        }

        /**
         * One progress entry; the list keeps whatever order it was filled in, and nothing here
         * sorts it by createTime.
         */
        public static class RefundProgressListBean {
            private String content;
            private String createTime;
            private String statusStr;

            public String getContent() {
                return content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getStatusStr() {
                return statusStr;
            }
        }
    }
}
