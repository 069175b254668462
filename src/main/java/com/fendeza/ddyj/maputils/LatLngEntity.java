/*
 * Immutable latitude/longitude pair. The constructor takes latitude first, then longitude, and
 * there are no setters.
 */
package com.fendeza.ddyj.maputils;

public class LatLngEntity {

    private double latitude;
    private double longitude;

    public LatLngEntity(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
