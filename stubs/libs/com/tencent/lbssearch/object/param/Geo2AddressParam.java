/* Stand-in for the Tencent map search service (com.tencent.lbssearch), which cannot be reached here:
   a reverse-geocoding request. */
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class Geo2AddressParam {
    public final LatLng location;
    public PoiOptions poiOptions = new PoiOptions();

    public Geo2AddressParam(LatLng location) {
        this.location = location;
    }

    public Geo2AddressParam getPoi(boolean getPoi) {
        return this;
    }

    public Geo2AddressParam setPoiOptions(PoiOptions options) {
        poiOptions = options;
        return this;
    }

    public static class PoiOptions {
        public int radius = 1000; // metres, the service's default

        public PoiOptions setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public PoiOptions setPageIndex(int pageIndex) {
            return this;
        }

        public PoiOptions setPolicy(int policy) {
            return this;
        }
    }
}
