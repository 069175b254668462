/*
 * Serializable holder for one location: coordinates, a title, descriptive content and an area
 * code. All of them are set once in the constructor and are only read through getters afterwards.
 */
package com.fendeza.ddyj.maputils;

import java.io.Serializable;

public class LocationBean implements Serializable {
    //经度
    private double lon;
    //纬度
    private double lat;

    private String title;

    private String content;

    private String Adcode;

    /**
     * Longitude comes before latitude; both are plain doubles, so swapping them compiles but
     * yields a wrong point.
     */
    public LocationBean(double lon, double lat, String title, String content, String adcode) {
        this.lon = lon;
        this.lat = lat;
        this.title = title;
        this.content = content;
        // The field name differs from the parameter only in case, so this assignment needs no this
        // prefix.
        Adcode = adcode;
    }

    public String getAdcode() {
        return Adcode;
    }

    public String getContent() {
        return content;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getTitle() {
        return title;
    }
}
