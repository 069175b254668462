/*
 * Immutable latitude and longitude pair that GeocodeLookup turns into a map point.
 */
package app.location;

/**
 * 描述：位置信息
 */
public class Coordinate {
    private final double longitude;
    private final double latitude;

    /**
     * Takes latitude first and longitude second.
     */
    public Coordinate(double lat, double lon) {
        this.longitude = lon;
        this.latitude = lat;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
