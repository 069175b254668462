/*
 * Holds membership data: a back-money amount, a recharge serial, an expiry time and a list of
 * levels. Each level holds a list of plan details. Each detail has a name, an id, an original
 * price string, a numeric price, a rate, a given amount and unit, and a recommend marker. Reaching
 * a price means walking data, then the level list, then the details list, and each step can be
 * null when its key is missing.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class VipEntry {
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
         * A double, so a missing key reads as 0.0.
         */
        private double backMoney;
        private String rechargeSn;
        private String vipExpireTime;
        /**
         * Each element wraps a further list, so the options are two levels deep.
         */
        private List<VipLevelListBean> vipLevelList;

        public double getBackMoney() {
            return backMoney;
        }

        public String getRechargeSn() {
            return rechargeSn;
        }

        public String getVipExpireTime() {
            return vipExpireTime;
        }

        public List<VipLevelListBean> getVipLevelList() {
            return vipLevelList;
        }

        public static class VipLevelListBean {
            /**
             * Null when the key is missing, so guard before iterating.
             */
            private List<DataBean.VipLevelListBean.DetailsBean> details;

            public List<DataBean.VipLevelListBean.DetailsBean> getDetails() {
                return details;
            }

            public static class DetailsBean {
                private String giveNum;
                private String giveUnit;
                private String id;
                private String levelTypeName;
                /**
                 * originalPrice is a string while price is a double, so comparing them needs
                 * parsing; for example, "30" against 25.0 means parsing "30" first.
                 */
                private String originalPrice;
                private double price;
                private String rate;
                /**
                 * recommend is a string marker, not a boolean, so it is tested by its text.
                 */
                private String recommend;

                public String getGiveNum() {
                    return giveNum;
                }

                public String getGiveUnit() {
                    return giveUnit;
                }

                public String getId() {
                    return id;
                }

                public String getLevelTypeName() {
                    return levelTypeName;
                }

                public String getOriginalPrice() {
                    return originalPrice;
                }

                public double getPrice() {
                    return price;
                }

                public String getRate() {
                    return rate;
                }

                public String getRecommend() {
                    return recommend;
                }
            }
        }
    }
}
