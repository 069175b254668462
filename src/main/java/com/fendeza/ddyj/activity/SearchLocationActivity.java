/*
 * Lets the user pick a place on a map, either by typing an address or by panning the map, and
 * hands the chosen place back to the caller. initView binds the views, loads a stored city, sets
 * up the map and fills the POI list. Each time the camera stops, its centre is reverse-geocoded
 * into that list. A typed search runs a suggestion search scoped to the current city; when no city
 * is known yet, the query waits in pendingSearch and each successful location fix tries it again.
 * startLocation, resumeLocation, activate and onLocationChanged share the locating and firstFix
 * flags, which keep location from being set up twice and limit camera recentering to the first
 * fix. Tapping a row saves it as the manual address and finishes with RESULT_OK.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

import app.util.LocationPermissionUtils;
import app.util.LocationPrefs;
import app.util.LogUtils;
import app.util.MapUtils2;
import app.util.PrefsHelper;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import app.util.KeyboardUtils;

public class SearchLocationActivity extends BaseActivity
        implements TextWatcher, AdapterView.OnItemClickListener,
        View.OnClickListener, TencentMap.OnCameraChangeListener,
        LocationSource, TencentLocationListener {

    ImageView closeIv;
    EditText searchEt;
    TextView cancelTv;
    ListView listView;
    LinearLayout poiLayout;
    ImageView locationIv;

    private PoiAdapter poiAdapter;
    private String keyword;
    /**
     * city scopes the suggestion search. It comes from the "KEY_APP_CITY" preference or from a fix
     * that carries a city, and a fix without one leaves it unchanged.
     */
    private String adCode, city, locationType;
    /**
     * Holds a query that is waiting for a city. It is set when a search finds city empty, cleared
     * when a search actually starts, and retried on every successful fix while it is non-empty.
     */
    private String pendingSearch;
    private RelativeLayout contentLayout;

    /**
     * Latest successful fix, written by onLocationChanged.
     */
    private double latitude;
    private double longitude;

    //地图相关
    private LocationSource.OnLocationChangedListener locationListener;
    private TencentLocationManager locationManager;
    private TencentLocationRequest locationRequest;
    private TencentMap tencentMap;
    private MyLocationStyle locationStyle;

    /**
     * True from startLocation until resumeLocation or activate clears it. While it is set,
     * startLocation returns without building a second manager and request.
     */
    private boolean locating;
    /**
     * While set, the next fix delivered to the map marker moves the camera to zoom 16. activate
     * and resumeLocation set it again.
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
     * Returns early when the layout has no map fragment, leaving tencentMap null. startLocation
     * and resumeLocation then do nothing because both check for null. Location starts here only if
     * permission is already held; otherwise it waits for withLocationPermission.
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

        //移到定位
        MapUtils2.moveToCurrentLocation(tencentMap);

        if (LocationPermissionUtils.hasLocationPermission(this)) {
            startLocation();
        }
        // Registered last, so from now on every finished pan reverse-geocodes the map centre into
        // the list.
        tencentMap.setOnCameraChangeListener(this);
    }

    /**
     * If permission is already held, location resumes and afterPermission runs at once. Otherwise
     * the permission request is given runAfterLocation as its grant callback, so in both cases
     * location resumes before the action runs.
     */
    private void withLocationPermission(@Nullable Runnable afterPermission) {
        if (LocationPermissionUtils.hasLocationPermission(this)) {
            resumeLocation();
            if (afterPermission != null) {
                afterPermission.run();
            }
        } else {
            LocationPermissionUtils.ensureLocationPermission(this, () -> runAfterLocation(afterPermission));
        }
    }

    private void runAfterLocation(@Nullable Runnable afterPermission) {
        resumeLocation();
        if (afterPermission != null) {
            afterPermission.run();
        }
    }

    /**
     * A suggestion search needs a city. Without one, the address is stored in pendingSearch and
     * any progress dialog is dismissed, so a later fix can replay the query.
     */
    private void geocodeAddress(String address) {
        ensureCity();
        if (TextUtils.isEmpty(city)) {
            pendingSearch = address;
            cancelCustomProgressDialog();
            return;
        }
        // Cleared before searching so that onLocationChanged, which runs every 3000 ms, does not
        // submit the same query again.
        pendingSearch = null;
        showCustomProgressDialog();
        // Results go into poiAdapter, and one resolved coordinate comes back through onLocation.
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
                                cancelCustomProgressDialog();
                                hideKeyboard(searchEt);
                                ToastUtils.showThrottledToast(msg);
                            }
                        });
    }

    /**
     * Resets firstFix so the next fix recenters the camera. If location is already set up, it only
     * refreshes the marker through MapUtils2. Otherwise it clears locating so startLocation can
     * rebuild the manager and request. Apart from the flag it does nothing while tencentMap is
     * null.
     */
    private void resumeLocation() {
        firstFix = true;
        if (tencentMap == null) {
            return;
        }
        if (locating && locationManager != null && locationRequest != null) {
            MapUtils2.refreshMyLocation(tencentMap);
            if (locationManager == null || locationRequest == null) {
                locating = false;
                startLocation();
            }
        } else {
            // Cleared because startLocation returns early while locating is true.
            locating = false;
            startLocation();
        }
    }

    /**
     * Reads the preference only while city is empty, so a city taken from a fix is never
     * overwritten. An empty stored value leaves city empty.
     */
    private void ensureCity() {
        if (TextUtils.isEmpty(city)) {
            city = PrefsHelper.getInstance().getString("KEY_APP_CITY", "");
        }
    }

    /**
     * There are three paths. Empty trimmed text shows a toast. A known city runs the search at
     * once. Otherwise the query is parked in pendingSearch and location is started (asking for
     * permission if needed), and each later successful fix retries the query until a city is
     * available.
     */
    private void searchKeyword(EditText editText) {
        String address = editText.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showThrottledToast("请输入要搜索的地址");
            return;
        }

        ensureCity();
        if (!TextUtils.isEmpty(city)) {
            geocodeAddress(address);
            return;
        }

        pendingSearch = address;
        // No progress dialog is shown on this path. The query still waits in pendingSearch for a
        // fix after permission is granted.
        if (!LocationPermissionUtils.hasLocationPermission(this)) {
            withLocationPermission(null);
            return;
        }

        // The dialog stays up until a fix arrives.
        showCustomProgressDialog();
        // A failed fix while a query is pending dismisses the dialog in onLocationChanged. A
        // successful fix hands the query to geocodeAddress, which either dismisses the dialog or
        // keeps it up for the search.
        resumeLocation();
    }

    /**
     * The zero stroke width and the fill colour set here leave only the location marker on the
     * map, with no visible accuracy circle.
     */
    private void setLocMarkerStyle(){
        locationStyle = new MyLocationStyle();
        locationStyle.strokeWidth(0); // 设置0表示精度浮层边框的宽度为0
        locationStyle.fillColor(Color.parseColor("#00000000")); //设置表示精度浮层内部的填充颜色
        tencentMap.setMyLocationStyle(locationStyle);
    }

    /**
     * Builds a manager that reports GCJ-02 coordinates and a request with a 3000 ms interval. It
     * then registers this activity as the map's location source and turns on the my-location
     * layer. Updates themselves start in activate.
     */
    private void startLocation(){
        // Repeated calls do nothing until resumeLocation or activate clears locating.
        if (tencentMap == null || locating) {
            return;
        }
        locating = true;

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
     * Stores the map's listener and resets firstFix. If deactivate has nulled the manager and
     * request, it clears locating and rebuilds them through startLocation instead of requesting
     * updates.
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        firstFix = true;
        locationListener = listener;
        //初始化6.启用定位服务
        if (locationManager != null && locationRequest != null) {
            locationManager.requestLocationUpdates(locationRequest, this);
        } else {
            locating = false;
            startLocation();
        }
    }
    /**
     * Stops updates and drops the manager, request and listener. locating stays true here, so
     * activate or resumeLocation must clear it before startLocation can rebuild.
     */
    @Override
    public void deactivate() {
        //初始化9.系统定位重置
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        locationManager = null;
        locationRequest = null;
        locationListener = null;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    /**
     * Each time the camera stops moving, the centre coordinate is reverse-geocoded and the results
     * are delivered to poiAdapter.
     */
    @Override
    public void onCameraChangeFinished(CameraPosition cameraPosition) {
        //初始化11.获取地图中心点坐标
        double latitude = cameraPosition.target.latitude;
        double longitude = cameraPosition.target.longitude;
        Coordinate locationPoint = new Coordinate(latitude,longitude);
        //反查经纬度
        ReverseGeocodeSearch.getInstance(this).setAdapter(poiAdapter).reverseGeocode(latitude, longitude);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        locationType = getIntent().getStringExtra("locationType");
        closeIv = findViewById(R.id.shop_search_close_iv);
        searchEt = findViewById(R.id.shop_search_et);
        cancelTv = findViewById(R.id.tv_search_or_cancel);
        listView = findViewById(R.id.listview);
        poiLayout = findViewById(R.id.ll_poi);
        locationIv = findViewById(R.id.icon_location);
        contentLayout = findViewById(R.id.content_search);

        // Called before initMapView so a stored city is already available for the first search.
        ensureCity();
        initMapView();
        searchEt.addTextChangedListener(this);
        poiAdapter = new PoiAdapter(SearchLocationActivity.this, poiLayout);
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
                // The keyboard's search action runs the same search as the button, and returning
                // true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchKeyword(searchEt);
                    return true;
                }
                return false;
            }
        });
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
            case R.id.icon_location:
                // Resumes location, which resets firstFix, so the next fix recenters the camera.
                // If permission is missing, it is requested first.
                withLocationPermission(this::resumeLocation);
                break;
            default:
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the pending permission callback handed over in withLocationPermission, because
        // that callback refers to this activity.
        LocationPermissionUtils.clearPendingCallback();
        super.onDestroy();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        keyword = s.toString().trim();
        // The search button is visible only while the trimmed text is non-empty. For example, "  "
        // hides it.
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
        poiAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The display name prefers the POI's content and falls back to its title when content is
        // empty. For example, content "" with title "Park" gives "Park".
        LocationBean bean = (LocationBean) poiAdapter.getItem(position);
        String address = !TextUtils.isEmpty(bean.getContent()) ? bean.getContent() : bean.getTitle();
        // The choice is saved as the manual address before the result is returned.
        LocationPrefs.saveManualAddress(address, bean.getLat(), bean.getLon(), bean.getAdcode());
        LogUtils.info("","选择位置的经纬度=========="+bean.getLat()+",=="+bean.getLon());
        Intent intent = new Intent();
        intent.putExtra("name",address);
        intent.putExtra("title",bean.getTitle());
        intent.putExtra("address",bean.getContent());
        // Coordinates are sent as strings, so the caller has to parse them. For example, 39.9
        // becomes "39.9".
        intent.putExtra("lat", String.valueOf(bean.getLat()));
        intent.putExtra("lon", String.valueOf(bean.getLon()));
        intent.putExtra("adcode", bean.getAdcode());
        setResult(RESULT_OK,intent);
        finish();
    }

    /**
     * Each successful fix, one every 3000 ms, updates latitude and longitude. city and adCode
     * change only when the fix carries them, so an empty field keeps the last value. Every fix is
     * passed to the map's marker; only the first after activate or resumeLocation recenters at
     * zoom 16, so later fixes leave the user's camera alone.
     */
    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        if (TencentLocation.ERROR_OK == error && tencentLocation != null) {
            //定位成功
            latitude = tencentLocation.getLatitude();
            longitude = tencentLocation.getLongitude();
            if (!TextUtils.isEmpty(tencentLocation.getCity())) {
                city = tencentLocation.getCity();
            }
            if (!TextUtils.isEmpty(tencentLocation.getadCode())) {
                adCode = tencentLocation.getadCode();
            }

            if (locationListener != null) {
                Location location = new Location(tencentLocation.getProvider());
                location.setLatitude(tencentLocation.getLatitude());
                location.setLongitude(tencentLocation.getLongitude());
                location.setAccuracy(tencentLocation.getAccuracy());
                locationListener.onLocationChanged(location);
                if (firstFix && tencentMap != null) {
                    tencentMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                            new LatLng(location.getLatitude(), location.getLongitude()), 16));
                }
                // Cleared only when a marker listener exists, so fixes that arrive before activate
                // do not use up the one recentering.
                firstFix = false;
            }
            // Every successful fix retries the pending query. geocodeAddress clears it once a city
            // exists; otherwise it stays for the next fix.
            if (!TextUtils.isEmpty(pendingSearch)) {
                geocodeAddress(pendingSearch);
            }
        } else if (!TextUtils.isEmpty(pendingSearch)) {
            // On a failed fix only the dialog is dismissed. pendingSearch is kept for a later
            // successful fix.
            cancelCustomProgressDialog();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards every permission result to LocationPermissionUtils, which holds the after-grant
        // callback from withLocationPermission.
        LocationPermissionUtils.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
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
