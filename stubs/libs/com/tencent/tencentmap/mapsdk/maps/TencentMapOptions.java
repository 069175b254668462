/* Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps), whose served AAR needs native map libraries that cannot load here:
   options for a new map view. */
package com.tencent.tencentmap.mapsdk.maps;

public class TencentMapOptions {
}
