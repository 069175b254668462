/* Stand-in for the AMap (Gaode) search SDK (com.amap.api.services), whose service cannot be reached here:
   one point of interest. */
package com.amap.api.services.core;

public class PoiItem {
    private String title;
    private String snippet;
    private String adCode;
    private LatLonPoint latLonPoint;

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getAdCode() {
        return adCode;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }
}
