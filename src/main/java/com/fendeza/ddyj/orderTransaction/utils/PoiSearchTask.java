/*
 * Runs an asynchronous Amap POI keyword search around a coordinate and fills the map screen's
 * PoiAdapter with the hits. One shared instance holds the application context and a weak reference
 * to the adapter. Callers set the adapter with setAdapter and then call onSearch. The SDK later
 * calls onPoiSearched on this object, which turns each PoiItem into a LocationBean and refreshes
 * the adapter if it is still reachable.
 */
package com.fendeza.ddyj.orderTransaction.utils;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.fendeza.ddyj.maputils.LocationBean;
import com.fendeza.ddyj.orderTransaction.activity.MapViewActivity.PoiAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 高德地图根据经纬度搜索周边POI，结果交给地图页的列表
 */
public class PoiSearchTask implements PoiSearch.OnPoiSearchListener {

    private Context context;

    private PoiSearchTask(Context context) {
        // The shared static instance can outlive any one screen, so it keeps the application
        // context rather than the caller's.
        this.context = context.getApplicationContext();
    }

    private static PoiSearchTask instance;

    public static PoiSearchTask getInstance(Context context) {
        if (instance == null) {
            synchronized (PoiSearchTask.class) {
                if (instance == null) {
                    instance = new PoiSearchTask(context);
                }
            }
        }
        return instance;
    }

    /**
     * The reference is weak so the shared instance does not keep the adapter, and through it the
     * screen, from being collected.
     */
    private WeakReference<PoiAdapter> adapter;

    public PoiSearchTask setAdapter(PoiAdapter adapter) {
        this.adapter = new WeakReference<>(adapter);
        return this;
    }

    public void onSearch(String keyword, String city, double latitude, double longitude) {
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", city);
        PoiSearch poiSearch = new PoiSearch(context, query);
        // Limits the search to a radius of 1000 around the given point.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), 1000));
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // Any code other than 1000, or a null result, is dropped without notice, so the adapter
        // keeps its old rows.
        if (rCode != 1000 || result == null) {
            return;
        }
        List<LocationBean> locationBeans = new ArrayList<>();
        for (PoiItem poi : result.getPois()) {
            LatLonPoint point = poi.getLatLonPoint();
            // LocationBean takes longitude before latitude.
            locationBeans.add(new LocationBean(point.getLongitude(), point.getLatitude(), poi.getTitle(), poi.getSnippet(), poi.getAdCode()));
        }
        PoiAdapter poiAdapter = adapter == null ? null : adapter.get();
        if (poiAdapter == null) {
            return;
        }
        poiAdapter.setData(locationBeans);
        poiAdapter.notifyDataSetChanged();
    }
}
