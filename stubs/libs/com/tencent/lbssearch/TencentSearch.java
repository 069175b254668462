/* Stand-in for the Tencent map search service (com.tencent.lbssearch), which cannot be reached here:
   it searches PLACES below, a short seed list of places an operator would have entered (title, address,
   adcode, position), around the location stand-in's default position (北京市东城区东长安街) and elsewhere.
   suggestion answers the places of the asked city (their address holds its name) whose title or address
   holds the keyword; geo2address answers the places within the asked POI radius of the point, nearest
   first, with the nearest one's adcode; getRoutePlan answers one route as long as the straight line
   between its two points. Answers come on the main Looper. */
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.Poi;
import com.tencent.lbssearch.object.param.DrivingParam;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.DrivingResultObject;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.SuggestionResultObject;
import com.tencent.map.tools.net.http.HttpResponseListener;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.Comparator;
import java.util.List;

public class TencentSearch {
    private static final List<Place> PLACES = List.of(
            new Place("天安门", "北京市东城区东长安街", "110101", 39.9087, 116.3975),
            new Place("天安门广场", "北京市东城区广场东侧路", "110101", 39.9072, 116.3976),
            new Place("中山公园", "北京市东城区中华路4号", "110101", 39.9093, 116.3958),
            new Place("王府井百货大楼", "北京市东城区王府井大街255号", "110101", 39.9142, 116.4109),
            new Place("北京西站", "北京市丰台区莲花池东路118号", "110106", 39.8946, 116.3220),
            new Place("北京南站", "北京市丰台区永外大街车站路12号", "110106", 39.8652, 116.3786),
            new Place("武汉站", "湖北省武汉市洪山区白云路", "420111", 30.6074, 114.4241));

    private final Handler handler = new Handler(Looper.getMainLooper());

    public TencentSearch(Context context) {
    }

    public void geo2address(Geo2AddressParam param, HttpResponseListener<? super Geo2AddressResultObject> listener) {
        Geo2AddressResultObject answer = new Geo2AddressResultObject();
        List<Place> near = PLACES.stream().filter(p -> p.metres(param.location) <= param.poiOptions.radius)
                .sorted(Comparator.comparingDouble(p -> p.metres(param.location))).toList();
        for (Place p : near) {
            Poi poi = new Poi();
            poi.title = p.title;
            poi.address = p.address;
            poi.latLng = new LatLng(p.lat, p.lon);
            answer.result.pois.add(poi);
        }
        if (!near.isEmpty()) {
            answer.result.ad_info.adcode = near.get(0).adcode;
        }
        handler.post(() -> listener.onSuccess(200, answer));
    }

    public void suggestion(SuggestionParam param, HttpResponseListener<? super SuggestionResultObject> listener) {
        SuggestionResultObject answer = new SuggestionResultObject();
        for (Place p : PLACES) {
            if (p.address.contains(param.region) && (p.title.contains(param.keyword) || p.address.contains(param.keyword))) {
                SuggestionResultObject.SuggestionData d = new SuggestionResultObject.SuggestionData();
                d.title = p.title;
                d.address = p.address;
                d.adcode = p.adcode;
                d.latLng = new LatLng(p.lat, p.lon);
                answer.data.add(d);
            }
        }
        handler.post(() -> listener.onSuccess(200, answer));
    }

    public void getRoutePlan(DrivingParam param, HttpResponseListener<? super DrivingResultObject> listener) {
        DrivingResultObject answer = new DrivingResultObject();
        DrivingResultObject.Route route = new DrivingResultObject.Route();
        route.distance = (float) new Place("", "", "", param.from.latitude, param.from.longitude).metres(param.to);
        answer.result.routes.add(route);
        handler.post(() -> listener.onSuccess(200, answer));
    }

    private record Place(String title, String address, String adcode, double lat, double lon) {
        /** Metres to a point, on a flat map around this place (the seed's distances are short). */
        double metres(LatLng to) {
            return 111_195 * Math.hypot(lat - to.latitude, (lon - to.longitude) * Math.cos(Math.toRadians(lat)));
        }
    }
}
