/*
 * Read-only holder for a reply whose DataBean holds a join total, an int status and a list of
 * NeedsPushListBean rows. Each row carries personal and distance details as strings plus a
 * UserInfoBean. That bean nests a CommentModelBean of rating figures, a CreditUserModelBean of
 * credit and star scores, and a pledgeMoney flag. Nothing in the class assigns fields, so each
 * keeps its Java default until filled reflectively.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class PushUserOrderEntry {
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
         * This int count is kept apart from the list, so it need not equal needsPushList.size();
         * the class never compares them.
         */
        private int joinCountTotal;
        /**
         * Starts null and nothing here substitutes an empty list, so guard before iterating.
         */
        private List<DataBean.NeedsPushListBean> needsPushList;
        private int status;

        public int getJoinCountTotal() {
            return joinCountTotal;
        }

        public List<DataBean.NeedsPushListBean> getNeedsPushList() {
            return needsPushList;
        }

        public int getStatus() {
            return status;
        }

        public static class NeedsPushListBean {
            private String age;
            private String avatarUrl;
            /**
             * Distance, age and sex are strings here, unlike the double distance in
             * PushNeedsEntry, so sorting by distance needs parsing.
             */
            private String distance;
            private String idcardVerify;
            private String mobile;
            private String needsId;
            private String realName;
            private String sex;
            private String type;
            private String uid;
            /**
             * Null unless filled; reaching the comment or credit models takes two null checks in
             * turn.
             */
            private UserInfoBean userInfo;

            public String getAge() {
                return age;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public String getDistance() {
                return distance;
            }

            public String getIdcardVerify() {
                return idcardVerify;
            }

            public String getMobile() {
                return mobile;
            }

            public String getNeedsId() {
                return needsId;
            }

            public String getRealName() {
                return realName;
            }

            public String getSex() {
                return sex;
            }

            public String getType() {
                return type;
            }

            public String getUid() {
                return uid;
            }

            public UserInfoBean getUserInfo() {
                return userInfo;
            }

            public static class UserInfoBean {
                private CommentModelBean commentModel;
                private CreditUserModelBean creditUserModel;
                private boolean pledgeMoney;

                public CommentModelBean getCommentModel() {
                    return commentModel;
                }

                public CreditUserModelBean getCreditUserModel() {
                    return creditUserModel;
                }

                public boolean isPledgeMoney() {
                    return pledgeMoney;
                }

                public static class CommentModelBean {
                    /**
                     * goodRate is a double, totalNum a string and noPromiseNum an int, so these
                     * three figures need different handling.
                     */
                    private double goodRate;
                    private int noPromiseNum;
                    private String totalNum;

                    public double getGoodRate() {
                        return goodRate;
                    }

                    public int getNoPromiseNum() {
                        return noPromiseNum;
                    }

                    public String getTotalNum() {
                        return totalNum;
                    }
                }

                public static class CreditUserModelBean {
                    /**
                     * creditScore is text, but starScore is a float that defaults to 0.0 when
                     * unfilled.
                     */
                    private String creditScore;
                    private float starScore;

                    public String getCreditScore() {
                        return creditScore;
                    }

                    public float getStarScore() {
                        return starScore;
                    }
                }
            }
        }
    }
}
