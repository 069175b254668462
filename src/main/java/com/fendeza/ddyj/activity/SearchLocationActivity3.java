/*
 * Lets the user pick a place on a Tencent map and returns that place to the activity that started
 * it. The camera starts at a cached position from preferences and then jumps to the first location
 * fix that carries an adCode; that fix also sets the city used to scope text searches. Each time
 * the camera stops, the centre point is reverse-geocoded with poiAdapter. A text search runs a
 * suggestion search with the same adapter and moves the camera to the point it returns. The
 * activity is also the map's LocationSource: startLocation must build locationManager and
 * locationRequest before activate uses them, and fixes pass to the map's location dot only while
 * activate's listener is held.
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

public class SearchLocationActivity3 extends BaseActivity implements TextWatcher,
        AdapterView.OnItemClickListener, View.OnClickListener, TencentMap.OnCameraChangeListener, LocationSource, TencentLocationListener {

    ImageView closeIcon;
    EditText searchInput;
    /**
     * Shown only while the trimmed search text is non-empty (see onTextChanged); tapping it runs
     * the same search as the keyboard's search action.
     */
    TextView cancelButton;
    ListView resultList;
    LinearLayout poiContainer;
    ImageView locationIcon;

    private PoiAdapter poiAdapter;
    /**
     * Trimmed copy of the search text, rewritten on every edit.
     */
    private String keyword;
    /**
     * Set once, from the first fix that carries an adCode.
     */
    private String adCode;
    /**
     * Latest fix from onLocationChanged, used by the location icon; both stay 0.0 until a
     * successful fix arrives after activate.
     */
    private double currentLat;
    private double currentLng;
    /**
     * Null until the first fix with an adCode; passed to SuggestionSearch so text searches are
     * limited to that city.
     */
    private String city;

    // 定位
    private MyLocationStyle locationStyle;
    /**
     * Map-side listener received in activate and cleared in deactivate; while it is null,
     * onLocationChanged ignores every fix.
     */
    private OnLocationChangedListener locationListener;
    private TencentLocationRequest locationRequest;                     // 定位请求
    private TencentLocationManager locationManager;                     // 定位管理类
    /**
     * True means the next usable fix also recentres the map; activate sets it back to true, so
     * each activation recentres once.
     */
    private boolean needLocate = true;
    private TencentMap map;

    /**
     * Trims the input and shows a toast if nothing is left; otherwise opens the progress dialog
     * and runs a suggestion search for the text within the current city. On success the camera
     * moves to the returned point at zoom 16.
     */
    private void searchAddress(EditText editText) {
        String et = editText.getText().toString().trim();
        if (TextUtils.isEmpty(et)) {
            ToastUtils.showThrottledToast("请输入要搜索的地址");
            return;
        }
        showCustomProgressDialog();
        // Gets the same adapter that onCameraChangeFinished passes to the reverse geocoder.
        SuggestionSearch.getInstance(this).setAdapter(poiAdapter).searchSuggestion(et, city, new SuggestionSearch.SearchCallback() {

            @Override
            public void onLocation(double lat, double lon) {
                // Both callbacks dismiss the dialog opened above, so it closes on success and on
                // error.
                cancelCustomProgressDialog();
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), 16));
                hideKeyboard(searchInput);
            }

            @Override
            public void onError(String errorInfo) {
                hideKeyboard(searchInput);
                cancelCustomProgressDialog();
                ToastUtils.showThrottledToast(errorInfo);
            }
        });
    }

    /**
     * Needs the map fragment; without it map stays null and location updates never start.
     */
    private void initMapView() {
        // 设置隐私合规
        TencentMapInitializer.setAgreePrivacy(true);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapView);
        if (mapFragment == null) {
            return;
        }
        map = mapFragment.getMap();
        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setScaleViewEnabled(false);
        uiSettings.setLogoScale(0.7f);

        // Cached coordinates are stored as strings and the camera only moves if both are
        // non-empty; a value that is not a number makes parseDouble throw NumberFormatException.
        String currentLat = PrefsHelper.getInstance().getString("key_app_latitude", "");
        String currentLon = PrefsHelper.getInstance().getString("key_app_longitude", "");
        if (!TextUtils.isEmpty(currentLat) && !TextUtils.isEmpty(currentLon)) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(currentLat),
                    Double.parseDouble(currentLon)), 16));
        }
        // 开始定位
        startLocation();

        // 设置地图相机转变的监听
        map.setOnCameraChangeListener(this);
    }

    /**
     * 设置我的位置定位小蓝点样式
     */
    private void setLocMarkerStyle() {
        //创建MyLocationStyle对象
        locationStyle = new MyLocationStyle();
        // 去掉小蓝点外圈的框
        locationStyle.strokeWidth(0);
        // Alpha 00 gives a fully transparent fill, and with the zero stroke only the dot icon
        // itself is drawn.
        locationStyle.fillColor(Color.parseColor("#00000000"));
        // 将前面设置好的定位图标覆盖到地图上
        map.setMyLocationStyle(locationStyle);
    }

    /**
     * 开始定位
     */
    private void startLocation() {
        // 设置用户同意隐私协议
        TencentLocationManager.setUserAgreePrivacy(true);
        // 1. 获取 TencentLocationManager 实例
        locationManager = TencentLocationManager.getInstance(mContext);
        // 2. 设置地理坐标系
        locationManager.setCoordinateType(TencentLocationManager.COORDINATE_TYPE_GCJ02);
        // 3. 创建一个 TencentLocationRequest 实例并自定义参数
        locationRequest = TencentLocationRequest.create();
        // Milliseconds between location updates, so a fix arrives about every 3 seconds while
        // active.
        locationRequest.setInterval(3000);                                // 设置请求间隔
        locationRequest.setAllowGPS(true);                                // 打开GPS
        locationRequest.setAllowDirection(true);                          // 是否需要方向
        locationRequest.setIndoorLocationMode(true);                      // 打开室内定位
        //4.设置定位源
        map.setLocationSource(this);
        // 5.显示定位小蓝点
        map.setMyLocationEnabled(true);
        //6.设置定位小蓝点样式
        setLocMarkerStyle();
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        // Reset so the first fix after each activation recentres the map.
        needLocate = true;
        locationListener = listener;
        // 开启定位
        locationManager.requestLocationUpdates(locationRequest, SearchLocationActivity3.this);
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // 停止定位
        locationManager.removeUpdates(SearchLocationActivity3.this);
        // Releases the map listener and drops the manager and request once updates are removed.
        locationManager = null;
        locationRequest = null;
        locationListener = null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_location;
    }

    @Override
    protected void initListener() {
        closeIcon.setOnClickListener(this);
        locationIcon.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Consumes only the keyboard's search action; returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchAddress(searchInput);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        closeIcon = findViewById(R.id.shop_search_close_iv);
        searchInput = findViewById(R.id.shop_search_et);
        cancelButton = findViewById(R.id.tv_search_or_cancel);
        resultList = findViewById(R.id.listview);
        poiContainer = findViewById(R.id.ll_poi);
        locationIcon = findViewById(R.id.icon_location);
        // Runs before poiAdapter is created on the lines below.
        initMapView();
        searchInput.addTextChangedListener(this);

        poiAdapter = new PoiAdapter(this, poiContainer);
        resultList.setAdapter(poiAdapter);
        resultList.setOnItemClickListener(this);
    }

    @Override
    protected void handleMsg(Message msg) {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void hideKeyboard(View view) {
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

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinished(CameraPosition cameraPosition) {
        // The stopped camera's centre is reverse-geocoded and the results go to poiAdapter, so the
        // list follows the map as the user drags it.
        LatLng target = cameraPosition.target;
        double lat = target.latitude;
        double lon = target.longitude;
        Coordinate centerCoordinate = new Coordinate(lat, lon);
        ReverseGeocodeSearch.getInstance(this).setAdapter(poiAdapter).reverseGeocode(lat, lon);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shop_search_close_iv:
                finish();
                break;
            case R.id.tv_search_or_cancel:
                // The rapid-click check stops a quick double tap from starting two searches and
                // two progress dialogs.
                if (!ThirdPartyAppUtils.isRapidClick()) {
                    searchAddress(searchInput);
                }
                break;
            case R.id.icon_location:
                // Recentres on the last fix at zoom 16.
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(currentLat, currentLng), 16));
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Saves the chosen point's latitude and longitude as strings in preferences and returns
        // its content as "name" and its title as "title" with RESULT_OK.
        LocationBean bean = (LocationBean) poiAdapter.getItem(position);
        PrefsHelper.getInstance().putString("KEY_APP_CHECK_LAT3", String.valueOf(bean.getLat()));
        PrefsHelper.getInstance().putString("KEY_APP_CHECK_LON3", String.valueOf(bean.getLon()));
        Intent intent = new Intent();
        intent.putExtra("name", bean.getContent());
        intent.putExtra("title", bean.getTitle());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onLocationChanged(TencentLocation location, int error, String reason) {
        // Accepts only error-free fixes that arrive while activate's listener is held.
        if (error == TencentLocation.ERROR_OK && locationListener != null) {
            if (location == null) {
                return;
            }
            currentLat = location.getLatitude();
            currentLng = location.getLongitude();
            // Only a fix with an adCode is handed to the location dot. The first one also centres
            // the map at zoom 16 and sets city, which scopes searchAddress.
            if (location.getadCode() != null) {
                // Copies provider, latitude, longitude and accuracy into an
                // android.location.Location, the type the map's location listener takes.
                Location mapLocation = new Location(location.getProvider());
                mapLocation.setLatitude(location.getLatitude());
                mapLocation.setLongitude(location.getLongitude());
                mapLocation.setAccuracy(location.getAccuracy());
                // 显示系统小蓝点
                locationListener.onLocationChanged(mapLocation);
                if (needLocate) {
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mapLocation.getLatitude(), mapLocation.getLongitude()), 16));
                    adCode = location.getadCode();
                    city = location.getCity();
                    needLocate = false;
                }
            }
        }
    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Example: typing "  a " gives keyword "a", so the cancel button shows; clearing the field
        // hides it again.
        keyword = s.toString().trim();
        cancelButton.setVisibility(TextUtils.isEmpty(keyword) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Redraws the result list after every edit.
        poiAdapter.notifyDataSetChanged();
    }

}
