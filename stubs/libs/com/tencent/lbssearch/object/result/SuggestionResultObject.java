/* Stand-in for the Tencent map search service (com.tencent.lbssearch), which cannot be reached here:
   a keyword suggestion answer. */
package com.tencent.lbssearch.object.result;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class SuggestionResultObject {
    public List<SuggestionData> data = new ArrayList<>();

    public static class SuggestionData {
        public String title;
        public String address;
        public String adcode;
        public LatLng latLng;
    }
}
