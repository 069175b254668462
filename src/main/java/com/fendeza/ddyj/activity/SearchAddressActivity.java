/*
 * Runs a map screen for picking an address. The map centres on the device location and lists
 * points of interest near it; typing lists address suggestions within the current city. Tapping an
 * entry saves its coordinates to prefs, posts an AddressEvent and closes the screen. The city
 * comes from prefs or from the latest location fix. A query typed before any city is known waits
 * in pendingQuery, and onLocationChanged retries it on each fix. Suggestion and nearby-place
 * replies share suggestionRequestId, so a reply for an older search cannot overwrite newer
 * results.
 */
package com.fendeza.ddyj.activity;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivitySearchBinding;
import com.fendeza.ddyj.event.AddressEvent;
import com.fendeza.ddyj.fragment.SupportMapFragment;
import com.fendeza.ddyj.maputils.LocationBean;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.Poi;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.SuggestionResultObject;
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

import app.util.LocationPermissionUtils;
import app.util.LogUtils;
import app.util.MapUtils2;
import app.util.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.util.KeyboardUtils;

public class SearchAddressActivity extends BaseActivity implements TextWatcher,
        AdapterView.OnItemClickListener, LocationSource, TencentLocationListener,
        TencentMap.OnCameraChangeListener, HttpResponseListener {

    private ActivitySearchBinding binding;
    private TencentMap map;
    private String adCode;
    private String city;
    private AddressAdapter adapter;
    private double latitude;
    private double longitude;
    private OnLocationChangedListener locationListener;
    private TencentLocationManager locationManager;
    private TencentLocationRequest locationRequest;
    /**
     * While true, the next location fix centres the camera and loads nearby places; that fix then
     * clears it. refreshLocation and activate set it again.
     */
    private boolean followLocation = true;
    /**
     * A keyword typed while the city was still empty. It stays set until searchSuggestion runs
     * with a known city.
     */
    private String pendingQuery;
    /**
     * Raised for every suggestion search, so replies that belong to an older search are ignored.
     */
    private int suggestionRequestId;
    /**
     * True from startLocation until refreshLocation or activate find the location manager gone. It
     * stops a second start while one is running.
     */
    private boolean locating;
    /**
     * Set on the first keystroke that needs a permission request, so later keystrokes do not ask
     * again.
     */
    private boolean permissionPending;

    /**
     * If permission is held, refreshes the location and runs the action at once. Otherwise the
     * action is handed to LocationPermissionUtils and runs only after the user grants access,
     * through runWithLocation.
     */
    private void checkPermissionThen(Runnable action) {
        if (LocationPermissionUtils.hasLocationPermission(this)) {
            refreshLocation();
            if (action != null) {
                action.run();
            }
            return;
        }
        LocationPermissionUtils.ensureLocationPermission(this, () -> runWithLocation(action));
    }

    private void runWithLocation(Runnable action) {
        refreshLocation();
        if (action != null) {
            action.run();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to LocationPermissionUtils so the callback stored by
        // ensureLocationPermission can run.
        LocationPermissionUtils.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        // Drops the stored permission callback so it cannot run against this destroyed activity.
        LocationPermissionUtils.clearPendingCallback();
        super.onDestroy();
    }

    /**
     * If the map fragment is missing, map stays null and every later location method returns
     * early. Location starts here only when permission is already granted; otherwise the first
     * keystroke without a city asks for it.
     */
    private void initMapView() {
        TencentMapInitializer.setAgreePrivacy(true);
        SupportMapFragment supportMapFragment = (SupportMapFragment) this.getSupportFragmentManager()
                .findFragmentById(R.id.mapView);
        if (supportMapFragment == null) {
            return;
        }
        map = supportMapFragment.getMap();

        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setScaleViewEnabled(false);
        uiSettings.setLogoScale(0.7F);
        uiSettings.setLogoPosition(2, new int[]{50, 100});
        MapUtils2.moveToCurrentLocation(map);
        if (LocationPermissionUtils.hasLocationPermission(this)) {
            startLocation();
        }
        map.setOnCameraChangeListener(this);
    }

    /**
     * Without a city, nothing is sent and the keyword is saved for later. Each search that is sent
     * raises suggestionRequestId. Example: typing "ab" then "abc" gives ids 1 and 2, and a late
     * reply for id 1 is dropped. Failures are passed on whatever their id, to the empty onFailure.
     */
    private void searchSuggestion(String keyword) {
        loadCity();
        if (TextUtils.isEmpty(city)) {
            pendingQuery = keyword;
            return;
        }
        pendingQuery = null;
        TencentSearch tencentSearch = new TencentSearch(mContext);
        SuggestionParam suggestionParam = new SuggestionParam(keyword, city);
        final int requestId = ++suggestionRequestId;
        tencentSearch.suggestion(suggestionParam, new HttpResponseListener() {
            @Override
            public void onSuccess(int statusCode, Object bit) {
                if (requestId == suggestionRequestId) {
                    SearchAddressActivity.this.onSuccess(statusCode, bit);
                }
            }

            @Override
            public void onFailure(int statusCode, String responseString, Throwable throwable) {
                SearchAddressActivity.this.onFailure(statusCode, responseString, throwable);
            }
        });
    }

    /**
     * Sets followLocation so the next fix re-centres the map and reloads nearby places. If
     * tracking is running, only the map's own location is refreshed. If the manager or request was
     * cleared, for example by deactivate, locating is reset so startLocation can build them again.
     */
    private void refreshLocation() {
        followLocation = true;
        if (map == null) {
            return;
        }
        if (locating && locationManager != null && locationRequest != null) {
            MapUtils2.refreshMyLocation(map);
        } else {
            locating = false;
            startLocation();
        }
        if (locationManager != null && locationRequest != null) {
            return;
        }
        locating = false;
        startLocation();
    }

    /**
     * Only fills city when it is empty, so a city taken from a location fix is not replaced by the
     * stored pref.
     */
    private void loadCity() {
        if (TextUtils.isEmpty(city)) {
            city = PrefsHelper.getInstance().getString("KEY_APP_CITY", "");
        }
    }

    /**
     * Saves the suggestion id in use when the request starts. If the user types a new search
     * before this reply arrives, the reply is ignored so nearby places do not replace typed
     * results. An empty or null place list leaves the current list as it is. Every place is tagged
     * with the single adcode of the area returned for the point.
     */
    private void reverseGeocode(double latitude, double longitude) {
        LatLng latLng = new LatLng(latitude, longitude);
        final int suggestionId = suggestionRequestId;
        new TencentSearch(mContext).geo2address(new Geo2AddressParam(latLng).
                        getPoi(true)
                        .setPoiOptions(new Geo2AddressParam.PoiOptions().setRadius(200).setPolicy(2)),
                new HttpResponseListener() {
                    @Override
                    public void onSuccess(int statusCode, Object bit) {
                        if (bit == null || suggestionId != suggestionRequestId) {
                            return;
                        }
                        Geo2AddressResultObject obj = (Geo2AddressResultObject) bit;
                        Geo2AddressResultObject.ReverseAddressResult reverseAddressResult = obj.result;
                        String adCode = reverseAddressResult.ad_info.adcode;
                        List<Poi> poiList = reverseAddressResult.pois;
                        if (poiList == null) {
                            return;
                        }
                        if (poiList.size() > 0) {
                            List<LocationBean> list = new ArrayList<>();
                            for (Poi poi : poiList) {
                                double lat = poi.latLng.latitude;
                                double lon = poi.latLng.longitude;
                                String title = poi.title;
                                String address = poi.address;
                                LocationBean item = new LocationBean(lon, lat, title, address, adCode);
                                list.add(item);
                            }
                            adapter.setItems(list);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String responseString, Throwable throwable) {
                    }
                });
    }

    /**
     * Only builds the manager and request, with GCJ-02 coordinates and a 3000 ms interval.
     * Registering this activity as the map's location source and enabling my-location makes the
     * map call activate, which then requests updates.
     */
    private void startLocation() {
        if (map == null || locating) {
            return;
        }
        locating = true;
        TencentLocationManager.setUserAgreePrivacy(true);
        locationManager = TencentLocationManager.getInstance(mContext);
        locationManager.setCoordinateType(TencentLocationManager.COORDINATE_TYPE_GCJ02);
        locationRequest = TencentLocationRequest.create();
        locationRequest.setInterval(3000);
        locationRequest.setLocMode(10);
        locationRequest.setAllowGPS(true);
        locationRequest.setAllowDirection(true);
        locationRequest.setIndoorLocationMode(true);
        map.setLocationSource(this);
        map.setMyLocationEnabled(true);
    }

    /**
     * The map calls this with its listener. If deactivate has cleared the manager, tracking is
     * rebuilt through startLocation rather than requesting updates on null.
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        followLocation = true;
        locationListener = listener;
        if (locationManager == null || locationRequest == null) {
            locating = false;
            startLocation();
            return;
        }
        locationManager.requestLocationUpdates(locationRequest, this);
    }

    @Override
    public void deactivate() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        locationManager = null;
        locationRequest = null;
        locationListener = null;
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void handleMsg(Message msg) {

    }

    @Override
    protected void initListener() {
        binding.shopSearchCloseIv.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        loadCity();
        initMapView();
        binding.shopSearchEt.addTextChangedListener(this);
        adapter = new AddressAdapter(this);
        binding.listview.setAdapter(adapter);
        binding.listview.setOnItemClickListener(this);
    }

    public void onViewClicked(View view) {
        this.finish();
    }

    /**
     * Holds the list rows and shows the title and address of each LocationBean. The rows are
     * either nearby places or search suggestions. setItems swaps the list reference, so callers
     * must call notifyDataSetChanged afterwards.
     */
    public class AddressAdapter extends BaseAdapter {
        private List<LocationBean> items = new ArrayList<>();

        public AddressAdapter(Context _mContent) {
        }

        @Override
        public View getView(int _position, View _convertView, ViewGroup _parent) {
            // Reuses recycled rows through the ViewHolder2 tag and only inflates item_poi_list
            // when no row is given.
            ViewHolder2 holder;
            if (_convertView == null) {
                holder = new ViewHolder2();
                _convertView = getLayoutInflater().inflate(R.layout.item_poi_list, null);
                holder.addressText = _convertView.findViewById(R.id.address);
                holder.addressDescText = _convertView.findViewById(R.id.addressDesc);
                _convertView.setTag(holder);
            } else {
                holder = (ViewHolder2) _convertView.getTag();
            }

            LocationBean item = (LocationBean) getItem(_position);
            holder.addressText.setText(item.getTitle());
            holder.addressDescText.setText(item.getContent());
            return _convertView;
        }

        public void setItems(List<LocationBean> items) {
            this.items = items;
        }

        private class ViewHolder2 {
            TextView addressText;
            TextView addressDescText;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int _position) {
            return items.get(_position);
        }

        /**
         * Uses the position as the id; onItemClick reads items by position, not by id.
         */
        @Override
        public long getItemId(int _position) {
            return _position;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Empty or whitespace-only text is ignored, and the list keeps its current rows. With a city
     * known, the search runs at once. Otherwise the keyword is stored and a location fix is
     * sought, either by asking for permission once or by refreshing tracking. That fix supplies
     * the city, and onLocationChanged then runs the stored query.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() == 0) {
            return;
        }
        String keyword = s.toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        loadCity();
        if (!TextUtils.isEmpty(city)) {
            searchSuggestion(keyword);
            return;
        }
        pendingQuery = keyword;
        if (!LocationPermissionUtils.hasLocationPermission(this)) {
            if (permissionPending) {
                return;
            }
            permissionPending = true;
            checkPermissionThen(null);
            return;
        }
        refreshLocation();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs on every edit and redraws whatever rows the adapter holds at that moment.
        adapter.notifyDataSetChanged();
    }

    /**
     * Saves the coordinates as strings under the LAT5/LON5 keys. It then posts the entry with its
     * title as the address and its address line as the address name. LocationBean is built with
     * longitude before latitude, and the getters read them back by name.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LocationBean poi = (LocationBean) adapter.getItem(position);
        PrefsHelper.getInstance().putString("KEY_APP_CHECK_LAT5", String.valueOf(poi.getLat()));
        PrefsHelper.getInstance().putString("KEY_APP_CHECK_LON5", String.valueOf(poi.getLon()));
        AddressEvent event = new AddressEvent();
        event.setAdCode(poi.getAdcode());
        event.setAddress(poi.getTitle());
        event.setLat(poi.getLat());
        event.setLon(poi.getLon());
        event.setAddressName(poi.getContent());
        LogUtils.info("点击列表", "AdCode===========" + poi.getAdcode());
        LogUtils.info("点击列表", "getLatitude===========" + poi.getLat());
        LogUtils.info("点击列表", "getLongitude===========" + poi.getLon());
        EventBus.getDefault().post(event);
        this.finish();
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinished(CameraPosition cameraPosition) {

    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        // A non-zero code or a null location means the fix failed, and nothing is changed.
        if (i != 0 || tencentLocation == null) {
            return;
        }
        latitude = tencentLocation.getLatitude();
        longitude = tencentLocation.getLongitude();
        // City and adcode are only replaced when the fix has them, so a fix without a city keeps
        // the earlier one.
        if (!TextUtils.isEmpty(tencentLocation.getCity())) {
            city = tencentLocation.getCity();
        }
        if (!TextUtils.isEmpty(tencentLocation.getadCode())) {
            adCode = tencentLocation.getadCode();
        }
        // Turns the fix into an android Location so the map's listener can draw the current
        // position.
        if (locationListener != null) {
            Location l = new Location(tencentLocation.getProvider());
            l.setLatitude(tencentLocation.getLatitude());
            l.setLongitude(tencentLocation.getLongitude());
            l.setAccuracy(tencentLocation.getAccuracy());
            locationListener.onLocationChanged(l);
        }
        // Only the first fix after followLocation was set moves the camera, to zoom 16, and loads
        // nearby places. Fixes every 3 s after that leave the camera where the user put it.
        if (followLocation && locationListener != null) {
            if (map != null) {
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(
                        new LatLng(latitude, longitude), 16F));
            }
            reverseGeocode(latitude, longitude);
            followLocation = false;
        }
        // Retries a waiting query on each fix. Once the fix has given a city, searchSuggestion
        // sends the query and clears it.
        if (!TextUtils.isEmpty(pendingQuery)) {
            searchSuggestion(pendingQuery);
        }
    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {

    }

    /**
     * Handles suggestion replies only, reaching this method through the wrapper in
     * searchSuggestion after the id check. Each suggestion becomes one row. A null reply or null
     * data leaves the current rows shown.
     */
    @Override
    public void onSuccess(int statusCode, Object bit) {
        if (bit == null) {
            return;
        }
        SuggestionResultObject obj = (SuggestionResultObject) bit;
        List<SuggestionResultObject.SuggestionData> list = obj.data;
        if (list == null) {
            return;
        }
        List<LocationBean> listItem = new ArrayList<>();
        for (SuggestionResultObject.SuggestionData data : list) {
            String title = data.title;
            String address = data.address;
            String adcode = data.adcode;
            double lat = data.latLng.latitude;
            double lon = data.latLng.longitude;
            LocationBean item = new LocationBean(lon, lat, title, address, adcode);
            listItem.add(item);
        }
        adapter.setItems(listItem);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(int statusCode, String responseString, Throwable throwable) {

    }

    @Override
    public void hideKeyboard(View v) {
        KeyboardUtils.hideKeyboard(this, v);
    }

    @Override
    public void showKeyboard(View v) {
        KeyboardUtils.showKeyboard(this, v);
    }

    @Override
    public void toggleSoftInput(View v) {
        KeyboardUtils.toggleSoftInput(this, v);
    }

}
