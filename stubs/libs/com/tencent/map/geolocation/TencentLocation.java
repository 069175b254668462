/* Stand-in for the Tencent location SDK (com.tencent.map.geolocation), whose served AAR needs a native library and a device:
   a position fix. */
package com.tencent.map.geolocation;

public interface TencentLocation {
    int ERROR_OK = 0;

    String getProvider();

    double getLatitude();

    double getLongitude();

    float getAccuracy();

    String getAddress();

    String getProvince();

    String getCity();

    String getDistrict();

    String getStreet();

    String getStreetNo();

    String getadCode();
}
