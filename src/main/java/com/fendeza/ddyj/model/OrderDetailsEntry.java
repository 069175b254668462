/*
 * Models an order detail response: code, message and a data object with address, category, amount,
 * type, note, receive address, tags, unit, work count, work time and a truck flag. Two optional
 * nested objects describe a truck category, by size, load, volume and image, and a truck price, by
 * initial and excess distances and prices, amount and total distance. All values except the work
 * count and the flag are strings, and every member has only a getter, so values come from
 * reflective filling. Callers read the nested truck objects only when they are present.
 */
package com.fendeza.ddyj.model;

public class OrderDetailsEntry {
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
         * Null when the order has no truck data; check it before reading any dimension.
         */
        private CategoryTruckBean categoryTruck;
        /**
         * The order amount is text and is separate from the amount inside truckPrice; nothing here
         * keeps them equal.
         */
        private String money;
        private String needsType;
        private String note;
        private String receiveAddress;
        private String subTags;
        /**
         * Null when no truck price was sent; its fields are separate strings, and no total is
         * computed in this class.
         */
        private TruckPriceBean truckPrice;
        private String unit;
        /**
         * Double, so fractional work counts are kept; 0.0 when unset.
         */
        private double workCount;
        private String workTimeStr;
        /**
         * Defaults to false when absent; nothing here links it to whether categoryTruck or
         * truckPrice is null, so callers should check the objects too.
         */
        private boolean truckFlag;

        public String getAddress() {
            return address;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public CategoryTruckBean getCategoryTruck() {
            return categoryTruck;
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

        public String getReceiveAddress() {
            return receiveAddress;
        }

        public String getSubTags() {
            return subTags;
        }

        public TruckPriceBean getTruckPrice() {
            return truckPrice;
        }

        public String getUnit() {
            return unit;
        }

        public double getWorkCount() {
            return workCount;
        }

        public String getWorkTimeStr() {
            return workTimeStr;
        }

        public boolean isTruckFlag() {
            return truckFlag;
        }

        /**
         * Size and load values are stored as raw text, with no unit conversion or validation.
         */
        public static class CategoryTruckBean {
            private String height;
            private String imageUrl;
            private String length;
            private String loads;
            private String volume;
            /**
             * The volume unit is kept apart from the volume, so the two must be combined for
             * display.
             */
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
         * Pricing parts such as initial and excess distances and prices are all strings; any
         * arithmetic requires parsing them and handling null.
         */
        public static class TruckPriceBean {
            private String exceedKm;
            private String exceedPrice;
            private String initKm;
            private String initPrice;
            private String money;
            /**
             * Total distance is given as text, not derived here from the initial and excess
             * distances.
             */
            private String totalKm;

            public String getExceedKm() {
                return exceedKm;
            }

            public String getExceedPrice() {
                return exceedPrice;
            }

            public String getInitKm() {
                return initKm;
            }

            public String getInitPrice() {
                return initPrice;
            }

            public String getMoney() {
                return money;
            }

            public String getTotalKm() {
                return totalKm;
            }
        }
    }
}
