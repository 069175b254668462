/* Stand-in for the Tencent map search service (com.tencent.lbssearch), which cannot be reached here:
   a driving route answer. */
package com.tencent.lbssearch.object.result;

import java.util.ArrayList;
import java.util.List;

public class DrivingResultObject {
    public DrivingResult result = new DrivingResult();

    public static class DrivingResult {
        public List<Route> routes = new ArrayList<>();
    }

    public static class Route {
        public float distance;
    }
}
