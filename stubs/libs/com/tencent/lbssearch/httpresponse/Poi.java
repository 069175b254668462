/* Stand-in for the Tencent map search service (com.tencent.lbssearch), which cannot be reached here:
   a point of interest in a search answer. */
package com.tencent.lbssearch.httpresponse;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class Poi {
    public String title;
    public String address;
    public LatLng latLng;
}
