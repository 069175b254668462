/*
 * Lets the user pick an order address on a Tencent map, fill in an optional contact name and
 * phone, and post the result as an AddressEvent on the EventBus before finishing. When the user
 * drags the map, the camera centre is reverse-geocoded into the two address texts; moves made by
 * code set a flag so they do not trigger this. Location fixes come from a TencentLocationManager
 * that the map drives through activate and deactivate, because this activity is the map's
 * LocationSource. Only the first fix after isFirstLoc is reset is applied. Confirm or search taps
 * that arrive before the address is ready set pending flags and request location, and
 * runPendingLocationActions retries them after each fix, reverse geocode or external
 * LocationEvent.
 */
package com.fendeza.ddyj.orderTransaction.activity;

import app.location.LocationPreferences;
import app.location.LocationUpdater;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.activity.SearchAddressActivity;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityAddressMapviewBinding;
import com.fendeza.ddyj.event.AddressEvent;
import com.fendeza.ddyj.event.LocationEvent;
import com.fendeza.ddyj.fragment.SupportMapFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.Poi;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.map.tools.net.http.HttpResponseListener;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;

import app.util.MapUtils2;
import app.util.PermissionHelper;
import app.util.PhoneValidator;
import app.util.PrefsHelper;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Registers itself as the map's location source, so the map hands its dot listener to activate and
 * this class forwards location-manager fixes back through it.
 */
public class AddressMapViewActivity extends BaseActivity implements TencentMap.OnCameraChangeListener,
        LocationSource,
        TencentLocationListener, PermissionHelper.PermissionCallback {

    /**
     * Zoom level for every camera move made by code.
     */
    private static final float DEFAULT_MAP_ZOOM = 16.0f;

    /**
     * Request code that the permission callbacks check before changing the pending flags.
     */
    private static final int REQUEST_CODE_LOCATION_PERMISSIONS = 0x23;

    /**
     * Every hasPermissions check in this class needs both the coarse and the fine permission.
     */
    private final String[] mPermission = {
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"
    };

    private ActivityAddressMapviewBinding binding;

    /**
     * Null until startLocation runs and again after deactivate, so the next user location action
     * builds a new one.
     */
    private TencentLocationManager mLocationManager;

    private TencentLocationRequest mLocationRequest;

    /**
     * Zero means "unknown". If either coordinate is zero, moveCameraToCurrentOrCachedLocation
     * falls back to the cached pair.
     */
    private double mLatitude = 0f;
    private double mLongitude = 0f;
    /**
     * Area code that isAddressReady and sendDataInfo require. It is updated from fixes, reverse
     * geocodes, cached preferences and AddressEvents, and never from an empty value.
     */
    private String mAdCode;
    /**
     * While true, the next successful fix is applied and then this is cleared, so the 2 s periodic
     * updates do not overwrite an address the user has picked. Each user location request sets it
     * back to true.
     */
    private boolean isFirstLoc = true;

    /**
     * Set only in activate. While it is null, fixes still update the texts but do not reach the
     * map's location dot.
     */
    private OnLocationChangedListener mLocationChangedListener;

    private TencentMap mTenCentMap;

    /**
     * Set just before a camera move made by code. The next onCameraChangeFinished clears it and
     * skips one reverse geocode.
     */
    private boolean mProgrammaticCameraMove;

    /**
     * Records that a user location action was interrupted by missing permission, so
     * onPermissionsGranted can resume it.
     */
    private boolean mPendingLocationAfterPermission;

    /**
     * Records a search tap made before the address was ready. tryOpenSearchAfterLocation opens the
     * search once it is ready.
     */
    private boolean mPendingOpenSearchAfterLocation;

    /**
     * Records a confirm tap made before the address was ready. It is only cleared once the address
     * becomes ready.
     */
    private boolean mWaitingConfirmRefresh;

    @Override
    protected ViewBinding createViewBinding() {
        // The binding is kept in a field because every other method reaches the views through it.
        binding = ActivityAddressMapviewBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // greenrobot EventBus throws if the same subscriber registers twice, so registration is
        // guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.transparent)
                .autoStatusBarDarkModeEnable(true)
                .autoNavigationBarDarkModeEnable(true)
                .navigationBarColor(R.color.text_color_white)
                .init();

        // Seeds the area code from cache, so confirm can succeed without a new fix once both texts
        // are filled.
        mAdCode = PrefsHelper.getInstance().getString("KEY_APP_ADCODE", "");

        initMapView();

        // Observed with this activity as lifecycle owner. Each LocationEvent resyncs the map and
        // texts from cached preferences.
        LiveEventBus.get(LocationEvent.class).observe(this, event -> syncMapAfterExternalLocation());
    }

    /**
     * Can be called many times. It returns early and leaves mTenCentMap null if the fragment or
     * map is not available yet, and ensureMapReady, onResume and syncMapAfterExternalLocation call
     * it again later.
     */
    private void initMapView() {
        TencentMapInitializer.setAgreePrivacy(true);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.mapView);
        if (mapFragment == null) {
            return;
        }
        mTenCentMap = mapFragment.getMap();
        if (mTenCentMap == null) {
            return;
        }

        mTenCentMap.setMapStyle(1);

        UiSettings mUiSettings = mTenCentMap.getUiSettings();
        mUiSettings.setMyLocationButtonEnabled(false);
        mUiSettings.setScaleViewEnabled(false);
        mUiSettings.setLogoScale(0.7f);
        MapUtils2.moveToCurrentLocation(mTenCentMap);

        // Registered after the map is configured. From then on, every finished camera move can
        // trigger a reverse geocode.
        mTenCentMap.setOnCameraChangeListener(this);
    }

    /**
     * Copies the last saved coordinates, area code and address texts from preferences. With
     * allowOverride true the cached texts replace what is shown; with false they only fill fields
     * that are blank.
     */
    private void applyCachedLocationToUi(boolean allowOverride) {
        PrefsHelper prefs = PrefsHelper.getInstance();
        String cachedLatitude = prefs.getString("key_app_latitude", "");
        String cachedLongitude = prefs.getString("key_app_longitude", "");
        if (!TextUtils.isEmpty(cachedLatitude) && !TextUtils.isEmpty(cachedLongitude)) {
            // A malformed cached number keeps the previous in-memory coordinates instead of
            // failing.
            try {
                mLatitude = Double.parseDouble(cachedLatitude);
                mLongitude = Double.parseDouble(cachedLongitude);
            } catch (NumberFormatException ignored) {
            }
        }

        String cachedAdCode = prefs.getString("KEY_APP_ADCODE", "");
        if (!TextUtils.isEmpty(cachedAdCode)) {
            mAdCode = cachedAdCode;
        }

        // Falls back to the second cached area key when the first one is empty.
        String cachedAreaAddress = prefs.getString("KEY_APP_CITY_ADDRESS", "");
        if (TextUtils.isEmpty(cachedAreaAddress)) {
            cachedAreaAddress = prefs.getString("KEY_APP_CITY_REGADDRESS", "");
        }
        String cachedAddress = prefs.getString("KEY_APP_ADDRESS", "");

        // Example: if the cached area is non-empty, allowOverride is false and the name text
        // already shows a POI title, the title stays. With allowOverride true it is replaced.
        if (!TextUtils.isEmpty(cachedAreaAddress)
                && (allowOverride
                || TextUtils.isEmpty(binding.addressNameText.getText().toString().trim()))) {
            binding.addressNameText.setText(cachedAreaAddress);
        }
        if (!TextUtils.isEmpty(cachedAddress)
                && (allowOverride
                || TextUtils.isEmpty(binding.addressInfoText.getText().toString().trim()))) {
            binding.addressInfoText.setText(cachedAddress);
        }
    }

    /**
     * 根据坐标在地图上定位并反查地址，同步到页面 UI
     */
    @SuppressLint("SetTextI18n")
    private void applyLocationToUi(@NonNull TencentLocation location) {
        mLatitude = location.getLatitude();
        mLongitude = location.getLongitude();
        // A fix without an area code keeps the previous one.
        if (!TextUtils.isEmpty(location.getadCode())) {
            mAdCode = location.getadCode();
        }
        // Goes through the flagged move, so the camera settling here does not start a second
        // reverse geocode.
        moveCameraProgrammatically(new LatLng(mLatitude, mLongitude), DEFAULT_MAP_ZOOM);

        // Provisional text built from the fix. It uses a placeholder label when the fix has no
        // address.
        binding.addressNameText.setText(location.getProvince()
                + location.getCity() + location.getDistrict());
        String address = location.getAddress();
        binding.addressInfoText.setText(TextUtils.isEmpty(address) ? "当前位置" : address);

        // The nearest POI from reverse geocoding then replaces the provisional text, if one is
        // found.
        reverseGeocodeAt(mLatitude, mLongitude);
    }

    /**
     * 用户在地图交互时确保已获取定位权限并启动定位
     */
    private void ensureLocationForUserAction() {
        // Without permission, the action is remembered and the rationale dialog is shown.
        // onPermissionsGranted calls this method again after a grant.
        if (!PermissionHelper.hasPermissions(this, mPermission)) {
            mPendingLocationAfterPermission = true;
            requestLocationPermissionsIfNeeded();
            return;
        }
        mPendingLocationAfterPermission = false;
        ensureMapReady();
        if (mTenCentMap == null) {
            return;
        }
        // A null manager means location was never started or was deactivated, so everything is
        // rebuilt. Otherwise this activity is attached again as source and the my-location layer
        // is re-enabled.
        if (mLocationManager == null) {
            startLocation();
        } else {
            mTenCentMap.setLocationSource(this);
            mTenCentMap.setMyLocationEnabled(true);
            setLocMarkerStyle();
        }
    }

    private void ensureMapReady() {
        if (mTenCentMap == null) {
            initMapView();
        }
    }

    /**
     * The flag is set only when a move is actually issued. It returns silently when the map or the
     * target is null.
     */
    private void moveCameraProgrammatically(LatLng latLng, float zoom) {
        if (mTenCentMap == null || latLng == null) {
            return;
        }
        mProgrammaticCameraMove = true;
        mTenCentMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
    }

    /**
     * Prefers the in-memory coordinates and falls back to the cached preference pair. If neither
     * is usable the camera is left where it is.
     */
    private void moveCameraToCurrentOrCachedLocation() {
        if (mTenCentMap == null) {
            return;
        }
        double latitude = mLatitude;
        double longitude = mLongitude;
        // Example: latitude 0 with longitude 116.4 counts as unknown, so the cached pair is tried
        // instead.
        if (latitude == 0f || longitude == 0f) {
            String cachedLatitude = PrefsHelper.getInstance()
                    .getString("key_app_latitude", "");
            String cachedLongitude = PrefsHelper.getInstance()
                    .getString("key_app_longitude", "");
            if (!TextUtils.isEmpty(cachedLatitude) && !TextUtils.isEmpty(cachedLongitude)) {
                try {
                    latitude = Double.parseDouble(cachedLatitude);
                    longitude = Double.parseDouble(cachedLongitude);
                } catch (NumberFormatException ignored) {
                }
            }
        }
        if (latitude == 0f || longitude == 0f) {
            return;
        }
        // Cached coordinates that are used become the current ones for later reverse geocodes.
        mLatitude = latitude;
        mLongitude = longitude;
        moveCameraProgrammatically(new LatLng(latitude, longitude), DEFAULT_MAP_ZOOM);
    }

    /**
     * Called after each location result. It does nothing until the address is ready, and then only
     * clears the waiting flag.
     */
    private void notifyConfirmRefreshCompleted() {
        if (!mWaitingConfirmRefresh || !isAddressReady()) {
            return;
        }
        mWaitingConfirmRefresh = false;
    }

    /**
     * A ready address is validated and sent straight away. Otherwise location is requested and the
     * tap is remembered through the waiting flag.
     */
    private void onConfirmClicked() {
        if (isAddressReady()) {
            mWaitingConfirmRefresh = false;
            sendDataInfo();
            return;
        }
        // 未拿到完整地址时先定位（并反查），由 runPendingLocationActions 在条件满足后清除等待状态
        mWaitingConfirmRefresh = true;
        requestLocationForUserAction();
    }

    /**
     * Opens search straight away when the address is ready. Otherwise the opening is deferred
     * until a location result makes it ready.
     */
    private void onSearchClicked() {
        if (isAddressReady()) {
            launchSearchAddressActivity();
            return;
        }
        mPendingOpenSearchAfterLocation = true;
        requestLocationForUserAction();
    }

    /**
     * 刷新地址信息：请求定位并移动地图到当前位置
     */
    private void requestLocationForUserAction() {
        // Resetting this lets the next fix update the texts even if an earlier fix was already
        // applied.
        isFirstLoc = true;
        ensureLocationForUserAction();
        // Moves the camera at once to the best known position while the new fix is awaited.
        moveCameraToCurrentOrCachedLocation();
    }

    /**
     * Shows a rationale dialog first. The system permission request is made only from the dialog's
     * positive button.
     */
    private void requestLocationPermissionsIfNeeded() {
        if (PermissionHelper.hasPermissions(this, mPermission)) {
            return;
        }
        String hintText = "请求获取位置权限，接单、发布订单或发布附近工友展示需要获取您的位置信息，定位功能采用腾讯地图SDK，同意后地图会实时获取您的位置，相关说明请阅读《隐私政策》";
        showMessageDialog(this, "申请定位权限", hintText, "请求权限", "取消",
                v -> PermissionHelper.requestPermissions(this,
                        "请求获取位置权限，接单、发布订单或发布附近工友展示需要获取您的位置信息",
                        REQUEST_CODE_LOCATION_PERMISSIONS, mPermission));
    }

    /**
     * Asks for POIs within 200 m of the point, first page. Results without POIs and failures leave
     * the texts unchanged.
     */
    private void reverseGeocodeAt(double latitude, double longitude) {
        TencentSearch tencentSearch = new TencentSearch(mContext);
        Geo2AddressParam param = new Geo2AddressParam(new LatLng(latitude, longitude)).getPoi(true);
        tencentSearch.geo2address(param
                        .setPoiOptions(new Geo2AddressParam.PoiOptions().setRadius(200).setPageIndex(1)
                                .setPolicy(2)),
                new HttpResponseListener() {
                    @Override
                    public void onSuccess(int i, Object object) {
                        if (object == null) {
                            return;
                        }
                        // The search listener is untyped, so the result is cast to the geocode
                        // result type.
                        Geo2AddressResultObject resultObject = (Geo2AddressResultObject) object;
                        List<Poi> pois = resultObject.result.pois;
                        if (pois == null || pois.isEmpty()) {
                            return;
                        }
                        // UI work and state changes are posted to the main thread with
                        // runOnUiThread.
                        runOnUiThread(() -> {
                            // The area code comes from the result's district info, and the first
                            // POI's title and address fill the name and info texts.
                            mAdCode = resultObject.result.ad_info.adcode;
                            binding.addressNameText.setText(pois.get(0).title);
                            binding.addressInfoText.setText(pois.get(0).address);
                            // Each successful geocode may complete a deferred search or confirm.
                            runPendingLocationActions();
                        });
                    }

                    @Override
                    public void onFailure(int i, String s, Throwable throwable) {
                    }
                });
    }

    /**
     * Ready means a non-empty area code and both address texts non-blank after trimming.
     */
    private boolean isAddressReady() {
        return !TextUtils.isEmpty(mAdCode)
                && !TextUtils.isEmpty(binding.addressNameText.getText().toString().trim())
                && !TextUtils.isEmpty(binding.addressInfoText.getText().toString().trim());
    }

    /**
     * Search is tried before the confirm flag is cleared. Both check readiness on their own.
     */
    private void runPendingLocationActions() {
        tryOpenSearchAfterLocation();
        notifyConfirmRefreshCompleted();
    }

    private void tryOpenSearchAfterLocation() {
        if (!mPendingOpenSearchAfterLocation || !isAddressReady()) {
            return;
        }
        mPendingOpenSearchAfterLocation = false;
        launchSearchAddressActivity();
    }

    private void launchSearchAddressActivity() {
        Intent intent = new Intent(mContext, SearchAddressActivity.class);
        startActivity(intent);
    }

    /**
     * Name and phone are optional but must come together. Example: both blank passes; a name with
     * a blank or invalid phone is rejected; a phone with a blank name is rejected. After that, the
     * area code and both address texts are required.
     */
    private void sendDataInfo() {
        if (!TextUtils.isEmpty(binding.nameEdit.getText().toString().trim())) {
            if (TextUtils.isEmpty(binding.phoneEdit.getText().toString().trim())) {
                ToastUtils.showThrottledToast("请填写订单联系人电话");
                return;
            }
            if (!PhoneValidator.isPhoneNumber(binding.phoneEdit.getText().toString().trim())) {
                ToastUtils.showThrottledToast("手机号码错误，请重新输入");
                return;
            }
        }
        if (!TextUtils.isEmpty(binding.phoneEdit.getText().toString().trim())) {
            if (TextUtils.isEmpty(binding.nameEdit.getText().toString().trim())) {
                ToastUtils.showThrottledToast("请填写订单联系人称呼");
                return;
            }
        }
        if (TextUtils.isEmpty(mAdCode)) {
            ToastUtils.showThrottledToast("没有获取到区域编码");
            return;
        }
        if (TextUtils.isEmpty(binding.addressNameText.getText().toString().trim())
                || TextUtils.isEmpty(binding.addressInfoText.getText().toString().trim())) {
            ToastUtils.showThrottledToast("地址不能是空的，请搜索选择地址");
        } else {
            AddressEvent addressEvent = new AddressEvent();
            // The name text goes into address and the info text into addressName, the same pairing
            // onEvent reads back.
            addressEvent.setAddress(binding.addressNameText.getText().toString().trim());
            addressEvent.setAddressName(binding.addressInfoText.getText().toString().trim());
            addressEvent.setAddressDetail(binding.addressEdit.getText().toString().trim());
            addressEvent.setUserName(binding.nameEdit.getText().toString().trim());
            addressEvent.setUserPhone(binding.phoneEdit.getText().toString().trim());
            addressEvent.setAdCode(mAdCode);
            // Posted before finish. This activity is still registered, so its own onEvent also
            // receives the event.
            EventBus.getDefault().post(addressEvent);
            finish();
        }
    }

    private void setLocMarkerStyle() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // Zero stroke and a fully transparent fill hide the accuracy circle around the location
        // dot.
        myLocationStyle.strokeWidth(0);
        myLocationStyle.fillColor(Color.parseColor("#00000000"));
        mTenCentMap.setMyLocationStyle(myLocationStyle);
    }

    /**
     * Only builds the manager and request. Updates start in activate, which the map calls for its
     * location source.
     */
    private void startLocation() {
        ensureMapReady();
        if (mTenCentMap == null) {
            return;
        }
        TencentLocationManager.setUserAgreePrivacy(true);
        mLocationManager = TencentLocationManager.getInstance(mContext);
        // Coordinate type and location mode are SDK constants passed through unchanged.
        mLocationManager.setCoordinateType(1);
        // 创建定位请求
        mLocationRequest = TencentLocationRequest.create();
        // 设置定位周期（位置监听器回调周期）为2s
        mLocationRequest.setInterval(2000);
        mLocationRequest.setLocMode(10);

        mLocationRequest.setAllowGPS(true);
        mLocationRequest.setAllowDirection(true);
        mLocationRequest.setIndoorLocationMode(true);

        // The source is attached only after the request exists, because activate ignores calls
        // while the manager or request is null.
        mTenCentMap.setLocationSource(this);
        mTenCentMap.setMyLocationEnabled(true);
        setLocMarkerStyle();
    }

    /**
     * 收到定位事件后，同步地图定位并刷新地址（已具备定位权限时仍需启动定位）
     */
    private void syncMapAfterExternalLocation() {
        if (mTenCentMap == null) {
            initMapView();
        }
        if (mTenCentMap == null) {
            return;
        }
        // Without permission this returns without prompting. Only user actions ask for permission.
        if (!PermissionHelper.hasPermissions(this, mPermission)) {
            return;
        }
        if (mLocationManager == null) {
            startLocation();
        }
        moveCameraToCurrentOrCachedLocation();
        // Cached preferences overwrite the shown texts here, whatever is on screen.
        applyCachedLocationToUi(true);
        // Reverse geocodes only when a coordinate is known. Its result may then replace the cached
        // texts.
        if (mLatitude != 0f || mLongitude != 0f) {
            reverseGeocodeAt(mLatitude, mLongitude);
        }
        // Cached values alone may already make the address ready, so pending actions are tried now
        // too.
        runPendingLocationActions();
    }

    @Override
    protected void initData() {
        // Pre-fills the detail, name and phone fields from intent extras. Missing or empty extras
        // leave the fields as they are.
        String address = getIntent().getStringExtra("address");
        String userName = getIntent().getStringExtra("userName");
        String userPhone = getIntent().getStringExtra("userPhone");
        if (!TextUtils.isEmpty(address)) {
            binding.addressEdit.setText(address);
        }
        if (!TextUtils.isEmpty(userName)) {
            binding.nameEdit.setText(userName);
        }
        if (!TextUtils.isEmpty(userPhone)) {
            binding.phoneEdit.setText(userPhone);
        }
    }

    @Override
    protected void initListener() {
        // Three views go through onViewClicked by id. The search text calls onSearchClicked
        // directly.
        binding.contentSearchAddress.setOnClickListener(this::onViewClicked);
        binding.nextButton.setOnClickListener(this::onViewClicked);
        binding.shopSearchCloseIcon.setOnClickListener(this::onViewClicked);
        binding.locationIcon.setOnClickListener(this::onViewClicked);
        binding.searchText.setOnClickListener(v -> onSearchClicked());

    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // Without permission, or before startLocation has built the manager and request, the map's
        // listener is not stored and no updates start.
        if (!PermissionHelper.hasPermissions(this, mPermission)) {
            return;
        }
        if (mLocationManager != null && mLocationRequest != null) {
            mLocationChangedListener = onLocationChangedListener;
            mLocationManager.requestLocationUpdates(mLocationRequest, this);
        }
    }

    @Override
    public void deactivate() {
        // Clearing the manager makes the next user location action call startLocation and rebuild
        // everything.
        if(mLocationManager!=null){
            mLocationManager.removeUpdates(this);
        }
        mLocationManager = null;
        mLocationRequest = null;
        mLocationChangedListener = null;
    }

    @Override
    protected void handleMsg(Message msg) {

    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // 移动过程中不更新地址
    }

    @Override
    public void onCameraChangeFinished(CameraPosition cameraPosition) {
        // Skips exactly one finished move after each move made by code. User drags then
        // reverse-geocode the new centre.
        if (mProgrammaticCameraMove) {
            mProgrammaticCameraMove = false;
            return;
        }
        LatLng center = cameraPosition.target;
        if (center == null) {
            return;
        }
        reverseGeocodeAt(center.latitude, center.longitude);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the subscriber that initView registered.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    @SuppressLint("SetTextI18n")
    public void onEvent(AddressEvent mEvent) {
        // Any AddressEvent on the default bus overwrites both address texts. An event with an
        // empty area code keeps the current one.
        binding.addressNameText.setText(mEvent.getAddress());
        binding.addressInfoText.setText(mEvent.getAddressName());
        if (!TextUtils.isEmpty(mEvent.getAdCode())) {
            mAdCode = mEvent.getAdCode();
        }

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        // Failed fixes are ignored without feedback.
        if (error == TencentLocation.ERROR_OK && tencentLocation != null) {
            // After the first applied fix, periodic updates are dropped until a user action resets
            // the flag.
            if (!isFirstLoc) {
                return;
            }
            mLatitude = tencentLocation.getLatitude();
            mLongitude = tencentLocation.getLongitude();
            // Every applied fix is saved to preferences. The second save runs only when the fix
            // has an area code.
            LocationPreferences.saveLocation(tencentLocation);
            if (tencentLocation.getadCode() != null) {
                LocationPreferences.saveFinishLocation(tencentLocation);
            }
            if (mLocationChangedListener != null) {
                // Converted to an Android Location so the map's own listener can place the
                // location dot.
                Location location = new Location(tencentLocation.getProvider());
                location.setLatitude(tencentLocation.getLatitude());
                location.setLongitude(tencentLocation.getLongitude());
                location.setAccuracy(tencentLocation.getAccuracy());
                mLocationChangedListener.onLocationChanged(location);
            }
            applyLocationToUi(tencentLocation);
            isFirstLoc = false;
            mPendingLocationAfterPermission = false;
            // The applied fix may complete a deferred search or confirm.
            runPendingLocationActions();
        }
    }


    @Override
    public void onStatusUpdate(String name, int status, String desc) {
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shop_search_close_iv:
                finish();
                break;
            case R.id.icon_location:
                requestLocationForUserAction();
                break;
            case R.id.content_search_address:
                onSearchClicked();
                break;
            case R.id.btn_next:
                // Only the confirm button is throttled against rapid repeated taps.
                if (ThirdPartyAppUtils.isRapidClick()) {
                    return;
                }
                onConfirmClicked();
                break;

        }
    }

    @Override
    public void hideKeyboard(View v) {
        app.util.KeyboardUtils.hideKeyboard(this, v);
    }

    @Override
    public void toggleSoftInput(View v) {
        app.util.KeyboardUtils.toggleSoftInput(this, v);

    }

    @Override
    public void showKeyboard(View v) {
        app.util.KeyboardUtils.showKeyboard(this, v);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results go to PermissionHelper, which reports back through this activity's
        // PermissionCallback methods.
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode != REQUEST_CODE_LOCATION_PERMISSIONS) {
            return;
        }
        // The flag is read and cleared before resuming, so the resume happens once per grant.
        boolean pendingUserLocation = mPendingLocationAfterPermission;
        mPendingLocationAfterPermission = false;
        LocationUpdater.restartLocation(this);
        // Resumes the interrupted user action only if one was pending, and applies cached values
        // with override.
        if (pendingUserLocation) {
            isFirstLoc = true;
            ensureLocationForUserAction();
            moveCameraToCurrentOrCachedLocation();
            applyCachedLocationToUi(true);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Pending user location and search are dropped. The confirm waiting flag is not touched.
        if (requestCode == REQUEST_CODE_LOCATION_PERMISSIONS) {
            mPendingLocationAfterPermission = false;
            mPendingOpenSearchAfterLocation = false;
        }
        // When the helper says no rationale should be shown, the user is sent to a settings dialog
        // instead.
        if (!PermissionHelper.shouldShowRationale(this, perms)) {
            PermissionHelper.showSettingsDialog(this, "权限申请",
                    "发布或展示位置信息需要获取您的位置，请放心授权访问位置权限");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Map setup is retried on resume in case the map was not available during initView.
        if (mTenCentMap == null) {
            initMapView();
        }
    }
}
