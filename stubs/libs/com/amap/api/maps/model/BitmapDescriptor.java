/* Stand-in for the AMap (Gaode) map SDK (com.amap.api.maps), whose served jar needs native map libraries that cannot load here:
   a marker image. */
package com.amap.api.maps.model;

public class BitmapDescriptor {
}
