/*
 * Models a response listing categories, each with an id, name, type, two tag strings, a flag and
 * an optional nested block of dimensions and numeric values. Compared with the category entry in
 * ConstEntry2, the nested block adds three doubles and the item adds type and unitTags. This item
 * has no selected state, so every field here is read-only.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class ConstrEntrry {
    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null when the item carries no nested block; check it before calling the block's getters.
         */
        private CategoryTruckBean categoryTruck;
        private String id;
        private String name;
        private String subTags;
        private String type;
        private String unitTags;
        /**
         * Primitive boolean, so an absent value reads as false rather than null.
         */
        private boolean truckFlag;

        public CategoryTruckBean getCategoryTruck() {
            return categoryTruck;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSubTags() {
            return subTags;
        }

        public String getType() {
            return type;
        }

        public String getUnitTags() {
            return unitTags;
        }

        public boolean isTruckFlag() {
            return truckFlag;
        }

        public static class CategoryTruckBean {
            private String height;
            private String imageUrl;
            /**
             * initKm, initPrice and perPrice are primitive doubles, so a missing value reads as
             * 0.0 and cannot be told apart from a real zero.
             */
            private double initKm;
            private double initPrice;
            /**
             * Length, height, width, loads and volume stay strings, unlike the three doubles, so
             * they need parsing before any arithmetic.
             */
            private String length;
            private String loads;
            private double perPrice;
            private String volume;
            private String volumeUnit;
            private String width;

            public String getHeight() {
                return height;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public double getInitKm() {
                return initKm;
            }

            public double getInitPrice() {
                return initPrice;
            }

            public String getLength() {
                return length;
            }

            public String getLoads() {
                return loads;
            }

            public double getPerPrice() {
                return perPrice;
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
    }
}
