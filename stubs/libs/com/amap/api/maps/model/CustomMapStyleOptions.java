/* Stand-in for the AMap (Gaode) map SDK (com.amap.api.maps), whose served jar needs native map libraries that cannot load here:
   a custom map style (the map draws no tiles, so it changes nothing). */
package com.amap.api.maps.model;

public class CustomMapStyleOptions {
    public CustomMapStyleOptions setEnable(boolean enable) {
        return this;
    }

    public CustomMapStyleOptions setStyleData(byte[] styleData) {
        return this;
    }
}
