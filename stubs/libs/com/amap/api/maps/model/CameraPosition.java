/* Stand-in for the AMap (Gaode) map SDK (com.amap.api.maps), whose served jar needs native map libraries that cannot load here:
   where the camera looks and how far it is zoomed. */
package com.amap.api.maps.model;

public class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
