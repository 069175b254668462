/*
 * Holds an int code, a String message and a DataBean with pledge amounts and a two-level category
 * tree. Amounts are doubles, modifyCategoryDay and selectCategoryNum are longs, and seleted is an
 * int. Each SecondCategoryListBean has ChildrenBean children and a check flag. That flag is the
 * only field in the file with a setter, so it can be toggled in place after the data arrives.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class CanCategoryInfoBean {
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
         * The pledge amounts are doubles, so sums and comparisons can carry binary rounding error;
         * for example, 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double backAuditingMoney;
        private double canBackPledgeMoney;
        private double diffPledgeMoney;
        private double eachPledgeMoney;
        private double majorPledgeMoney;
        /**
         * This is a long rather than an int, so values beyond 2147483647 still fit.
         */
        private long modifyCategoryDay;
        private List<DataBean.SecondCategoryListBean> secondCategoryList;
        private long selectCategoryNum;
        /**
         * seleted is an int, not a boolean, and its values are not interpreted here.
         */
        private int seleted;
        private double totalPledgeMoney;

        public double getBackAuditingMoney() {
            return backAuditingMoney;
        }

        public double getCanBackPledgeMoney() {
            return canBackPledgeMoney;
        }

        public double getDiffPledgeMoney() {
            return diffPledgeMoney;
        }

        public double getEachPledgeMoney() {
            return eachPledgeMoney;
        }

        public double getMajorPledgeMoney() {
            return majorPledgeMoney;
        }

        public long getModifyCategoryDay() {
            return modifyCategoryDay;
        }

        public List<DataBean.SecondCategoryListBean> getSecondCategoryList() {
            return secondCategoryList;
        }

        public long getSelectCategoryNum() {
            return selectCategoryNum;
        }

        public int getSeleted() {
            return seleted;
        }

        public double getTotalPledgeMoney() {
            return totalPledgeMoney;
        }

        public static class SecondCategoryListBean {
            private String categoryId;
            private String categoryName;
            private List<DataBean.SecondCategoryListBean.ChildrenBean> children;
            /**
             * Defaults to false, and only setCheck changes it.
             */
            private boolean check;

            public String getCategoryId() {
                return categoryId;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public List<DataBean.SecondCategoryListBean.ChildrenBean> getChildren() {
                return children;
            }

            public boolean isCheck() {
                return check;
            }

            /**
             * Changes this row directly. The list returned by getSecondCategoryList holds the same
             * objects, so the change is seen through it.
             */
            public void setCheck(boolean check) {
                this.check = check;
            }

            public static class ChildrenBean {
                private String categoryId;
                private String categoryName;

                public String getCategoryId() {
                    return categoryId;
                }

                public String getCategoryName() {
                    return categoryName;
                }
            }
        }
    }
}
