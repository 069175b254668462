/*
 * Read-only holder for one detailed need record. Its DataBean groups location (address,
 * addressName, lat, lon, distance), category, contact and poster details, money and workload
 * figures, status flags, and a receive address and voice URL. CategoryTruckBean (truck size
 * values) and AcceptPushBean (a uid) are nested inside DataBean. TruckPriceBean is declared at the
 * top level, and in the shown code only DataBean.truckPrice refers to it. The class assigns
 * nothing, so every field keeps its Java default until filled reflectively.
 */
package com.fendeza.ddyj.model;

public class PushNeedsEntry {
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
         * Null unless filled; check getAcceptPush() before calling getUid() on it.
         */
        private DataBean.AcceptPushBean acceptPush;
        private String address;
        private String addressName;
        private String avatarUrl;
        private String categoryName;
        private CategoryTruckBean categoryTruck;
        private String contactMobile;
        /**
         * These doubles default to 0.0, so an unfilled distance, lat or lon reads as a real zero
         * value rather than as absent.
         */
        private double distance;
        private String id;
        private double lat;
        private double lon;
        /**
         * Kept as a string, unlike workCount, so arithmetic needs parsing with a guard for null
         * text.
         */
        private String memberCount;
        private TruckPriceBean truckPrice;
        private String parentCategoryId;
        private String realName;
        private String parentCategoryName;
        private String subTags;
        /**
         * A double, so fractional counts such as 1.5 keep their fraction; the unit is held as a
         * separate string.
         */
        private double workCount;
        private String unit;
        private String needsType;
        /**
         * minMoney and money are both doubles and independent fields; the class checks no ordering
         * between them.
         */
        private double minMoney;
        private double money;
        private String workTimeStr;
        private String note;
        /**
         * Held as a long while scoreStatus is a string, so the two status values are compared in
         * different ways.
         */
        private long status;
        /**
         * Both boolean flags in this bean default to false when unfilled.
         */
        private boolean hideMobile;
        private String scoreStatus;
        private String receiveAddress;
        private String receiveAddressName;
        private boolean truckFlag;
        private String voiceUrl;

        public DataBean.AcceptPushBean getAcceptPush() {
            return acceptPush;
        }

        public String getAddress() {
            return address;
        }

        public String getAddressName() {
            return addressName;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public CategoryTruckBean getCategoryTruck() {
            return categoryTruck;
        }

        public String getContactMobile() {
            return contactMobile;
        }

        public double getDistance() {
            return distance;
        }

        public String getId() {
            return id;
        }

        public double getLat() {
            return lat;
        }

        public double getLon() {
            return lon;
        }

        public String getMemberCount() {
            return memberCount;
        }

        public TruckPriceBean getTruckPrice() {
            return truckPrice;
        }

        public String getParentCategoryId() {
            return parentCategoryId;
        }

        public String getRealName() {
            return realName;
        }

        public String getParentCategoryName() {
            return parentCategoryName;
        }

        public String getSubTags() {
            return subTags;
        }

        public double getWorkCount() {
            return workCount;
        }

        public String getUnit() {
            return unit;
        }

        public String getNeedsType() {
            return needsType;
        }

        public double getMinMoney() {
            return minMoney;
        }

        public double getMoney() {
            return money;
        }

        public String getWorkTimeStr() {
            return workTimeStr;
        }

        public String getNote() {
            return note;
        }

        public long getStatus() {
            return status;
        }

        public boolean isHideMobile() {
            return hideMobile;
        }

        public String getScoreStatus() {
            return scoreStatus;
        }

        public String getReceiveAddress() {
            return receiveAddress;
        }

        public String getReceiveAddressName() {
            return receiveAddressName;
        }

        public boolean isTruckFlag() {
            return truckFlag;
        }

        public String getVoiceUrl() {
            return voiceUrl;
        }

        /**
         * Every truck size value is a string, load and volume included, with volumeUnit kept
         * apart, so numeric use needs parsing.
         */
        public static class CategoryTruckBean {
            private String height;
            private String imageUrl;
            private String length;
            private String loads;
            private String volume;
            private String volumeUnit;
            private String width;

            public String getHeight() {
                return height;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getLength() {
                return length;
            }

            public String getLoads() {
                return loads;
            }

            public String getVolume() {
                return volume;
            }

            public String getVolumeUnit() {
                return volumeUnit;
            }

            public String getWidth() {
                return width;
            }
        }

        /**
         * Wraps only a uid string.
         */
        public static class AcceptPushBean {
            private String uid;

            public String getUid() {
                return uid;
            }
        }
    }

    /**
     * Declared on PushNeedsEntry rather than inside DataBean, so code names it
     * PushNeedsEntry.TruckPriceBean; DataBean.truckPrice holds one.
     */
    public static class TruckPriceBean {
        /**
         * Every value here, money included, is a string; the class parses and computes nothing, so
         * numeric use needs each one parsed first.
         */
        private String totalKm;
        private String initPrice;
        private String initKm;
        private String exceedKm;
        private String exceedPrice;
        private String money;

        public String getTotalKm() {
            return totalKm;
        }

        public String getInitPrice() {
            return initPrice;
        }

        public String getInitKm() {
            return initKm;
        }

        public String getExceedKm() {
            return exceedKm;
        }

        public String getExceedPrice() {
            return exceedPrice;
        }

        public String getMoney() {
            return money;
        }
    }
}
