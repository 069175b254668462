/*
 * Models a response whose data object gathers several parts of one record: a comment summary, a
 * score block, user details, a list of promise entries, category info and a boolean flag. Each
 * part is its own nested class, reached through a getter on DataBean. Any object part can be null
 * when absent, so callers check each one before reading deeper. Everything is read-only, and
 * nothing in these classes assigns a field.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class HomeInfoEntry {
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
        private CommentModelBean commentModel;
        private CreditUserModelBean creditUserModel;
        private DdUserBean ddUser;
        private List<DataBean.ServicePromisesBean> servicePromises;
        private DataBean.UserCategoryInfoBean userCategoryInfo;
        /**
         * Primitive boolean, so an absent value reads as false.
         */
        private boolean pledgeMoney;

        public CommentModelBean getCommentModel() {
            return commentModel;
        }

        public CreditUserModelBean getCreditUserModel() {
            return creditUserModel;
        }

        public DdUserBean getDdUser() {
            return ddUser;
        }

        public List<DataBean.ServicePromisesBean> getServicePromises() {
            return servicePromises;
        }

        public DataBean.UserCategoryInfoBean getUserCategoryInfo() {
            return userCategoryInfo;
        }

        public boolean isPledgeMoney() {
            return pledgeMoney;
        }

        public static class CommentModelBean {
            /**
             * The types are mixed: goodRate is a double defaulting to 0.0, noPromiseNum an int
             * defaulting to 0, and totalNum a string defaulting to null. Any arithmetic across
             * them needs totalNum parsed first.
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
             * Kept as a string here, unlike the float score in CreditUserInfoBean, so numeric use
             * needs parsing.
             */
            private String creditScore;

            public String getCreditScore() {
                return creditScore;
            }
        }

        /**
         * Every detail, including age, is a string, so a numeric check on age needs parsing first.
         */
        public static class DdUserBean {
            private String age;
            private String avatarUrl;
            private String idcardVerify;
            private String introduction;
            private String lastShortAddress;
            private String mobile;
            private String realName;
            private String sex;

            public String getAge() {
                return age;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public String getIdcardVerify() {
                return idcardVerify;
            }

            public String getIntroduction() {
                return introduction;
            }

            public String getLastShortAddress() {
                return lastShortAddress;
            }

            public String getMobile() {
                return mobile;
            }

            public String getRealName() {
                return realName;
            }

            public String getSex() {
                return sex;
            }
        }

        public static class ServicePromisesBean {
            /**
             * Reaching the text takes two null checks: first the element's article, then its
             * description and keywords.
             */
            private ArticleBean article;

            public ArticleBean getArticle() {
                return article;
            }

            public static class ArticleBean {
                private String description;
                private String keywords;

                public String getDescription() {
                    return description;
                }

                public String getKeywords() {
                    return keywords;
                }
            }
        }

        public static class UserCategoryInfoBean {
            /**
             * canCategory and goodAtCategory are single strings; any list structure inside them is
             * not parsed here.
             */
            private String canCategory;
            private String goodAtCategory;

            public String getCanCategory() {
                return canCategory;
            }

            public String getGoodAtCategory() {
                return goodAtCategory;
            }
        }
    }
}
