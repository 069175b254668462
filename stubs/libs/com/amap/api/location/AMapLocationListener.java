/* Stand-in for the AMap (Gaode) location SDK (com.amap.api.location), which needs a device and the AMap service:
   receives position fixes. */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
