/* Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps), whose served AAR needs native map libraries that cannot load here:
   a marker's position and icon (nothing is drawn). */
package com.tencent.tencentmap.mapsdk.maps.model;

public class MarkerOptions {
    public MarkerOptions(LatLng position) {
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }
}
