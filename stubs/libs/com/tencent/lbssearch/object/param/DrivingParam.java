/* Stand-in for the Tencent map search service (com.tencent.lbssearch), which cannot be reached here:
   a driving route request. */
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class DrivingParam {
    public enum RoadType {
        DEF, ON_MAIN_ROAD, ON_SIDE_ROAD, ON_MAIN_ROAD_BELOW_BRIDGE
    }

    public final LatLng from;
    public final LatLng to;

    public DrivingParam(LatLng from, LatLng to) {
        this.from = from;
        this.to = to;
    }

    public DrivingParam roadType(RoadType roadType) {
        return this;
    }

    public DrivingParam heading(int heading) {
        return this;
    }

    public DrivingParam accuracy(int accuracy) {
        return this;
    }
}
