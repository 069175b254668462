/*
 * Holds one detailed record: a code, a message and a data object. The data object carries a main
 * record, a main money entry, lists of contacts, push entries, other money and refund money, and a
 * result code and message. Each class in the tree implements Serializable, so the whole object can
 * go through Java serialization, provided the lists' runtime classes are serializable too. None
 * declares serialVersionUID, so the JVM derives one from each class's structure, and changing the
 * fields makes earlier serialized copies fail to load. Getters return fields as they are, with no
 * copying or checks.
 */
package com.fendeza.ddyj.orderTransaction.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable covers only this class; each object its fields refer to must be serializable too,
 * or writing it throws NotSerializableException, so DataBean and every nested type implement the
 * interface.
 */
public class NeedsSendDetailBean implements Serializable {
    private int code;
    private String message;
    /**
     * Null when absent, so reaching majorNeeds through getData() needs a null check at each level.
     */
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

    public static class DataBean implements Serializable {
        private MajorNeedsBean majorNeeds;
        /**
         * Typed as DataBean.MajorNeedsMoney, a different class from the MajorNeedsMoneyBean types
         * in NeedsAddBean and NeedsSendOrderListBean, though it also carries payMoney and tradeNo.
         */
        private DataBean.MajorNeedsMoney majorNeedsMoney;
        /**
         * Each of the four lists holds a nested type of DataBean; serialization only succeeds if
         * the List implementation is serializable as well, as java.util.ArrayList is.
         */
        private List<DataBean.NeedsContactArrBean> needsContactArr;
        private List<DataBean.NeedsPushArrBean> needsPushArr;
        private List<DataBean.OtherMoneyList> otherMoneyList;
        private List<DataBean.RefundMoneyList> refundMoneyList;
        /**
         * resultCode and resultMsg are strings inside data, separate from the outer int code and
         * message; nothing here relates the two pairs.
         */
        private String resultCode;
        private String resultMsg;

        public MajorNeedsBean getMajorNeeds() {
            return majorNeeds;
        }

        public DataBean.MajorNeedsMoney getMajorNeedsMoney() {
            return majorNeedsMoney;
        }

        public List<DataBean.NeedsContactArrBean> getNeedsContactArr() {
            return needsContactArr;
        }

        public List<DataBean.NeedsPushArrBean> getNeedsPushArr() {
            return needsPushArr;
        }

        public List<DataBean.OtherMoneyList> getOtherMoneyList() {
            return otherMoneyList;
        }

        public List<DataBean.RefundMoneyList> getRefundMoneyList() {
            return refundMoneyList;
        }

        public String getResultCode() {
            return resultCode;
        }

        public String getResultMsg() {
            return resultMsg;
        }

        /**
         * Mixes types: money and coordinates are doubles, hideMobile is a boolean and downSeconds
         * is a long, while most other values, status and times included, are strings.
         */
        public static class MajorNeedsBean implements Serializable {
            /**
             * A double here but a string in DetailsArrBean, OtherMoneyList and RefundMoneyList, so
             * moving a value between them needs parsing or formatting.
             */
            private double acceptMoney;
            private String address;
            private String addressName;
            private String appealId;
            private String avatarUrl;
            private String commentStatus;
            /**
             * confirmCode, confirmFlag, finishCode and serviceCardStatus are strings, so checks on
             * them compare text, and a null value must be handled before calling equals.
             */
            private String confirmCode;
            private String confirmFinishTime;
            private String confirmFlag;
            private String contactMobile;
            private String contactName;
            private String contentCategoryId;
            private String categoryName;
            private List<DataBean.MajorNeedsBean.DetailsArrBean> detailsArr;
            /**
             * distance is a string, not a number, so sorting by it needs parsing.
             */
            private String distance;
            private String id;
            private String voiceUrl;
            private String workStartTimeStr;
            /**
             * Defaults to false when absent, the same as an explicit false.
             */
            private boolean hideMobile;
            /**
             * lat and lon read 0.0 when absent, which is itself a valid point, so a missing
             * location can't be told apart from coordinates 0,0.
             */
            private double lat;
            private double lon;
            private double totalMoney;
            private String note;
            private String needsNo;
            private String createTime;
            private List<DataBean.MajorNeedsBean.WorkImagesArrBean> workImagesArr;
            private String status;
            /**
             * statusStr and statusTwoStr are separate strings; nothing here derives either one
             * from status or from the other.
             */
            private String statusStr;
            /**
             * Null when absent; this refund class carries only an id, unlike the refund class in
             * NeedsSendOrderListBean, which also has a status.
             */
            private DataBean.MajorNeedsBean.MajorNeedsRefund majorNeedsRefund;
            private String statusTwoStr;
            /**
             * A long, so it holds counts beyond the int range; it reads 0 when absent.
             */
            private long downSeconds;
            private String finishCode;
            private String serviceCardStatus;
            private String realName;
            private String mobile;
            private String needsPushId;

            public double getAcceptMoney() {
                return acceptMoney;
            }

            public String getAddress() {
                return address;
            }

            public String getAddressName() {
                return addressName;
            }

            public String getAppealId() {
                return appealId;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public String getCommentStatus() {
                return commentStatus;
            }

            public String getConfirmCode() {
                return confirmCode;
            }

            public String getConfirmFinishTime() {
                return confirmFinishTime;
            }

            public String getConfirmFlag() {
                return confirmFlag;
            }

            public String getContactMobile() {
                return contactMobile;
            }

            public String getContactName() {
                return contactName;
            }

            public String getContentCategoryId() {
                return contentCategoryId;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public List<DataBean.MajorNeedsBean.DetailsArrBean> getDetailsArr() {
                return detailsArr;
            }

            public String getDistance() {
                return distance;
            }

            public String getId() {
                return id;
            }

            public String getVoiceUrl() {
                return voiceUrl;
            }

            public String getWorkStartTimeStr() {
                return workStartTimeStr;
            }

            public boolean isHideMobile() {
                return hideMobile;
            }

            public double getLat() {
                return lat;
            }

            public double getLon() {
                return lon;
            }

            public double getTotalMoney() {
                return totalMoney;
            }

            public String getNote() {
                return note;
            }

            public String getNeedsNo() {
                return needsNo;
            }

            public String getCreateTime() {
                return createTime;
            }

            public List<DataBean.MajorNeedsBean.WorkImagesArrBean> getWorkImagesArr() {
                return workImagesArr;
            }

            public String getStatus() {
                return status;
            }

            public String getStatusStr() {
                return statusStr;
            }

            public DataBean.MajorNeedsBean.MajorNeedsRefund getMajorNeedsRefund() {
                return majorNeedsRefund;
            }

            public String getStatusTwoStr() {
                return statusTwoStr;
            }

            public long getDownSeconds() {
                return downSeconds;
            }

            public String getFinishCode() {
                return finishCode;
            }

            public String getServiceCardStatus() {
                return serviceCardStatus;
            }

            public String getRealName() {
                return realName;
            }

            public String getMobile() {
                return mobile;
            }

            public String getNeedsPushId() {
                return needsPushId;
            }

            /**
             * Detail rows keep acceptMoney and subMoney as strings but workCount as a double, so
             * arithmetic that combines subMoney with workCount must parse subMoney first; for
             * example "12.5" parsed and multiplied by 2.0 gives 25.0.
             */
            public static class DetailsArrBean implements Serializable {
                private String acceptMoney;
                private String contentCategoryId;
                private String subCategoryName;
                private String subImageUrl;
                private String subMoney;
                private String unitId;
                private String unitName;
                /**
                 * Defaults to 0.0 when absent.
                 */
                private double workCount;

                public String getAcceptMoney() {
                    return acceptMoney;
                }

                public String getContentCategoryId() {
                    return contentCategoryId;
                }

                public String getSubCategoryName() {
                    return subCategoryName;
                }

                public String getSubImageUrl() {
                    return subImageUrl;
                }

                public String getSubMoney() {
                    return subMoney;
                }

                public String getUnitId() {
                    return unitId;
                }

                public String getUnitName() {
                    return unitName;
                }

                public double getWorkCount() {
                    return workCount;
                }
            }

            /**
             * Serializable because the main record refers to it; without the interface, writing
             * the main record would throw NotSerializableException whenever this field is
             * non-null.
             */
            public static class MajorNeedsRefund implements Serializable {
                private String id;

                public String getId() {
                    return id;
                }
            }

            /**
             * Serializable for the same reason, since these entries sit inside workImagesArr on
             * the main record.
             */
            public static class WorkImagesArrBean implements Serializable {
                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }

        /**
         * Keeps money as a string but payMoney as a double, and holds moneyType and moneyTypeStr
         * as two separate strings; nothing here keeps them in step.
         */
        public static class MajorNeedsMoney implements Serializable {
            private String id;
            private String money;
            private String moneyType;
            private String moneyTypeStr;
            private double payMoney;
            private String tradeNo;

            public String getId() {
                return id;
            }

            public String getMoney() {
                return money;
            }

            public String getMoneyType() {
                return moneyType;
            }

            public String getMoneyTypeStr() {
                return moneyTypeStr;
            }

            public double getPayMoney() {
                return payMoney;
            }

            public String getTradeNo() {
                return tradeNo;
            }
        }

        /**
         * Each contact holds a type, a mobile and a real name, all strings that are null when
         * absent.
         */
        public static class NeedsContactArrBean implements Serializable {
            private String contactType;
            private String mobile;
            private String realName;

            public String getContactType() {
                return contactType;
            }

            public String getMobile() {
                return mobile;
            }

            public String getRealName() {
                return realName;
            }
        }

        /**
         * Each push entry carries its own image list, contact fields and a nested userInfo;
         * distance is a string here too.
         */
        public static class NeedsPushArrBean implements Serializable {
            private List<DataBean.NeedsPushArrBean.AcceptFinishImageArrBean> acceptFinishImageArr;
            private String avatarUrl;
            private String distance;
            private String mobile;
            private String realName;
            private String uid;
            /**
             * Null when absent, so reading getUserInfo().getCommentModel() needs a check at both
             * steps.
             */
            private UserInfoBean userInfo;

            public List<DataBean.NeedsPushArrBean.AcceptFinishImageArrBean> getAcceptFinishImageArr() {
                return acceptFinishImageArr;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public String getDistance() {
                return distance;
            }

            public String getMobile() {
                return mobile;
            }

            public String getRealName() {
                return realName;
            }

            public String getUid() {
                return uid;
            }

            public UserInfoBean getUserInfo() {
                return userInfo;
            }

            public static class UserInfoBean implements Serializable {
                private CommentModelBean commentModel;
                /**
                 * Defaults to false, so an absent value reads the same as an explicit false.
                 */
                private boolean pledgeMoney;

                public CommentModelBean getCommentModel() {
                    return commentModel;
                }

                public boolean isPledgeMoney() {
                    return pledgeMoney;
                }

                /**
                 * Mixes types: goodRate and totalNum are strings while totalScore is a float,
                 * which holds only about seven significant decimal digits.
                 */
                public static class CommentModelBean implements Serializable {
                    private String goodRate;
                    private String totalNum;
                    private float totalScore;

                    public String getGoodRate() {
                        return goodRate;
                    }

                    public String getTotalNum() {
                        return totalNum;
                    }

                    public float getTotalScore() {
                        return totalScore;
                    }
                }
            }

            public static class AcceptFinishImageArrBean implements Serializable {
                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }

        /**
         * Other money rows keep every value as a string, including the amounts and status.
         */
        public static class OtherMoneyList implements Serializable {
            private String acceptMoney;
            private String id;
            private String money;
            private String moneyType;
            private String moneyTypeStr;
            private String remark;
            private String status;

            public String getAcceptMoney() {
                return acceptMoney;
            }

            public String getId() {
                return id;
            }

            public String getMoney() {
                return money;
            }

            public String getMoneyType() {
                return moneyType;
            }

            public String getMoneyTypeStr() {
                return moneyTypeStr;
            }

            public String getRemark() {
                return remark;
            }

            public String getStatus() {
                return status;
            }
        }

        /**
         * Refund rows keep payMoney as a string while MajorNeedsMoney.payMoney is a double, so
         * comparing them needs a parse; for example "30.00" parses to 30.0.
         */
        public static class RefundMoneyList implements Serializable {
            private String acceptMoney;
            /**
             * appealId and needsNo share their names with fields on MajorNeedsBean, but nothing
             * here links a refund row to a main record.
             */
            private String appealId;
            private String moneyTypeStr;
            private String needsNo;
            private String needsRefundId;
            private String payMoney;
            private String remark;

            public String getAcceptMoney() {
                return acceptMoney;
            }

            public String getAppealId() {
                return appealId;
            }

            public String getMoneyTypeStr() {
                return moneyTypeStr;
            }

            public String getNeedsNo() {
                return needsNo;
            }

            public String getNeedsRefundId() {
                return needsRefundId;
            }

            public String getPayMoney() {
                return payMoney;
            }

            public String getRemark() {
                return remark;
            }
        }
    }
}
