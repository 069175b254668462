/* Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps), whose served AAR needs native map libraries that cannot load here:
   makes marker images. */
package com.tencent.tencentmap.mapsdk.maps.model;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor();
    }
}
