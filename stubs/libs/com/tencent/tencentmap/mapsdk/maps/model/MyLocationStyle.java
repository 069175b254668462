/* Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps), whose served AAR needs native map libraries that cannot load here:
   how the own-position marker would be drawn. */
package com.tencent.tencentmap.mapsdk.maps.model;

public class MyLocationStyle {
    public MyLocationStyle strokeWidth(int strokeWidth) {
        return this;
    }

    public MyLocationStyle fillColor(int fillColor) {
        return this;
    }
}
