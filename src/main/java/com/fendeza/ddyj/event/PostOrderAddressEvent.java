/*
 * Immutable LiveEvent holding a display address, latitude, longitude and adcode. All four are
 * fixed by the constructor and exposed as public final fields.
 */
package com.fendeza.ddyj.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

public class PostOrderAddressEvent implements LiveEvent {
    public final String displayAddress;
    public final double lat;
    public final double lon;
    public final String adcode;

    public PostOrderAddressEvent(String address, double lat, double lon, String adcode) {
        this.displayAddress = address;
        this.lat = lat;
        this.lon = lon;
        this.adcode = adcode;
    }
}
