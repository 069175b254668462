/* Stand-in for the AMap (Gaode) search SDK (com.amap.api.services), whose service cannot be reached here:
   one page of POI search results. */
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiResult {
    private final ArrayList<PoiItem> pois = new ArrayList<>();

    public ArrayList<PoiItem> getPois() {
        return pois;
    }
}
