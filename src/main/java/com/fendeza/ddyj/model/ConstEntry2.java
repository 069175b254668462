/*
 * Models a response whose data is a list of category entries, each with an id, a name, tag text, a
 * flag and an optional nested block of dimension and image strings. Every field except selected is
 * read-only here. selected is the one value callers can change, so a list can track which entries
 * are picked without altering the received content.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class ConstEntry2 {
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
        private String id;
        private String name;
        private String subTags;
        /**
         * Defaults to false; setSelected is the only writer of this field in the class.
         */
        private boolean selected;
        private boolean truckFlag;
        /**
         * Null when absent, so check it before reading the nested dimension strings.
         */
        private DataBean.CategoryTruckBean categoryTruck;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSubTags() {
            return subTags;
        }

        public boolean isSelected() {
            return selected;
        }

        public boolean isTruckFlag() {
            return truckFlag;
        }

        public DataBean.CategoryTruckBean getCategoryTruck() {
            return categoryTruck;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /**
         * Every measurement is kept as a string, so any arithmetic on it needs parsing first.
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
    }
}
