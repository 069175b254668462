/* Stand-in for the AMap (Gaode) map SDK (com.amap.api.maps), whose served jar needs native map libraries that cannot load here:
   the map's controls; nothing is drawn, so the switches do nothing. */
package com.amap.api.maps;

public class UiSettings {
    public void setLogoBottomMargin(int margin) {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
