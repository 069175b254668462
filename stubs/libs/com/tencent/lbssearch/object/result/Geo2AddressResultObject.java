/* Stand-in for the Tencent map search service (com.tencent.lbssearch), which cannot be reached here:
   a reverse-geocoding answer. */
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.Poi;

import java.util.ArrayList;
import java.util.List;

public class Geo2AddressResultObject {
    public ReverseAddressResult result = new ReverseAddressResult();

    public static class ReverseAddressResult {
        public List<Poi> pois = new ArrayList<>();
        public AdInfo ad_info = new AdInfo();
    }

    public static class AdInfo {
        public String adcode = "";
    }
}
