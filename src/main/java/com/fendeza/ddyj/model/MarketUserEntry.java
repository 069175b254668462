/*
 * Holds a list of DataBean points, each a latitude and longitude as doubles. An unfilled point
 * reads 0.0, 0.0 rather than signalling that it is absent.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class MarketUserEntry {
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
        private double lat;
        private double lon;

        public double getLat() {
            return lat;
        }

        public double getLon() {
            return lon;
        }
    }
}
