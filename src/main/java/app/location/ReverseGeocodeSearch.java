/*
 * Turns a coordinate into a list of nearby points of interest and loads them into a PoiAdapter.
 * The shared instance acts as its own response listener. reverseGeocode sends the request, and
 * onSuccess converts each POI into a LocationBean and refreshes whichever adapter setAdapter last
 * set.
 */
package app.location;

import android.content.Context;

import com.fendeza.ddyj.adapter.PoiAdapter;
import com.fendeza.ddyj.maputils.LocationBean;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.Poi;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.map.tools.net.http.HttpResponseListener;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * 根据坐标反向解析地址列表
 */
public class ReverseGeocodeSearch implements HttpResponseListener {

    private Context context;

    private ReverseGeocodeSearch(Context context) {
        this.context = context.getApplicationContext();
    }

    private static ReverseGeocodeSearch instance;

    /**
     * Creates the single instance lazily, and only the first caller's context is kept.
     */
    public static ReverseGeocodeSearch getInstance(Context context) {
        if (instance == null) {
            synchronized (ReverseGeocodeSearch.class) {
                if (instance == null) {
                    instance = new ReverseGeocodeSearch(context);
                }
            }
        }
        return instance;
    }

    /**
     * setAdapter must be called before a response arrives, because onSuccess uses the adapter
     * without a null check.
     */
    public void reverseGeocode(double latitude, double longitude) {
        LatLng location = new LatLng(latitude, longitude);
        TencentSearch mSearch;
        mSearch = new TencentSearch(context);
        // This requests the first POI page.
        Geo2AddressParam geo2AddressParam = new Geo2AddressParam(location)
                .getPoi(true).setPoiOptions(new Geo2AddressParam.PoiOptions()
                        .setRadius(200)
                        .setPageIndex(1)
                        .setPolicy(2));

        mSearch.geo2address(geo2AddressParam, this);
    }

    @Override
    public void onSuccess(int statusCode, Object response) {
        if (response == null) {
            return;
        }
        Geo2AddressResultObject obj = (Geo2AddressResultObject) response;
        Geo2AddressResultObject.ReverseAddressResult result = obj.result;
        List<Poi> pois = result.pois;
        if (pois == null) {
            return;
        }
        // The district code is taken once from the response's administrative info and given to
        // every LocationBean, not read from each POI.
        String cityCode = result.ad_info.adcode;
        // An empty POI list leaves the adapter and its current items untouched.
        if (pois.size() > 0) {
            ArrayList<LocationBean> locationBeanList = new ArrayList<>();
            for (Poi poi : pois) {
                LatLng latLng = poi.latLng; // 地标位置的坐标
                double lat = latLng.latitude;
                double lng = latLng.longitude;
                String title = poi.title; // 地标名称
                String address = poi.address; // 地址
                // LocationBean takes longitude before latitude.
                locationBeanList.add(new LocationBean(lng, lat, title, address, cityCode));
            }
            adapter.setItems(locationBeanList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Failures are ignored, and the adapter keeps its previous items.
     */
    @Override
    public void onFailure(int statusCode, String responseString, Throwable throwable) {

    }

    private PoiAdapter adapter;

    /**
     * Returns this so the call can be chained after getInstance.
     */
    public ReverseGeocodeSearch setAdapter(PoiAdapter adapter) {
        this.adapter = adapter;
        return this;
    }
}
