/*
 * Keeps one shared instance that sends keyword tip requests to the AMap search service. On each
 * successful reply it rebuilds both the locations list and the input view's dropdown adapter.
 * setInputView must be called before any reply arrives, because onGetInputtips calls setAdapter on
 * that view. The reply comes back asynchronously through onGetInputtips.
 */
package com.fendeza.ddyj.maputils;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;

import java.util.ArrayList;
import java.util.List;

/**
 * 高德地图根据关键字获取输入提示，显示在输入框的下拉列表里
 */
public class InputTipsTask implements Inputtips.InputtipsListener {

    private Context context;
    private AutoCompleteTextView inputView;
    private List<LocationBean> locations = new ArrayList<>();

    private InputTipsTask(Context context) {
        this.context = context.getApplicationContext();
    }

    private static InputTipsTask instance;

    /**
     * The context is used only on the first call; later calls return the existing instance and
     * ignore it.
     */
    public static InputTipsTask getInstance(Context context) {
        if (instance == null) {
            synchronized (InputTipsTask.class) {
                if (instance == null) {
                    instance = new InputTipsTask(context);
                }
            }
        }
        return instance;
    }

    public void setInputView(AutoCompleteTextView inputView) {
        this.inputView = inputView;
    }

    public void search(String keyword, String city) {
        InputtipsQuery query = new InputtipsQuery(keyword, city);
        query.setCityLimit(false);
        Inputtips inputtips = new Inputtips(context, query);
        inputtips.setInputtipsListener(this);
        inputtips.requestInputtipsAsyn();
    }

    public List<LocationBean> getLocations() {
        return locations;
    }

    @Override
    public void onGetInputtips(List<Tip> tips, int rCode) {
        // Any rCode other than 1000 returns early, leaving the previous locations and dropdown
        // unchanged.
        if (rCode != 1000) {
            return;
        }
        // A new list replaces the old one instead of clearing it, so a list obtained earlier from
        // getLocations keeps the previous results.
        locations = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (Tip tip : tips) {
            LatLonPoint point = tip.getPoint();
            // Tips without coordinates are skipped in both lists, so dropdown row i matches
            // locations.get(i). For example, three tips with the second lacking a point give two
            // rows, and row 1 is the third tip.
            if (point == null) {
                continue;
            }
            locations.add(new LocationBean(point.getLongitude(), point.getLatitude(), tip.getName(), tip.getDistrict(), tip.getAdcode()));
            names.add(tip.getName());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names);
        inputView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
