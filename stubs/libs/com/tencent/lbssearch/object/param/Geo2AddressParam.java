/* Stand-in for the Tencent map search service (com.tencent.lbssearch), which cannot be reached here:
   a reverse-geocoding request. */
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class Geo2AddressParam {
    public Geo2AddressParam(LatLng location) {
    }

    public Geo2AddressParam getPoi(boolean getPoi) {
        return this;
    }

    public Geo2AddressParam setPoiOptions(PoiOptions options) {
        return this;
    }

    public static class PoiOptions {
        public PoiOptions setRadius(int radius) {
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
