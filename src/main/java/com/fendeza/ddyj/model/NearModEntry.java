/*
 * Models a response that carries a status code, a message and one data object describing a single
 * item by address, area id, end time, images, coordinates and state name. Every field is private
 * and has only a getter, so values can be filled only from outside by reflection. Any field that
 * is never assigned keeps its Java default of 0, false or null.
 */
package com.fendeza.ddyj.model;

public class NearModEntry {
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

    /**
     * Static nested class, so it can be instantiated without an enclosing NearModEntry; getData
     * returns null when no data object was assigned.
     */
    public static class DataBean {
        private String address;
        private String areaId;
        private String endTime;
        private String id;
        /**
         * Images arrive as one string, not a list, so any splitting is left to the caller.
         */
        private String imgArr;
        private String introduc;
        /**
         * Latitude and longitude are kept as text; callers must parse them and cope with null or
         * non-numeric values.
         */
        private String lat;
        private String lon;
        private String stateName;

        public String getAddress() {
            return address;
        }

        public String getAreaId() {
            return areaId;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getId() {
            return id;
        }

        public String getImgArr() {
            return imgArr;
        }

        public String getIntroduc() {
            return introduc;
        }

        public String getLat() {
            return lat;
        }

        public String getLon() {
            return lon;
        }

        public String getStateName() {
            return stateName;
        }
    }
}
