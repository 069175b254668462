/* Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps), whose served AAR needs native map libraries that cannot load here:
   a camera move: a new target and zoom. */
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class CameraUpdate {
    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
