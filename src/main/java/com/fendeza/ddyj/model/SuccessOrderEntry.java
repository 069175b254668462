/*
 * Details of one order in a single data object: addresses, category names, money, unit, counts, a
 * work-time label, notes, tags, a distance and a truck flag. Most values are strings, so numbers
 * such as money and counts stay as the text the server sent. Only distance is numeric and only
 * truckFlag is boolean; a missing key leaves them at 0.0 and false.
 */
package com.fendeza.ddyj.model;

public class SuccessOrderEntry {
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
        private String address;
        private String categoryName;
        /**
         * The only numeric field in this object; a missing key reads as 0.0, so it cannot be told
         * apart from a true zero distance.
         */
        private double distance;
        private String id;
        /**
         * memberCount and workCount are strings despite holding counts and need parsing before
         * comparison; "10" sorts before "9" as text.
         */
        private String memberCount;
        private String money;
        private String needsType;
        private String note;
        private String parentCategoryName;
        private String receiveAddress;
        /**
         * subTags is a single string, not a list, so any splitting into separate tags is left to
         * the caller.
         */
        private String subTags;
        private String unit;
        /**
         * Defaults to false when the key is missing.
         */
        private boolean truckFlag;
        private String workTimeStr;
        private String workCount;

        public String getAddress() {
            return address;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public double getDistance() {
            return distance;
        }

        public String getId() {
            return id;
        }

        public String getMemberCount() {
            return memberCount;
        }

        public String getMoney() {
            return money;
        }

        public String getNeedsType() {
            return needsType;
        }

        public String getNote() {
            return note;
        }

        public String getParentCategoryName() {
            return parentCategoryName;
        }

        public String getReceiveAddress() {
            return receiveAddress;
        }

        public String getSubTags() {
            return subTags;
        }

        public String getUnit() {
            return unit;
        }

        public boolean isTruckFlag() {
            return truckFlag;
        }

        public String getWorkTimeStr() {
            return workTimeStr;
        }

        public String getWorkCount() {
            return workCount;
        }
    }
}
