/*
 * A location-picking screen: an AMap map centres on the device's location fix, and each time the
 * camera stops it lists points of interest around the map centre, while typing in the search field
 * offers keyword input tips. Tapping a row stores its coordinates in PrefsHelper and finishes with
 * RESULT_OK, carrying the "address", "adCode" and "addressTitle" extras. The map calls activate
 * and deactivate to start and stop the AMapLocationClient; each fix updates mLatitude and
 * mLongitude and moves the camera, which in turn runs onCameraChangeFinish. The one ListView
 * switches between two modes: PoiAdapter, filled by PoiSearchTask, and a SimpleAdapter built in
 * onGetInputtips with its own click listener; onCameraChangeFinish switches it back to the first.
 * mAdCode is shared state, written by location fixes and by reverse-geocode tips and read when a
 * PoiAdapter row is tapped.
 */
package com.fendeza.ddyj.orderTransaction.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.fendeza.ddyj.R;
import com.fendeza.ddyj.adapter.PlaceholderAdapter;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.maputils.LocationBean;
import app.location.GeocodeLookup;
import app.location.Coordinate;
import com.fendeza.ddyj.orderTransaction.utils.PoiSearchTask;
import app.util.LogUtils;
import app.util.PrefsHelper;
import com.fendeza.ddyj.utils.AppUtil;
import app.util.ToastUtils;
import app.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The activity itself is the callback for location fixes, the location source, camera moves, text
 * edits, list and view clicks, and input tip results, so all of these share its fields.
 */
public class MapViewActivity extends BaseActivity implements AMapLocationListener, LocationSource, AMap.OnCameraChangeListener,
        TextWatcher, AdapterView.OnItemClickListener, View.OnClickListener, Inputtips.InputtipsListener {
    /**
     * View references are looked up in initView; the listeners that need them are attached later,
     * in initListener.
     */
    ImageView mShopSearchCloseIv;
    AutoCompleteTextView mShopSearchEt;
    TextView mShopSearchSearchOrCancelTv;
    MapView mMapView;
    LinearLayout mLlPoi;
    ListView mListview;
    ImageView icon_location;//定位图标
    /**
     * Holds the nearby-POI rows; onCameraChangeFinish hands this same instance to PoiSearchTask to
     * fill.
     */
    private PoiAdapter mPoiAdapter;
    private AMap aMap;
    private MyLocationStyle myLocationStyle;
    //声明AMapLocationClient类对象
    private AMapLocationClient mLocationClient = null;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption mLocationOption = null;
    //声明mListener对象，定位监听器
    private OnLocationChangedListener mListener = null;

    /**
     * Last successful fix; both stay 0.0 until the first fix arrives, and onClick reads 0.0 as "no
     * fix yet".
     */
    private double mLatitude;
    private double mLongitude;
    /**
     * Set from each successful fix alongside the coordinates.
     */
    private String mCity;
    /**
     * Written both by location fixes and by the reverse-geocode tip query, so whichever result
     * arrives last is the one returned as "adCode" on a PoiAdapter row tap.
     */
    private String mAdCode;//区域编码
    private String mResults;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_location;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        mShopSearchCloseIv = findViewById(R.id.shop_search_close_iv);
        mShopSearchEt = findViewById(R.id.shop_search_et);
        mShopSearchSearchOrCancelTv = findViewById(R.id.shop_search_search_or_cancel_tv);
        mMapView = findViewById(R.id.mapView);
        mListview = findViewById(R.id.listview);
        mLlPoi = findViewById(R.id.ll_poi);
        icon_location = findViewById(R.id.icon_location);

        // The privacy flags are set before mMapView.onCreate, so the map is created only after
        // consent has been reported to the SDK.
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);

        // MapView must receive the activity lifecycle; this call is paired with the forwarding in
        // onResume, onPause, onDestroy and onSaveInstanceState below.
        mMapView.onCreate(savedInstanceState);

        //初始化地图控制器对象
        if (aMap == null) {
            // The null check makes the map set-up run once per activity instance.
            aMap = mMapView.getMap();
            AppUtil.setMapStyle(mContext, aMap);
            UiSettings uiSettings = aMap.getUiSettings();
            uiSettings.setLogoBottomMargin(-50);//logo下移出屏幕
            // Registering as location source means the map calls activate once the my-location
            // layer is enabled below, and that call creates the location client.
            aMap.setLocationSource(this);// 设置定位监听
            uiSettings.setZoomControlsEnabled(false);//控制缩放按钮是否显示在地图上
            uiSettings.setMyLocationButtonEnabled(false);//控制默认定位按钮是否显示在地图上
            // Every camera stop, including those caused by moveCamera in onLocationChanged and
            // onClick, runs onCameraChangeFinish and a new POI search.
            aMap.setOnCameraChangeListener(this);//监听地图移动位置

            // 自定义系统定位蓝点
            myLocationStyle = new MyLocationStyle();

            //隐藏自定义系统定位蓝点
            myLocationStyle.showMyLocation(false);


            // 将自定义的 myLocationStyle 对象添加到地图上
            aMap.setMyLocationEnabled(true);
            // The style hides the dot, but the layer stays enabled, so the map still drives
            // activate and deactivate.
            aMap.setMyLocationStyle(myLocationStyle);
        }

        // Each edit in the search field goes to onTextChanged and then afterTextChanged.
        mShopSearchEt.addTextChangedListener(this);
        mPoiAdapter = new PoiAdapter(this);
        mListview.setAdapter(mPoiAdapter);
        // The activity handles row taps only until onGetInputtips installs its own listener;
        // onCameraChangeFinish restores this one.
        mListview.setOnItemClickListener(this);
    }


    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        mShopSearchCloseIv.setOnClickListener(this);
        icon_location.setOnClickListener(this);
    }

    @Override
    protected void handleMsg(Message msg) {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shop_search_close_iv://关闭
                finish();
                break;
            case R.id.icon_location://定位
                // Before the first valid fix mLatitude and mLongitude are still 0.0, so the camera
                // is left where it is.
                if (mLatitude != 0 || mLongitude != 0) {
                    // Zoom 15 matches the zoom used when a fix arrives.
                    aMap.moveCamera(CameraUpdateFactory
                            .newLatLngZoom(new LatLng(mLatitude, mLongitude), 15));
                }
                break;
        }
    }

    /**
     * 定位成功后回调函数
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // An error code of 0 marks a successful fix; a null location or any other code leaves the
        // coordinates, camera and adcode unchanged.
        if (amapLocation != null && amapLocation.getErrorCode() == 0) {
            mLatitude = amapLocation.getLatitude();
            mLongitude = amapLocation.getLongitude();
            //把标记移动到定位点并缩放
            aMap.moveCamera(CameraUpdateFactory
                    .newLatLngZoom(new LatLng(mLatitude, mLongitude), 15));
            // A fix's adcode overwrites any value taken earlier from the reverse-geocode tips.
            mAdCode = amapLocation.getAdCode();
            mCity = amapLocation.getCity();
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }


    /**
     * aMap移动完成后调用
     *
     * @param cameraPosition the location that the camera is pointing at and the current zoom level
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // The camera target is the map centre, and it is the point that both searches below use.
        double latitude = cameraPosition.target.latitude;
        double longitude = cameraPosition.target.longitude;
        Coordinate latLings = new Coordinate(cameraPosition.target.latitude, cameraPosition.target.longitude);
        //1、根据经纬度搜索到poi列表
        mListview.setAdapter(mPoiAdapter);
        mListview.setOnItemClickListener(this);
        // The empty keyword and city arguments leave the search driven by the coordinates; results
        // go into mPoiAdapter, which is already set on the list.
        PoiSearchTask.getInstance(this).setAdapter(mPoiAdapter).onSearch("", "", latitude, longitude);
        //2、根据经纬度反查出详细地址
        GeocodeLookup.getInstance(MapViewActivity.this).geocodeAddress(latLings, new GeocodeLookup.AddressCallback() {
            @Override
            public void onAddress(String results) {
                LogUtils.info("", "地图移动完成==============" + results);
                // The resolved address is reused as a keyword, with no city and no city limit,
                // only so that an adcode can be taken from the matching tips.
                InputtipsQuery inputQuery = new InputtipsQuery(results, "");
                inputQuery.setCityLimit(false);
                //创建类并设置搜索条件
                Inputtips mInputTips = new Inputtips(mContext, inputQuery);
                // A separate anonymous listener is used, not the activity's onGetInputtips, so
                // this query never replaces the list or its click handling.
                mInputTips.setInputtipsListener(new Inputtips.InputtipsListener() {
                    @Override
                    public void onGetInputtips(List<Tip> list, int i) {
                        // The first tip with a non-empty adcode sets mAdCode; an empty
                        // list keeps the earlier value, which onItemClick then returns as
                        // "adCode".
                        for (int j = 0; j < list.size(); j++) {
                            String adcode = list.get(j).getAdcode();
                            if (adcode == null || adcode.isEmpty()) {
                                continue;
                            }
                            mAdCode = adcode;

                            LogUtils.info("", "地图移动完成adcode==============" + list.get(j).getAdcode());
                            // Stops at the first usable adcode, so later tips cannot overwrite it.
                            break;
                        }

                    }
                });
                //执行异步搜索
                mInputTips.requestInputtipsAsyn();
            }
        });


    }

    //在文字变化之前
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    //文字变化的时候
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // An empty field starts no query, so clearing the text leaves the current list as it is.
        if (s.length() > 0) {
            // Gives the AutoCompleteTextView to InputTipsTask and runs its search; the else branch
            // of onItemClick later reads that task's getLocations.
            com.fendeza.ddyj.maputils.InputTipsTask locationUtils = com.fendeza.ddyj.maputils.InputTipsTask.getInstance(this);
            locationUtils.setInputView(mShopSearchEt);
            locationUtils.search(s.toString().trim(), "");

            //搜索
            String newText = s.toString().trim();
            // A second query for the same trimmed text; its results reach onGetInputtips and
            // rebuild the list, so each edit starts two asynchronous requests.
            InputtipsQuery inputquery = new InputtipsQuery(newText, "");
            inputquery.setCityLimit(false);
            //创建类并设置搜索条件
            Inputtips inputTips = new Inputtips(this, inputquery);
            inputTips.setInputtipsListener(this);
            //执行异步搜索
            inputTips.requestInputtipsAsyn();
        }
    }

    //在文字变化之后
    @Override
    public void afterTextChanged(Editable s) {
        // Refreshes PoiAdapter after every edit, even when the list is currently showing the
        // SimpleAdapter.
        mPoiAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The listview branch reads from mPoiAdapter; any other list uses the results held by
        // maputils.InputTipsTask, and positions must match that list.
        if (parent.getId() == R.id.listview) {
            //搜索出来列表的条目点击事件
            LocationBean bean = (LocationBean) mPoiAdapter.getItem(position);
            // Coordinates are stored as strings under the same two keys that the input-tip path
            // writes, so later readers see the last selection from either path.
            PrefsHelper.getInstance().putString("KEY_APP_CHECK_LAT5", String.valueOf(bean.getLat()));
            PrefsHelper.getInstance().putString("KEY_APP_CHECK_LON5", String.valueOf(bean.getLon()));


            LogUtils.info("", "选择位置的getLat==========" + bean.getLat());
            LogUtils.info("", "选择位置的getLon==========" + bean.getLon());
            LogUtils.info("", "选择位置的getContent==========" + bean.getContent());
            LogUtils.info("", "选择位置的getAdcode==========" + mAdCode);

            Intent intent = new Intent();
            intent.putExtra("address", bean.getContent());
            // In this branch the adcode comes from mAdCode, not from the tapped bean.
            intent.putExtra("adCode", mAdCode);
            intent.putExtra("addressTitle", bean.getTitle());
            // The extras travel back to the activity that started this screen for a result.
            setResult(RESULT_OK, intent);
            finish();
        } else {
            //获取当前搜索到的数据
            List<LocationBean> locationBeans = com.fendeza.ddyj.maputils.InputTipsTask.getInstance(this).getLocations();
            //移动地图到新的位置
            aMap.moveCamera(CameraUpdateFactory
                    .newLatLngZoom(new LatLng(locationBeans.get(position).getLat(), locationBeans.get(position).getLon()), 15));
        }
    }


    /**
     * 输入提示结果
     */
    @Override
    public void onGetInputtips(java.util.List<Tip> list, int rCode) {
        // Only result code 1000 fills the list; any other code is passed to ToastUtils.showThrottledToast as "i" plus the
        // code and the list is left as it was.
        if (rCode == 1000) {
            // Rows for display and matching Tip objects are built side by side; for example, 5
            // tips of which 2 have no point give 3 rows, and row i maps to tips.get(i).
            List<HashMap<String, String>> listString = new ArrayList<>();
            List<Tip> tips = new ArrayList<>();
            for (int j = 0; j < list.size(); j++) {
                // A tip without a point is dropped from both lists together, which keeps the row
                // positions aligned with the tips.
                if (list.get(j).getPoint() == null) {
                    continue;
                }
                tips.add(list.get(j));
                HashMap<String, String> map = new HashMap<>();
                map.put("name", list.get(j).getName());
                // The "address" key holds the district, not getAddress, so the list shows the
                // district while the result extra carries the full address.
                map.put("address", list.get(j).getDistrict());
                map.put("lat", "" + list.get(j).getPoint().getLatitude());
                map.put("lon", "" + list.get(j).getPoint().getLongitude());

                listString.add(map);
            }
            PlaceholderAdapter aAdapter = new PlaceholderAdapter();
            mListview.setAdapter(aAdapter);
            // "address" is bound to R.id.address and "name" to R.id.addressDesc, the same views
            // PoiAdapter fills with title and content, so the district appears where a POI title
            // would.
            SimpleAdapter aAdapter1 = new SimpleAdapter(getApplicationContext(), listString,
                    R.layout.item_poi,
                    new String[]{"address", "name"},
                    new int[]{R.id.address, R.id.addressDesc});
            mListview.setAdapter(aAdapter1);
            aAdapter1.notifyDataSetChanged();

            // Until the map next moves the list shows the SimpleAdapter rows, and this listener replaces the
            // activity's own onItemClick, so a tapped position indexes into this call's tips that have a point.
            mListview.setOnItemClickListener((parent, view, position, aId) -> {
                // The lambda's own parent shadows the one outside it; the check keeps the handling
                // to the list inside this layout.
                if (parent.getId() == R.id.listview) {
                    //获取当前点击条目数据，保存到配置里
                    PrefsHelper.getInstance().putString("KEY_APP_CHECK_LAT5", String.valueOf(tips.get(position).getPoint().getLatitude()));
                    PrefsHelper.getInstance().putString("KEY_APP_CHECK_LON5", String.valueOf(tips.get(position).getPoint().getLongitude()));

                    LogUtils.info("", "搜索选择的地址4==============" + String.valueOf(tips.get(position).getPoint().getLatitude()) + ",===" +
                            String.valueOf(tips.get(position).getPoint().getLongitude()) + "====，，" + tips.get(position).getAdcode());

                    //传数据到上一个页面
                    Intent intent = new Intent();
                    // Address, name and adcode all come from the tip itself, unlike the PoiAdapter
                    // branch, which uses mAdCode.
                    intent.putExtra("address", tips.get(position).getAddress());
                    intent.putExtra("addressTitle", tips.get(position).getName());

                    intent.putExtra("adCode", tips.get(position).getAdcode());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        } else {
            // Any non-1000 code leaves the existing adapter and listener as they were.
            ToastUtils.showThrottledToast("i" + rCode);
        }
    }




    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        // Kept until deactivate clears it.
        mListener = listener;
        // The client is created only once, so repeated activate calls do not start a second
        // client.
        if (mLocationClient == null) {
            // If the constructor or set-up throws, the stack trace is printed and no fixes arrive,
            // so mLatitude and mLongitude stay 0.0.
            try {
                mLocationClient = new AMapLocationClient(mContext);
                //设置定位回调监听
                mLocationClient.setLocationListener(this);
                //初始化AMapLocationClientOption对象
                mLocationOption = new AMapLocationClientOption();
                //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                //设置返回地址信息
                mLocationOption.setNeedAddress(true);
                //设置持续定位
                mLocationOption.setOnceLocation(false);
                //设置主动刷新wifi扫描
                mLocationOption.setWifiActiveScan(true);
                //设置不允许模拟位置
                mLocationOption.setMockEnable(false);
                //设置定位间隔,单位毫秒
                mLocationOption.setInterval(2000000);
                //给定位客户端对象设置定位参数
                mLocationClient.setLocationOption(mLocationOption);
                //启动定位
                mLocationClient.startLocation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void deactivate() {
        // Both the map and onDestroy can call this; the null checks make a second call do nothing,
        // and nulling the client lets a later activate build a new one.
        mListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Location updates are stopped before the map view is destroyed, so no fix is delivered to
        // moveCamera on a destroyed map.
        deactivate();
        mMapView.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the MapView keep its own state across re-creation; it reads it back through
        // onCreate in initView.
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void hideKeyboard(View view) {
        // Keyboard handling is delegated to KeyboardUtils with this activity as context.
        KeyboardUtils.hideKeyboard(this, view);
    }

    @Override
    public void showKeyboard(View view) {
        KeyboardUtils.showKeyboard(this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        KeyboardUtils.toggleSoftInput(this, view);
    }

    /**
     * An inner, non-static class, so it can use the activity's getLayoutInflater and toggle
     * mLlPoi.
     */
    public class PoiAdapter extends BaseAdapter {
        /**
         * Starts empty, so getCount returns 0 until setData is called.
         */
        private List<LocationBean> datas = new ArrayList<>();

        public PoiAdapter(Context context) {
            super();
        }

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public Object getItem(int i) {
            return datas.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row id is simply its position.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder vh;
            // A recycled row keeps its ViewHolder in its tag, so findViewById runs only when a new
            // row is inflated.
            if (view == null) {
                vh = new ViewHolder();
                // Inflated with a null parent, so the root layout parameters from item_poi are not
                // applied.
                view = getLayoutInflater().inflate(R.layout.item_poi, null);
                vh.tv_title = view.findViewById(R.id.address);
                vh.tv_text = view.findViewById(R.id.addressDesc);
                view.setTag(vh);
            } else {
                vh = (ViewHolder) view.getTag();
            }
            LocationBean locationBean = (LocationBean) getItem(i);
            // Title goes to R.id.address and content to R.id.addressDesc.
            vh.tv_title.setText(locationBean.getTitle());
            vh.tv_text.setText(locationBean.getContent());
            return view;
        }

        /**
         * Only the reference is swapped; callers must call notifyDataSetChanged themselves. An
         * empty list hides the POI panel and passes a no-results message to ToastUtils.showThrottledToast.
         */
        public void setData(List<LocationBean> datas) {
            this.datas = datas;
            // A non-empty list shows the POI panel; the ListView is shown only through mLlPoi.
            if (datas.size() > 0) {
                mLlPoi.setVisibility(View.VISIBLE);
            } else {
                ToastUtils.showThrottledToast("没有搜索结果");
                mLlPoi.setVisibility(View.GONE);
            }
        }

        /**
         * 条目视图缓存
         */
        private class ViewHolder {
            TextView tv_title;
            TextView tv_text;
        }
    }

}
