/*
 * Holds an int code, a String message and a direct List of DataBean entries. Each entry holds a
 * name and imageUrl, the size values length, width, height, volume with volumeUnit, loads and
 * doubleSeat, and the values initKm, initPrice, perPrice, returnFee, waitTime and overWait.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class ChargesEntry {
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
         * Every field here is a String, even the numeric-looking ones. Callers must parse them
         * before arithmetic and handle null or non-numeric text themselves.
         */
        private String doubleSeat;
        private String height;
        private String imageUrl;
        private String initKm;
        /**
         * initPrice and perPrice are separate Strings, and no total is computed here.
         */
        private String initPrice;
        private String length;
        private String loads;
        private String name;
        private String overWait;
        private String perPrice;
        private String returnFee;
        private String volume;
        private String width;
        /**
         * volumeUnit is kept apart from volume, and nothing here joins them, so callers must
         * combine the two.
         */
        private String volumeUnit;
        private String waitTime;

        public String getDoubleSeat() {
            return doubleSeat;
        }

        public String getHeight() {
            return height;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getInitKm() {
            return initKm;
        }

        public String getInitPrice() {
            return initPrice;
        }

        public String getLength() {
            return length;
        }

        public String getLoads() {
            return loads;
        }

        public String getName() {
            return name;
        }

        public String getOverWait() {
            return overWait;
        }

        public String getPerPrice() {
            return perPrice;
        }

        public String getReturnFee() {
            return returnFee;
        }

        public String getVolume() {
            return volume;
        }

        public String getWidth() {
            return width;
        }

        public String getVolumeUnit() {
            return volumeUnit;
        }

        public String getWaitTime() {
            return waitTime;
        }
    }
}
