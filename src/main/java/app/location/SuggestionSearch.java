/*
 * Runs a keyword suggestion search limited to one city, fills a PoiAdapter with up to ten results
 * and reports the first result's coordinates. The shared instance acts as its own response
 * listener, so its callback and adapter fields hold whatever was set most recently. A response to
 * an earlier search therefore goes to the latest callback and adapter.
 */
package app.location;

import android.content.Context;
import android.text.TextUtils;

import com.fendeza.ddyj.adapter.PoiAdapter;
import com.fendeza.ddyj.maputils.LocationBean;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.SuggestionResultObject;
import com.tencent.map.tools.net.http.HttpResponseListener;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import app.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 根据关键字模糊查询地址
 */
public class SuggestionSearch implements HttpResponseListener {

    private Context context;
    /**
     * Replaced on every searchSuggestion call and read by both response methods, which use it
     * without a null check.
     */
    private SearchCallback callback;

    private SuggestionSearch(Context context) {
        this.context = context.getApplicationContext();
    }

    private static SuggestionSearch instance;

    public static SuggestionSearch getInstance(Context context) {
        if (instance == null) {
            synchronized (SuggestionSearch.class) {
                if (instance == null) {
                    instance = new SuggestionSearch(context);
                }
            }
        }
        return instance;
    }

    public void searchSuggestion(String keyword, String cityName, SearchCallback callback) {
        // Stored before the empty-input check, so a skipped search still replaces the previous
        // callback.
        this.callback = callback;

        // 如果没有关键词或者城市名称，直接返回
        if (TextUtils.isEmpty(keyword) || TextUtils.isEmpty(cityName)) {
            return;
        }

        TencentSearch mSearch;
        mSearch = new TencentSearch(context);
        SuggestionParam suggestionParam = new SuggestionParam(keyword, cityName)
                .pageIndex(1)
                .pageSize(10);

        mSearch.suggestion(suggestionParam, this);
    }

    @Override
    public void onSuccess(int statusCode, Object response) {
        if (response == null) {
            return;
        }
        SuggestionResultObject obj = (SuggestionResultObject) response;
        List<SuggestionResultObject.SuggestionData> list = obj.data;

        if (list == null) {
            return;
        }
        // An empty result list triggers neither the callback nor an adapter update.
        if (list.size() > 0) {
            List<LocationBean> locationBeans = new ArrayList<>();
            for (SuggestionResultObject.SuggestionData data : list) {
                String title = data.title;
                String content = data.address;
                String cityCode = data.adcode;
                LatLng location = data.latLng;
                double lat = location.latitude;
                double lng = location.longitude;
                // Longitude is passed first, as the LocationBean constructor expects, the same as
                // in ReverseGeocodeSearch.
                locationBeans.add(new LocationBean(lng, lat, title, content, cityCode));
            }

            // 中心定位到第一个位置
            callback.onLocation(list.get(0).latLng.latitude, list.get(0).latLng.longitude);
            // The callback gets the first suggestion's coordinates before the list is shown. The
            // adapter must already be set through setAdapter, since it is used without a null
            // check.
            adapter.setItems(locationBeans);
            adapter.notifyDataSetChanged();

            LogUtils.info("TencentSearch", "搜索成功=========");
        }
    }

    @Override
    public void onFailure(int statusCode, String responseString, Throwable throwable) {
        // Forwards the SDK's failure text to the current callback, then logs it.
        callback.onError(responseString);
        LogUtils.info("TencentSearch", "搜索失败=========" + responseString);
    }

    private PoiAdapter adapter;

    public SuggestionSearch setAdapter(PoiAdapter adapter) {
        this.adapter = adapter;
        return this;
    }

    /**
     * onLocation receives latitude, then longitude, and onError receives the failure text.
     */
    public interface SearchCallback {
        void onLocation(double lat, double lng);

        void onError(String message);
    }
}
