/* Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps), whose served AAR needs native map libraries that cannot load here:
   the map's controls; nothing is drawn, so the switches do nothing. */
package com.tencent.tencentmap.mapsdk.maps;

public class UiSettings {
    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setScaleViewEnabled(boolean enabled) {
    }

    public void setLogoScale(float scale) {
    }

    public void setLogoPosition(int position, int[] margins) {
    }
}
