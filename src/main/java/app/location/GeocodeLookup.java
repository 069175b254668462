/*
 * Looks up the address of the nearest point of interest around a Coordinate and reports it to a
 * caller-supplied callback. getInstance hands out a shared instance that holds the application
 * context. Each geocodeAddress call builds its own search client and request, so calls share
 * nothing but that context. Results arrive asynchronously through the SDK listener.
 */
package app.location;

import android.content.Context;

import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.Poi;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.map.tools.net.http.HttpResponseListener;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

/**
 * 腾讯地图逆地址解析工具（调用腾讯接口获取得到位置信息）
 */
public class GeocodeLookup {

    private Context context;

    public GeocodeLookup(Context context) {
        // Keeps the application context rather than the one passed in, so the shared instance does
        // not hold on to a shorter-lived context.
        this.context = context.getApplicationContext();
    }

    private static GeocodeLookup instance;

    /**
     * Creates the instance lazily with a double check. The context argument is only used on the
     * first call. The constructor is public, so separate instances can still be made.
     */
    public static GeocodeLookup getInstance(Context context) {
        if (instance == null) {
            synchronized (GeocodeLookup.class) {
                if (instance == null) {
                    instance = new GeocodeLookup(context);
                }
            }
        }
        return instance;
    }

    public void geocodeAddress(Coordinate coordinate, AddressCallback callback) {

        // A null coordinate answers at once with an empty string and sends no request.
        if (coordinate == null) {
            callback.onAddress("");
            return;
        }

        LatLng location = new LatLng(coordinate.getLatitude(), coordinate.getLongitude());
        TencentSearch mSearch;
        mSearch = new TencentSearch(context);

        Geo2AddressParam geo2AddressParam = new Geo2AddressParam(location)
                .getPoi(true).setPoiOptions(new Geo2AddressParam.PoiOptions()
                        .setRadius(200)
                        .setPageIndex(1)
                        .setPolicy(2));

        mSearch.geo2address(geo2AddressParam, new HttpResponseListener() {

            @Override
            public void onSuccess(int statusCode, Object response) {
                // The callback fires only when the response holds a non-empty POI list. A null
                // response, a null or empty list, or a failed request produces no callback at all.
                if (response == null) {
                    return;
                }
                Geo2AddressResultObject obj = (Geo2AddressResultObject) response;
                List<Poi> poiList = obj.result.pois;

                if (poiList == null) {
                    return;
                }
                if (poiList.size() > 0) {
                    String address = poiList.get(0).address;
                    callback.onAddress(address);
                }
            }

            @Override
            public void onFailure(int statusCode, String responseString, Throwable throwable) {
            }
        });
    }

    public interface AddressCallback {
        void onAddress(String address);
    }
}
