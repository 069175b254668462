/*
 * Also a map-based place picker, returning the tapped POI to the caller. The map first opens on
 * coordinates stored under "key_app_latitude" and "key_app_longitude", and location starts as soon
 * as the map is ready. Each finished camera move reverse-geocodes the centre into the POI list. A
 * typed search goes straight to a suggestion search scoped by city, and city is set only by the
 * first fix that carries an adCode. The location button recenters on the latest fix in
 * targetLatitude and targetLongitude. Picking a row returns string extras with RESULT_OK.
 */
package com.fendeza.ddyj.activity;

import app.location.Coordinate;
import app.location.ReverseGeocodeSearch;
import app.location.SuggestionSearch;

import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.adapter.PoiAdapter;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.fragment.SupportMapFragment;
import com.fendeza.ddyj.maputils.LocationBean;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;

import app.util.PrefsHelper;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import app.util.KeyboardUtils;

public class SearchLocationActivity2 extends BaseActivity
        implements TextWatcher, AdapterView.OnItemClickListener, View.OnClickListener,
        LocationSource, TencentLocationListener, TencentMap.OnCameraChangeListener {

    ImageView closeIv;
    EditText searchEt;
    TextView cancelTv;
    ListView listView;
    LinearLayout poiLayout;
    ImageView locationIv;

    private PoiAdapter poiAdapter;
    private String keyword;
    /**
     * Set together, only on the first fix that has an adCode after activate. Until then city stays
     * null.
     */
    private String adCode,city;
    /**
     * Latest fix accepted by onLocationChanged. While both are 0.0, the location button treats it
     * as no fix yet.
     */
    private double targetLatitude,targetLongitude;

    //地图相关
    private LocationSource.OnLocationChangedListener locationListener;
    private TencentLocationManager locationManager;
    private TencentLocationRequest locationRequest;
    private TencentMap tencentMap;
    private MyLocationStyle locationStyle;
    /**
     * Set again by activate and cleared by the first fix that carries an adCode.
     */
    private boolean firstFix = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_location;
    }

    @Override
    protected void handleMsg(Message msg) {

    }

    @Override
    protected void initData() {

    }

    /**
     * Returns early when the layout has no map fragment, leaving tencentMap null.
     */
    private void initMapView(){

        TencentMapInitializer.setAgreePrivacy(true);

        //初始化1.获取TencentMap实例
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapView);
        if (null == mapFragment) return;
        tencentMap = mapFragment.getMap();

        //初始化2.获取UiSettings实例（地图相关图标显隐、地图控制等）
        UiSettings uiSettings = tencentMap.getUiSettings();
        //隐藏定位按钮
        uiSettings.setMyLocationButtonEnabled(false);
        //不显示缩放标尺控件
        uiSettings.setScaleViewEnabled(false);
        uiSettings.setLogoScale(0.7f);

        //初始化展示
        String latitudeInit = PrefsHelper.getInstance().getString("key_app_latitude","");
        String longitudeInit = PrefsHelper.getInstance().getString("key_app_longitude","");
        // Both stored values must be non-empty to move the camera; otherwise it stays where it is
        // until the first fix. Each value goes through Double.parseDouble, so a non-numeric stored
        // string throws.
        if (!TextUtils.isEmpty(latitudeInit)&&!TextUtils.isEmpty(longitudeInit)){
            tencentMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(latitudeInit), Double.parseDouble(longitudeInit)), 16));
        }

        // Location starts here without any permission check.
        startLocation();
        tencentMap.setOnCameraChangeListener(this);
    }

    private void setLocMarkerStyle(){
        locationStyle = new MyLocationStyle();
        locationStyle.strokeWidth(0); // 设置0表示精度浮层边框的宽度为0
        locationStyle.fillColor(Color.parseColor("#00000000")); //设置表示精度浮层内部的填充颜色
        tencentMap.setMyLocationStyle(locationStyle);
    }

    /**
     * There is no guard here, so each call replaces the manager and request and registers the
     * source again. In the shown code only initMapView calls it.
     */
    private void startLocation(){
        TencentLocationManager.setUserAgreePrivacy(true);

        //初始化3.TencentLocationManager实例（地图定位）
        locationManager = TencentLocationManager.getInstance(mContext);
        locationManager.setCoordinateType(TencentLocationManager.COORDINATE_TYPE_GCJ02);

        //定位请求
        locationRequest = TencentLocationRequest.create();
        //定位间隔（单位毫秒）
        locationRequest.setInterval(3000);
        //允许使用 gps
        locationRequest.setAllowGPS(true);
        //获取传感器方向
        locationRequest.setAllowDirection(true);
        //允许使用室内定位
        locationRequest.setIndoorLocationMode(true);

        //初始化4.设置定位资源提供回调
        tencentMap.setLocationSource(this);
        //初始化5.显示定位marker
        tencentMap.setMyLocationEnabled(true);

        //设置定位marker样式
        setLocMarkerStyle();
    }

    @Override
    public void onStatusUpdate(String name, int code, String msg) {
    }

    /**
     * Relies on startLocation having already set locationManager and locationRequest.
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        firstFix = true;
        locationListener = listener;
        //初始化6.启用定位服务
        locationManager.requestLocationUpdates(locationRequest, this);
    }
    /**
     * Stops updates and drops all three references. Nothing in this class rebuilds them
     * afterwards.
     */
    @Override
    public void deactivate() {
        //初始化9.系统定位重置
        locationManager.removeUpdates(this);
        locationManager = null;
        locationRequest = null;
        locationListener = null;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    /**
     * Each finished camera move reverse-geocodes the map centre and delivers the results to
     * poiAdapter.
     */
    @Override
    public void onCameraChangeFinished(CameraPosition cameraPosition) {
        //初始化11.获取地图中心点坐标
        double latitude = cameraPosition.target.latitude;
        double longitude = cameraPosition.target.longitude;
        Coordinate locationPoint = new Coordinate(latitude,longitude);

        //反查经纬度
        ReverseGeocodeSearch.getInstance(mContext).setAdapter(poiAdapter).reverseGeocode(latitude, longitude);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        closeIv = findViewById(R.id.shop_search_close_iv);
        searchEt = findViewById(R.id.shop_search_et);
        cancelTv = findViewById(R.id.tv_search_or_cancel);
        listView = findViewById(R.id.listview);
        poiLayout = findViewById(R.id.ll_poi);
        locationIv = findViewById(R.id.icon_location);
        initMapView();
        searchEt.addTextChangedListener(this);
        poiAdapter = new PoiAdapter(SearchLocationActivity2.this, poiLayout);
        listView.setAdapter(poiAdapter);
        listView.setOnItemClickListener(this);
    }

    @Override
    protected void initListener() {
        closeIv.setOnClickListener(this);
        locationIv.setOnClickListener(this);
        cancelTv.setOnClickListener(this);

        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchKeyword(searchEt);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Empty trimmed text only shows a toast. Otherwise a suggestion search runs with the current
     * city, which is null until the first fix with an adCode, and fills poiAdapter. On success the
     * camera moves to the resolved point at zoom 16 and the keyboard closes. On error the keyboard
     * closes, the dialog is dismissed and the message is shown.
     */
    private void searchKeyword(EditText editText) {
        String address = editText.getText().toString().trim();
        if (TextUtils.isEmpty(address)){
            ToastUtils.showThrottledToast("请输入要搜索的地址");
        }else {
            showCustomProgressDialog();
            SuggestionSearch.getInstance(this)
                    .setAdapter(poiAdapter)
                    .searchSuggestion(address, city,
                            new SuggestionSearch.SearchCallback() {
                                @Override
                                public void onLocation(double lat, double lng) {
                                    cancelCustomProgressDialog();
                                    tencentMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 16));
                                    hideKeyboard(searchEt);
                                }

                                @Override
                                public void onError(String msg) {
                                    hideKeyboard(searchEt);
                                    cancelCustomProgressDialog();
                                    ToastUtils.showThrottledToast(msg);
                                }
                            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.shop_search_close_iv:
                finish();
                break;
            case R.id.tv_search_or_cancel:
                // Repeated fast taps are dropped, so a burst of taps starts only one search.
                if (ThirdPartyAppUtils.isRapidClick()) {
                    return;
                }
                searchKeyword(searchEt);
                break;
            // Recenters at zoom 16 on the latest fix, not the first one; does nothing before any fix.
            case R.id.icon_location:
                if (targetLatitude != 0.0 || targetLongitude != 0.0) {
                    tencentMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(targetLatitude, targetLongitude), 16));
                }
                break;
            default:
        }
    }



    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        keyword = s.toString().trim();
        // The search button is visible only while the trimmed text is non-empty.
        if (TextUtils.isEmpty(keyword)){
            cancelTv.setVisibility(View.GONE);
        }else {
            cancelTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The name extra is the POI's content only, with no fallback to the title. The extra keys
        // here are "latitude" and "longitude", so the caller must read those keys.
        LocationBean bean = (LocationBean) poiAdapter.getItem(position);
        Intent intent = new Intent();
        // Numbers become strings by concatenation. For example, 31.2 becomes "31.2".
        intent.putExtra("latitude", bean.getLat()+"");
        intent.putExtra("longitude", bean.getLon()+"");
        intent.putExtra("name",bean.getContent());
        intent.putExtra("title",bean.getTitle());
        setResult(RESULT_OK,intent);
        finish();
    }

    /**
     * Fixes count only while the map has the source active, and each one updates the target
     * coordinates. Each fix carrying an adCode feeds the marker; the first one also recenters at
     * zoom 16 and records city and adCode. A fix without an adCode leaves firstFix set, and later
     * fixes never change city or adCode.
     */
    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        if (TencentLocation.ERROR_OK == error && locationListener != null && tencentLocation != null) {
            //定位成功
            targetLatitude = tencentLocation.getLatitude();
            targetLongitude = tencentLocation.getLongitude();
            // Only null is checked, so an empty adCode still counts as present. A fix with a null
            // adCode still updates the target coordinates above but does not move the marker.
            if (tencentLocation.getadCode() != null) {
                Location location = new Location(tencentLocation.getProvider());
                location.setLatitude(tencentLocation.getLatitude());
                location.setLongitude(tencentLocation.getLongitude());
                location.setAccuracy(tencentLocation.getAccuracy());
                locationListener.onLocationChanged(location);
                if (firstFix) {
                    tencentMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 16));
                    adCode = tencentLocation.getadCode();
                    city = tencentLocation.getCity();
                    // Cleared only here, so the camera recenters and city is recorded once per
                    // activate.
                    firstFix = false;
                }
            }
        }
    }

    /**
     * 显示软键盘
     */
    @Override
    public void showKeyboard(View view) {
        KeyboardUtils.showKeyboard(this, view);
    }

    /**
     * 隐藏软键盘
     */
    @Override
    public void hideKeyboard(View view) {
        KeyboardUtils.hideKeyboard(this, view);
    }

    /**
     * 显示或隐藏软键盘
     */
    @Override
    public void toggleSoftInput(View view) {
        KeyboardUtils.toggleSoftInput(this, view);
    }
}
