/* Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps), whose served AAR needs native map libraries that cannot load here:
   where the camera looks and how far it is zoomed. */
package com.tencent.tencentmap.mapsdk.maps.model;

public class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
