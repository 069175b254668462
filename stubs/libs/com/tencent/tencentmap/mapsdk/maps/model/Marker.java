/* Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps), whose served AAR needs native map libraries that cannot load here:
   a marker added to the map. */
package com.tencent.tencentmap.mapsdk.maps.model;

public class Marker {
}
