/*
 * Runs the home screen: a Tencent map that follows the device or a point the user drags to, a
 * banner, order summaries, and a button that turns order accepting on and off. Network replies
 * arrive as Message objects on mMyHandler, and handleMsg sends each one, by its what code, to the
 * view that shows it. Location work is gated first by the stored consent flag INITSdk and then by
 * location permission. When permission is missing, the wanted action is parked in pending flags
 * and replayed by onPermissionsGranted. Camera moves made by code set mProgrammaticCameraMove so
 * that onCameraChangeFinished can tell them apart from user drags.
 */
package com.fendeza.ddyj.fragment;

import app.location.Coordinate;
import app.location.GeocodeLookup;
import app.location.LocationPreferences;
import app.location.LocationUpdater;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.location.Location;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.MyApplication;
import com.fendeza.ddyj.R;
import com.fendeza.ddyj.activity.LoginPwdActivity;
import com.fendeza.ddyj.activity.MyOrderDialogActivity;
import com.fendeza.ddyj.activity.MyWorkActivity;
import com.fendeza.ddyj.activity.NeedsListActivity;
import com.fendeza.ddyj.activity.NewCoWorkActivity;
import com.fendeza.ddyj.activity.NewOrderActivity;
import com.fendeza.ddyj.activity.OrderListActivity;
import com.fendeza.ddyj.activity.ShareActivity;
import com.fendeza.ddyj.base.BaseFragment;
import com.fendeza.ddyj.databinding.FragmentHomeBinding;
import com.fendeza.ddyj.event.InitEvent;
import com.fendeza.ddyj.event.LocationEvent;
import com.fendeza.ddyj.event.MainEvent;
import com.fendeza.ddyj.glide.GlideApp;
import com.fendeza.ddyj.model.CarouselMapEntry;
import com.fendeza.ddyj.model.HomeNeedsNoticeEntry;
import com.fendeza.ddyj.model.MarketUserEntry;
import com.fendeza.ddyj.model.NeedsAcceptListBean;
import com.fendeza.ddyj.model.NeedsCountEntry;
import com.fendeza.ddyj.model.NewYearActivityEntry;
import com.fendeza.ddyj.model.OrderEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.orderTransaction.bean.UserStatusModelBean;
import com.fendeza.ddyj.orderTransaction.dialog.ProtocolDialogFragment;
import com.fendeza.ddyj.view.GlideBannerImageLoader;
import com.fendeza.ddyj.widget.NotificationUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;

import app.util.AnimatorFactory;
import app.util.CommonUtils2;
import app.util.LocationPrefs;
import app.util.LogUtils;
import app.util.LoginUtils;
import app.util.PermissionHelper;
import app.util.PrefsHelper;
import app.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;


/**
 * Acts as its own LocationSource and TencentLocationListener: the map hands it an
 * OnLocationChangedListener in activate, Tencent fixes come back through onLocationChanged, and
 * that listener is fed each fix to draw the position marker.
 */
public class HomeFragment extends BaseFragment implements LocationSource, TencentLocationListener, TencentMap.OnCameraChangeListener, PermissionHelper.PermissionCallback {
    private FragmentHomeBinding binding;

    /**
     * Coarse and fine location must both be granted; every hasPermissions check in this class uses
     * this pair, so losing either one sends the user back through the rationale dialog.
     */
    String[] mPermission = new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"}; // 需要动态申请的权限
    private TencentMap mTenCentMap;
    private OrderEntry mEntry;
    private LocationSource.OnLocationChangedListener mLocationChangedListener;
    private TencentLocationRequest mLocationRequest;
    private TencentLocationManager mLocationManager;
    /**
     * True until the first fix that carries an adcode has been handled; the location button sets
     * it back so the next such fix recenters the map and reports the position again.
     */
    private boolean isFirstLoc = true;
    private Animation mAnimation;
    private ImageView mIv_home_gongren;
    private ImageView mIv_home_jiedan;
    /**
     * The status, loading, accept text, accept icon and accept button views are public static and
     * are reassigned in every initView through mContext, so they hold the views of the most
     * recently created instance.
     */
    public static ImageView icon_status;
    public static ImageView icon_loading;
    private ImageView mIv_home_gyzj;
    public static TextView tv_jiedan;
    public static ImageView iv_jidan;
    public static RelativeLayout btnJiedan;
    private ObjectAnimator mAnimator;
    /**
     * Start-voice player; being static, it is reached by setData, by the 60021 branch and by the
     * end-voice callback, and onDestroy releases it and sets it to null.
     */
    public static MediaPlayer mMediaPlayer;
    /**
     * End-voice player, released and recreated on each toggle off.
     */
    private MediaPlayer mPlayer1;

    /**
     * A zero in either coordinate is read as no fix yet by moveCameraToCurrentOrCachedLocation,
     * which then falls back to the cached preference strings.
     */
    private double mLatitude = 0.0;//记录手机当前维度
    private double mLongitude = 0.0;//记录手机当前经度
    private boolean mIsFist = true;
    /**
     * Set by a user drag in onCameraChangeFinished. While it is set, location fixes, external
     * location events and initMapView leave the camera alone, and onPause saves the camera. Only
     * the location button clears it.
     */
    private boolean mUserMovedMap = false;
    /**
     * Set just before each moveCamera issued by code and cleared by the next
     * onCameraChangeFinished, which then ignores that callback; this keeps code moves from being
     * taken as user drags.
     */
    private boolean mProgrammaticCameraMove = false;
    private double mSavedMapLat = 0;
    private double mSavedMapLon = 0;
    private float mSavedMapZoom = 16;
    /**
     * Set by saveMapCameraIfNeeded when a user-dragged position exists; onResume restores it and
     * the location button clears it.
     */
    private boolean mHasSavedMapCamera = false;
    private MyLocationStyle mLocationStyle;
    /**
     * These flags record which action was waiting when the permission prompt went up.
     * onPermissionsGranted replays at most one of them (post order first, then accept orders, then
     * a plain recenter), and a denial for this request code clears all three.
     */
    private boolean mPendingAcceptOrdersAfterPermission = false;
    private boolean mPendingLocationAfterPermission = false;
    private boolean mPendingPostOrderAfterPermission = false;
    /**
     * Passed to PermissionHelper.requestPermissions and checked in both permission callbacks, so
     * results for other request codes are not acted on as location grants.
     */
    private static final int REQUEST_CODE_LOCATION_PERMISSIONS = 2;
    /**
     * Milliseconds between location fixes while the fragment is registered as the map's location
     * source.
     */
    private static final long LOCATION_UPDATE_INTERVAL_MS = 5000L;
    private static final long ACCEPT_ORDERS_NOTIFICATION_CHECK_DELAY_MS = 3000L;
    private static final float DEFAULT_MAP_ZOOM = 16f;

    /**
     * Returns a new instance on each call; nothing is cached.
     */
    public static HomeFragment getInstance() {
        return new HomeFragment();
    }

    @Override
    protected ViewBinding createViewBinding(@NonNull LayoutInflater inflater, ViewGroup container) {
        // Kept in a field because handleMsg, the click listeners and the lifecycle methods all
        // reach their views through it.
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // These lookups go through mContext rather than the binding; the image set on icon_status
        // here is the idle look that startAcceptOrders later swaps.
        icon_status = mContext.findViewById(R.id.icon_back);
        icon_loading = mContext.findViewById(R.id.icon_loading);
        tv_jiedan = mContext.findViewById(R.id.tv_jiedan);
        iv_jidan = mContext.findViewById(R.id.iv_jidan);
        btnJiedan = mContext.findViewById(R.id.btn_jiedan);
        mIv_home_gongren = mContext.findViewById(R.id.iv_home_gongren);
        mIv_home_jiedan = mContext.findViewById(R.id.iv_home_jiedan);
        mIv_home_gyzj = mContext.findViewById(R.id.iv_home_gyzj);
        mIv_home_gongren.setImageResource(R.mipmap.gongren);
        mIv_home_jiedan.setImageResource(R.mipmap.iv_jiedan);
        mIv_home_gyzj.setImageResource(R.mipmap.logo_gyzj);
        icon_status.setImageResource(R.mipmap.zaizhelifadan);
        // Observers are registered before initMapView runs. initMapView builds the map only when
        // consent is stored; otherwise the map stays null until the InitEvent observer calls
        // initMapView again.
        onEvent();
        initMapView();
        // The banner request is keyed by the stored adcode; when none is stored a fixed code is
        // sent instead, so the request is always made.
        String city = PrefsHelper.getInstance().getString("KEY_APP_ADCODE", "");
        if (!TextUtils.isEmpty(city)) {
            HttpParameterUtil.getInstance().requestHomeCarouselMap(mMyHandler, "4", city);
        } else {
            HttpParameterUtil.getInstance().requestHomeCarouselMap(mMyHandler, "4", "1234567");
        }
        binding.iconTip.setVisibility(View.GONE);
        String longitude = PrefsHelper.getInstance().getString("key_app_longitude", "");
        String latitude = PrefsHelper.getInstance().getString("key_app_latitude", "");

        // Repeats forever until onDestroy cancels it.
        mAnimator = AnimatorFactory.createAnimator(binding.ivLd);
        mAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        mAnimator.start();
        // The custom location button replaces the map's own button, which initMapView disables.
        binding.iconLocation.setOnClickListener(view -> onLocationButtonClicked());
        // Only schedules when consent exists and nothing was scheduled earlier in this process.
        scheduleStartupNotificationCheckIfNeeded();
    }

    /**
     * 由相机改变事件触发
     * <p>
     * 相机停止移动的时候回调，获取此时此刻屏幕中心点的经纬度
     */
    @Override
    public void onCameraChangeFinished(CameraPosition cameraPosition) {
        // A finished move started by moveCameraProgrammatically is consumed here: the flag is
        // cleared and nothing is saved, so only user drags reach the code below.
        if (mProgrammaticCameraMove) {
            mProgrammaticCameraMove = false;
            return;
        }

        LatLng centerLatLng = cameraPosition.target;
        if (centerLatLng == null) {
            return;
        }
        //当拖动完毕后，获取的Latlng数据，再去请求定位的服务
        mUserMovedMap = true;

        double latitude = centerLatLng.latitude;
        double longitude = centerLatLng.longitude;
        // city holds the stored adcode. The point is saved at once with a null address, so the new
        // position is stored even if geocoding returns nothing; the address is added by a second
        // save.
        String city = PrefsHelper.getInstance().getString("KEY_APP_ADCODE", "");
        LocationPrefs.saveLocation(latitude, longitude, null, city);
        Coordinate coordinate = new Coordinate(latitude, longitude);
        // Geocoding replies asynchronously. An empty address leaves the first save in place and
        // skips updateCheckLocation. The lambda captures this drag's latitude and longitude, so a
        // late reply still writes the point it was asked about.
        GeocodeLookup.getInstance(mContext).geocodeAddress(coordinate, address -> {
            if (TextUtils.isEmpty(address)) {
                return;
            }
            LocationPrefs.saveLocation(latitude, longitude, address, city);
            LocationPrefs.updateCheckLocation(latitude, longitude, address);
        });

        // After 2000 ms the map image request is sent with this drag's coordinates passed through
        // formatDecimal; each finished drag posts its own request.
        mMyHandler.postDelayed(() ->
                HttpParameterUtil.getInstance().requestUserHomeMapImage(mMyHandler, "1",
                        CommonUtils2.formatDecimal(latitude), CommonUtils2.formatDecimal(longitude))
                , 2000);
    }

    /**
     * Only the finished event is used; intermediate camera frames are ignored.
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    /**
     * All loading starts in initView and onResume, so nothing happens here.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Every clickable home view goes to onViewClicked, which switches on the view id; a view
        // added here needs a matching case there.
        binding.contentOrders.setOnClickListener(this::onViewClicked);
        binding.cardViewNeeds.setOnClickListener(this::onViewClicked);
        binding.btnJiedan.setOnClickListener(this::onViewClicked);
        binding.btnFadan.setOnClickListener(this::onViewClicked);
        binding.btnGong.setOnClickListener(this::onViewClicked);
        binding.tvMissNeeds.setOnClickListener(this::onViewClicked);
        binding.tvMyNeeds.setOnClickListener(this::onViewClicked);
        binding.tvSendNeeds.setOnClickListener(this::onViewClicked);
        binding.iconBack.setOnClickListener(this::onViewClicked);
        binding.ivNewYear.setOnClickListener(this::onViewClicked);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Auto-play restarts on every onStart and is stopped only in onDestroy.
        binding.banner.startAutoPlay();
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void handleMsg(@NonNull Message msg) {
        // Positive codes carry a reply object to cast; the negative codes handled here carry a
        // String error text shown as a toast. A null reply returns early and leaves the view as it
        // was.
        switch (msg.what) {

            case 492:
                NeedsAcceptListBean data = (NeedsAcceptListBean)msg.obj;
                if (data == null || data.getData() == null) {
                    return;
                }
                // Only the first list entry is shown in the card; a null or empty list hides the
                // card.
                List<NeedsAcceptListBean.DataBean.ListBean> list = data.getData().getList();
                if (list == null || list.size() <= 0) {
                    binding.contentOrders.setVisibility(View.GONE);
                    return;
                }
                String distance = list.get(0).getDistance();
                binding.tvDistance.setText("距您" + distance + "公里");
                binding.contentOrders.setVisibility(View.VISIBLE);
                String subTags = list.get(0).getSubTags();
                String categoryName = list.get(0).getCategoryName();
                String memberCount = list.get(0).getMemberCount();
                String needsType = list.get(0).getNeedsType();
                // The count suffix is left out when needsType is "2" or memberCount is empty;
                // needsType "4" counts vehicles and other types count people. For example,
                // needsType "4" with memberCount "3" gives 需3辆车.
                String personNum = "";
                if (!TextUtils.isEmpty(memberCount) && !"2".equals(needsType)) {
                    if ("4".equals(needsType)) {
                        personNum = "需" + memberCount + "辆车";
                    } else {
                        personNum = "需" + memberCount + "人";
                    }
                }
                // No subTags shows only the category; subTags without a category shows only the
                // tags; with both they are joined by a dash, e.g. categoryName "A" and subTags "B"
                // give A-B followed by the count suffix.
                if (TextUtils.isEmpty(subTags)) {
                    binding.tvCategoryName.setText(categoryName + "   " + personNum);
                } else {
                    if (TextUtils.isEmpty(categoryName)) {
                        binding.tvCategoryName.setText(subTags + "   " + personNum);
                    } else {
                        binding.tvCategoryName.setText(categoryName + "-" + subTags + "   " + personNum);
                    }
                }
                break;

            case 238:
                MarketUserEntry marketUserEntry = (MarketUserEntry) msg.obj;
                if (marketUserEntry == null || marketUserEntry.getData() == null) {
                    return;
                }
                // Replaces the markers on the map with the returned positions.
                setMapData(marketUserEntry);
                break;

            case 108:
                CarouselMapEntry carouselMapEntry = (CarouselMapEntry) msg.obj;
                if (carouselMapEntry == null || carouselMapEntry.getData() == null) {
                    return;
                }
                // Rebuilds the banner images and click targets from the reply.
                initBanner(carouselMapEntry);
                break;

            // Stops the spinner started by setData and toasts the error text; the accepting flag
            // and the button look are left unchanged.
            case -169:
                icon_loading.clearAnimation();
                icon_loading.setVisibility(View.GONE);
                ToastUtils.showThrottledToast((String) msg.obj);
                break;

            case 205:
                NeedsCountEntry entry = (NeedsCountEntry) msg.obj;
                if (entry.getData() == null) {
                    return;
                }

                // For example, a waitCount of 2 and a receiveCount of 5 show 待处理2单, and 接了5单。
                // followed by the details link text.
                binding.tvMissNeeds.setText("待处理" + entry.getData().getWaitCount() + "单,");
                binding.tvMyNeeds.setText("接了" + entry.getData().getReceiveCount() + "单。");
                binding.tvSendNeeds.setText("点击查看详情>");

                break;

            case 272:
                HomeNeedsNoticeEntry needsNoticeEntry = (HomeNeedsNoticeEntry) msg.obj;
                // An empty notice list hides the card; otherwise the list is handed to the
                // scrolling view.
                if (needsNoticeEntry.getData() == null || needsNoticeEntry.getData().size() <= 0) {
                    binding.cardview.setVisibility(View.GONE);
                    return;
                }
                binding.cardview.setVisibility(View.VISIBLE);
                List<HomeNeedsNoticeEntry.DataBean> dataList = needsNoticeEntry.getData();
                binding.scrollView.setData(dataList);
                break;

            case 419:
                UserStatusModelBean entry1 = (UserStatusModelBean) msg.obj;
                if (entry1 == null || entry1.getData() == null) {
                    return;
                }
                // Stores the user mode and broadcasts it to other screens.
                setUserStatusModel(entry1);
                break;

            case 299:
                NewYearActivityEntry newYearActivityEntry = (NewYearActivityEntry) msg.obj;
                if (newYearActivityEntry == null || newYearActivityEntry.getData() == null) {
                    return;
                }
                // The animated badge is visible only while the activity flag is true; otherwise
                // the view is hidden.
                if (newYearActivityEntry.getData().isActiviting()) {
                    //活动中
                    binding.ivNewYear.setVisibility(View.VISIBLE);
                    GlideApp.with(mContext).asGif()
                            .load(R.mipmap.icon_red_gif_bg)
                            .into(binding.ivNewYear);
                } else {
                    //非活动中
                    binding.ivNewYear.setVisibility(View.GONE);
                }
                break;

            case -238:
                // -238 uses a short fixed-duration toast, while the codes below share the
                // throttled toast.
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, (String) msg.obj);
                break;

            case -299:
            case -108:
            case -272:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;

            case 169:
                // Result code 60021 turns accepting off: voice stopped, flag and ISSELECTED
                // cleared, location stopped, button restyled, then a dialog offers MyWorkActivity
                // with an empty id. Any other code opens MyOrderDialogActivity for the returned id
                // after 3000 ms.
                mEntry = (OrderEntry) msg.obj;
                if (mEntry == null || mEntry.getData() == null) {
                    return;
                }
                String resultCode = mEntry.getData().getResultCode();
                if ("60021".equals(resultCode)) {

                    if (HomeFragment.mMediaPlayer != null) {
                        mMediaPlayer.stop();
                    }

                    MyApplication.isAcceptingOrders = false;
                    PrefsHelper.getInstance().putBoolean("ISSELECTED", false);
                    stopLocationUpdates();//停止定位
                    icon_loading.clearAnimation();
                    icon_loading.setVisibility(View.GONE);
                    tv_jiedan.setText("我要接单");
                    tv_jiedan.setTextColor(Color.parseColor("#333333"));
                    iv_jidan.setVisibility(View.VISIBLE);
                    btnJiedan.setBackgroundResource(R.drawable.shape_jiedan);

                    showMessageDialog(mContext, "温馨提示",
                            "您还未设置会干的活，接收不到订单，现在去设置？", "设置工种", "取消",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(mContext, MyWorkActivity.class);
                                    intent.putExtra("id", "");
                                    startActivity(intent);

                                }
                            }
                    );
                } else {
                    // The entry is captured now, so a later 169 message within those three
                    // seconds does not change which order opens.
                    final OrderEntry entryToOpen = mEntry;
                    mMyHandler.postDelayed(() -> {
                        Intent intent = new Intent(mContext, MyOrderDialogActivity.class);
                        intent.putExtra("id", entryToOpen.getData().getId());
                        startActivity(intent);
                    }, 3000);
                }
                break;

            default:
                break;
        }
    }

    public void onViewClicked(View view) {
        // btn_fadan and icon_back share the post-order path; the needs card and the nearest-order
        // card both open NeedsListActivity.
        switch (view.getId()) {
            case R.id.btn_fadan:
            case R.id.icon_back:
                navigateToPostOrderIfLocationAllowed();
                break;
            case R.id.cardView_needs:
            case R.id.content_orders:
                startActivity(new Intent(mContext, NeedsListActivity.class));
                break;

            case R.id.btn_gong:
                startActivity(new Intent(mContext, NewCoWorkActivity.class));
                break;

            case R.id.btn_jiedan:
                //接单
                {

                    // Checks run in a fixed order: login, stored consent, the toggle-off path when
                    // already accepting, then permission; startAcceptOrders runs only when all of
                    // them pass.
                    if (!LoginUtils.isLoggedIn(getLifecycleActivity())) {
                        startActivity(new Intent(mContext, LoginPwdActivity.class));
                        return;
                    }

                    // Without the INITSdk flag the privacy dialog is shown, because initMapView
                    // builds the map only when this flag is set and starting location needs the
                    // map.
                    if (!PrefsHelper.getInstance().getBoolean("INITSdk", false)) {
                        ToastUtils.showThrottledToast("您还未授权同意，权限以及推送sdk未初始化，接收不到订单");
                        ProtocolDialogFragment protocolDialogFragment = ProtocolDialogFragment.getInstance();
                        protocolDialogFragment.show(getChildFragmentManager(), protocolDialogFragment.getTag());
                        return;
                    }

                    // Tapping while accepting turns accepting off: the application flag and both
                    // stored selection keys are cleared, location stops, the idle look comes back
                    // and the end voice plays.
                    if (MyApplication.isAcceptingOrders) {
                        MyApplication.isAcceptingOrders = false;
                        PrefsHelper.getInstance().putBoolean("ISSELECTED", false);
                        PrefsHelper.getInstance().putBoolean("SELECT", false);
                        stopLocationUpdates();
                        icon_loading.clearAnimation();
                        icon_loading.setVisibility(View.GONE);
                        icon_status.setImageResource(R.mipmap.zaizhelifadan);
                        tv_jiedan.setText("我要接单");
                        tv_jiedan.setTextColor(Color.parseColor("#333333"));
                        iv_jidan.setVisibility(View.VISIBLE);
                        btnJiedan.setBackgroundResource(R.drawable.shape_jiedan);
                        //结束接单语音提示
                        AssetFileDescriptor afd;
                        // Any earlier end-voice player is released before a new one is made, so
                        // repeated toggles keep at most one.
                        if (mPlayer1 != null) {
                            mPlayer1.release();
                        }
                        mPlayer1 = new MediaPlayer();
                        try {
                            afd = getResources().openRawResourceFd(R.raw.end_voice);
                            mPlayer1.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                            mPlayer1.prepareAsync();
                            afd.close();
                            // Once the end clip is prepared it plays, and the start-voice player,
                            // if present, is stopped so that the two clips do not overlap.
                            mPlayer1.setOnPreparedListener(mp -> {
                                // 播放音乐
                                mPlayer1.start();
                                if (HomeFragment.mMediaPlayer != null) {
                                    mMediaPlayer.stop();
                                }
                            });

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        return;
                    }

                    // Without permission the accept action is parked as pending and the rationale
                    // dialog is shown; onPermissionsGranted later calls startAcceptOrders.
                    if (!PermissionHelper.hasPermissions(requireContext(), mPermission)) {
                        ensureLocationForUserAction(true);
                        return;
                    }


                    startAcceptOrders();
                }
                break;

            case R.id.iv_new_year:
                startActivity(new Intent(mContext, ShareActivity.class));
                break;

            // The three summary texts each need a login and open OrderListActivity with type "0"
            // and orderType "0", "1" or "2".
            case R.id.tv_miss_needs:
                //待处理
                if (!LoginUtils.isLoggedIn(getLifecycleActivity())) {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                    return;
                }

                Intent intent0 = new Intent(mContext, OrderListActivity.class);
                intent0.putExtra("type", "0");
                intent0.putExtra("orderType", "0");
                startActivity(intent0);
                break;

            case R.id.tv_my_needs:
                //我的接单
                if (!LoginUtils.isLoggedIn(getLifecycleActivity())) {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                    return;
                }

                Intent intent01 = new Intent(mContext, OrderListActivity.class);
                intent01.putExtra("type", "0");
                intent01.putExtra("orderType", "1");
                startActivity(intent01);
                break;

            case R.id.tv_send_needs:
                //我的发单
                if (!LoginUtils.isLoggedIn(getLifecycleActivity())) {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                    return;
                }

                Intent intent2 = new Intent(mContext, OrderListActivity.class);
                intent2.putExtra("type", "0");
                intent2.putExtra("orderType", "2");
                startActivity(intent2);
                break;
        }
    }

    public void onEvent() {
        // Observers are bound to this fragment's lifecycle. An InitEvent rebuilds the map, which
        // covers consent that arrives after initView skipped building the map.
        LiveEventBus.get(InitEvent.class).observe(this, new Observer<InitEvent>() {
            @Override
            public void onChanged(InitEvent status) {
                initMapView();
            }
        });

        // The event's contents are not read; it only triggers a resync from the current or cached
        // coordinates.
        LiveEventBus.get(LocationEvent.class).observe(this, locationEvent -> {
            syncMapAfterExternalLocation();
        });
    }

    /**
     * Provider status changes are not acted on.
     */
    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The saved user camera is restored first. The activity, notice and accept-list requests
        // go out after 3000 ms, while the order counts are requested right away.
        restoreMapCameraIfNeeded();

        mMyHandler.postDelayed(() -> {
            HttpParameterUtil.getInstance().requestNewYearActivityCheck(mMyHandler);
            HttpParameterUtil.getInstance().requestHomeMapNeedsNotice(mMyHandler);
            String longitude = PrefsHelper.getInstance().getString("key_app_longitude", "");
            String latitude = PrefsHelper.getInstance().getString("key_app_latitude", "");
            // The accept list is requested with "distance" and "asc", using the cached coordinates
            // or empty strings when none are cached.
            if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                HttpParameterUtil.getInstance().requestNeedsAcceptList(mMyHandler, 1, longitude, latitude, "distance", "asc", "");
            } else {
                HttpParameterUtil.getInstance().requestNeedsAcceptList(mMyHandler, 1, "", "", "distance", "asc", "");
            }
        }, 3000);
        //已登录则获取订单数量
        if (LoginUtils.isLoggedIn(mContext)) {
            // When logged out, no count request is made and the summary texts switch to a login
            // prompt.
            HttpParameterUtil.getInstance().requestNeedsCount(mMyHandler);
        } else {
            binding.tvMissNeeds.setText("暂未登录，");
            binding.tvMyNeeds.setText("登录查看我的订单。");
            binding.tvSendNeeds.setText("");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves the camera only when the user dragged it, so onResume returns to that spot instead
        // of the device position.
        saveMapCameraIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Banner, animator and both players are torn down here; the static start-voice player is
        // also set to null so the null checks elsewhere skip it.
        binding.banner.stopAutoPlay();
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        if (mPlayer1 != null) {
            mPlayer1.pause();
            mPlayer1.reset();
            mPlayer1.release();
            mPlayer1 = null;
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.pause();
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    private void scheduleStartupNotificationCheckIfNeeded() {
        // The static flag limits scheduling to once per process. It is set only after consent is
        // confirmed, so without consent a later initView can still schedule the check.
        if (sStartupNotificationScheduled) {
            return;
        }
        if (!PrefsHelper.getInstance().getBoolean("INITSdk", false)) {
            return;
        }
        sStartupNotificationScheduled = true;
        // Runs 1500 ms later, when the fragment may already be detached;
        // checkNotificationOnHomeIfNeeded checks for that.
        mMyHandler.postDelayed(() -> checkNotificationOnHomeIfNeeded(), 1500);
    }

    private void checkNotificationOnHomeIfNeeded() {
        // Called from delayed posts, so it re-checks attachment, the activity type and consent
        // before asking NotificationUtils.
        if (!(getLifecycleActivity() instanceof AppCompatActivity) || !isAdded()) {
            return;
        }
        if (!PrefsHelper.getInstance().getBoolean("INITSdk", false)) {
            return;
        }
        NotificationUtils.requestNotificationIfNeeded((AppCompatActivity) getLifecycleActivity());
    }

    private void onLocationButtonClicked() {
        // Resetting these lets the camera follow the device again: the drag flag and the saved
        // camera no longer block moves, and isFirstLoc lets the next fix recenter and report the
        // position.
        mUserMovedMap = false;
        mHasSavedMapCamera = false;
        isFirstLoc = true;
        ensureLocationForUserAction();
        // Recenters at once on the last known or cached point without waiting for a fresh fix.
        moveCameraToCurrentOrCachedLocation();
    }

    private void syncMapAfterExternalLocation() {
        // An external location event moves the camera only when the map exists, permission is held
        // and the user has not dragged it; a missing location manager is started first.
        if (!isAdded() || mTenCentMap == null) {
            return;
        }
        if (!PermissionHelper.hasPermissions(requireContext(), mPermission)) {
            return;
        }
        if (mLocationManager == null) {
            startLocation();
        }
        if (!mUserMovedMap) {
            moveCameraToCurrentOrCachedLocation();
        }
    }

    private void moveCameraToCurrentOrCachedLocation() {
        if (mTenCentMap == null) {
            return;
        }

        // A zero in either coordinate counts as no fix. With mLatitude at 0.0 and cached strings
        // "30.5" and "114.3", the camera moves to 30.5, 114.3. An unparseable cache leaves both
        // values at zero and the method returns without moving.
        double lat = mLatitude;
        double lon = mLongitude;
        if (lat == 0.0 || lon == 0.0) {
            String cachedLat = PrefsHelper.getInstance().getString("key_app_latitude", "");
            String cachedLon = PrefsHelper.getInstance().getString("key_app_longitude", "");
            if (!TextUtils.isEmpty(cachedLat) && !TextUtils.isEmpty(cachedLon)) {
                try {
                    lat = Double.parseDouble(cachedLat);
                    lon = Double.parseDouble(cachedLon);
                } catch (NumberFormatException ignored) {
                }
            }
        }

        if (lat == 0.0 || lon == 0.0) {
            return;
        }

        moveCameraProgrammatically(new LatLng(lat, lon), DEFAULT_MAP_ZOOM);

        // The recentered point is stored as the check location. When the user is logged in and an
        // adcode is known, the server position is also updated with the cached address, city and
        // adcode.
        PrefsHelper.getInstance().putString("KEY_APP_CHECK_LAT", String.valueOf(lat));
        PrefsHelper.getInstance().putString("KEY_APP_CHECK_LON", String.valueOf(lon));

        if (LoginUtils.isLoggedIn(mContext)) {
            String ad_info = PrefsHelper.getInstance().getString("KEY_APP_ADDRESS", "");
            String city = PrefsHelper.getInstance().getString("KEY_APP_CITY", "");
            String adcode = PrefsHelper.getInstance().getString("KEY_APP_ADCODE", "");
            if (!TextUtils.isEmpty(adcode)) {
                HttpParameterUtil.getInstance().requestUpdateUserPosition(mMyHandler, adcode, ad_info, city,
                        CommonUtils2.formatDecimal(lat), CommonUtils2.formatDecimal(lon));
            }
        }
    }

    private void moveCameraProgrammatically(LatLng latLng, float zoom) {
        if (mTenCentMap == null || latLng == null) {
            return;
        }
        // The flag must be set before moveCamera so that the finished callback is skipped rather
        // than treated as a user drag.
        mProgrammaticCameraMove = true;
        mTenCentMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
    }

    private void restoreMapCameraIfNeeded() {
        // There is nothing to restore until a user drag has been saved on pause.
        if (!mHasSavedMapCamera || mTenCentMap == null) {
            return;
        }
        moveCameraProgrammatically(new LatLng(mSavedMapLat, mSavedMapLon), mSavedMapZoom);
    }

    private void saveMapCameraIfNeeded() {
        // Only a user-dragged camera is worth saving; code-driven positions are recomputed from
        // the device location.
        if (!mUserMovedMap || mTenCentMap == null) {
            return;
        }
        CameraPosition cameraPosition = mTenCentMap.getCameraPosition();
        if (cameraPosition == null || cameraPosition.target == null) {
            return;
        }
        mSavedMapLat = cameraPosition.target.latitude;
        mSavedMapLon = cameraPosition.target.longitude;
        mSavedMapZoom = cameraPosition.zoom;
        mHasSavedMapCamera = true;
    }

    private void initBanner(CarouselMapEntry entry) {
        // The image list follows the order of listBeans, so the banner position given to the click
        // listener indexes the matching entry.
        List<CarouselMapEntry.DataBean.ListBean> listBeans = entry.getData().getList();
        List<String> imgList = new ArrayList<>();
        for (int i = 0; i < listBeans.size(); i++) {
            imgList.add(listBeans.get(i).getImageUrl());
        }

        binding.banner.setImageLoader(new GlideBannerImageLoader());
        binding.banner.setImages(imgList);
        // Slides advance every 4000 ms.
        binding.banner.setDelayTime(4000);
        binding.banner.setOnBannerListener(position -> {
            CommonUtils2.jumpByAction(mContext,
                    listBeans.get(position).getTarget(),
                    listBeans.get(position).getTargetUrl(),
                    listBeans.get(position).getTitle(), null, listBeans.get(position).getImageUrl(), "homeBanner", "首页banner",
                    listBeans.get(position).getCode(), listBeans.get(position).getDescription(), null);
        });
        binding.banner.start();
    }

    private void initMapView() {
        //是否同意隐私协议
        if (PrefsHelper.getInstance().getBoolean("INITSdk", false)) {
            TencentMapInitializer.setAgreePrivacy(true);
            // The map comes from the child SupportMapFragment with id mapView; the built-in
            // location button and scale are hidden in favour of the fragment's own location
            // button.
            SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.mapView);
            mTenCentMap = mapFragment.getMap();
            mTenCentMap.setMapStyle(1);
            UiSettings uiSettings = mTenCentMap.getUiSettings();
            uiSettings.setMyLocationButtonEnabled(false);
            uiSettings.setScaleViewEnabled(false);
            mTenCentMap.setOnCameraChangeListener(this);
            String latitude = PrefsHelper.getInstance().getString("key_app_latitude", "");
            String longitude = PrefsHelper.getInstance().getString("key_app_longitude", "");
            if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                // A user drag or a saved camera takes priority over the cached position, so
                // rebuilding the map after an InitEvent does not jump away from where the user was
                // looking.
                if (mUserMovedMap || mHasSavedMapCamera) {
                    return;
                }
                try {
                    mLatitude = Double.parseDouble(latitude);
                    mLongitude = Double.parseDouble(longitude);
                    LatLng latLng = new LatLng(mLatitude, mLongitude);
                    moveCameraProgrammatically(latLng, DEFAULT_MAP_ZOOM);
                } catch (NumberFormatException ignored) {

                }
            }
        }
    }

    private void startLocation() {
        // The fragment registers itself as the map's location source, so without a map nothing
        // starts and mLocationManager stays null.
        ensureMapReady();
        if (mTenCentMap == null) {
            return;
        }

        //手动调用SDK的隐私合规接口
        TencentLocationManager.setUserAgreePrivacy(true);
        // ①获取定位实例
        mLocationManager = TencentLocationManager.getInstance(mContext);
        // ②设置坐标系为国测局坐标
        mLocationManager.setCoordinateType(1);
        // ③创建定位请求
        mLocationRequest = TencentLocationRequest.create();
        // The manager and the request are created before setLocationSource, because activate
        // requests no updates unless both exist.
        mLocationRequest.setInterval(LOCATION_UPDATE_INTERVAL_MS);
        mLocationRequest.setLocMode(10);
        mLocationRequest.setAllowGPS(true);
        mLocationRequest.setAllowDirection(true);
        mLocationRequest.setIndoorLocationMode(true);//可选：设置是否开启室内定位
        mTenCentMap.setLocationSource(this);
        // 设置显示位置的图层
        mTenCentMap.setMyLocationEnabled(true);
        setLocMarkerStyle();
    }

    /**
     * Hides the accuracy circle with a zero-width stroke and a fully transparent fill.
     */
    private void setLocMarkerStyle() {
        mLocationStyle = new MyLocationStyle();
        mLocationStyle.strokeWidth(0);
        mLocationStyle.fillColor(Color.parseColor("#00000000"));
        mTenCentMap.setMyLocationStyle(mLocationStyle);
    }

    @Override
    public void activate(OnLocationChangedListener listener) {
        // Updates are requested only with permission and after startLocation has built the manager
        // and request; the listener is kept so onLocationChanged can draw the position.
        if (!PermissionHelper.hasPermissions(requireContext(), mPermission)) {
            return;
        }
        if (mLocationManager != null && mLocationRequest != null) {
            mLocationChangedListener = listener;
            mLocationManager.requestLocationUpdates(mLocationRequest, this);
        }
    }

    @Override
    public void deactivate() {
        // Nulling the manager and request makes the next ensureLocationForUserAction go through
        // startLocation and build a fresh request.
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(this);
        }
        mLocationManager = null;
        mLocationRequest = null;
        mLocationChangedListener = null;
    }

    /**
     * 定位回调
     */
    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        // Only error 0 is handled, and only while the listener from activate is set, so fixes
        // arriving after deactivate are dropped. Every good fix updates mLatitude, mLongitude and
        // the stored location.
        if (error == 0) {
            //定位成功的回调
            if (mLocationChangedListener == null) {
                return;
            }
            if (tencentLocation == null) {
                return;
            }
            mLatitude = tencentLocation.getLatitude();
            mLongitude = tencentLocation.getLongitude();
            LocationPreferences.saveLocation(tencentLocation);

            // The first fix with an adcode recenters the map (unless the user dragged), reports
            // the position when logged in, then stops updates unless orders are being accepted.
            // Later fixes only redraw the marker, and only while accepting.
            if (isFirstLoc && tencentLocation.getadCode() != null) {
                //TencentLocation对象转化为系统提供的Location对象,即OnLocationChangedListener.onLocationChanged的参数
                if (!LocationPrefs.isManualPostOrder()) {
                    LocationPreferences.saveFinishLocation(tencentLocation);
                }
                Location location = new Location(tencentLocation.getProvider());
                location.setLatitude(tencentLocation.getLatitude());
                location.setLongitude(tencentLocation.getLongitude());
                location.setAccuracy(tencentLocation.getAccuracy());
                mLocationChangedListener.onLocationChanged(location);// 显示系统小蓝点
                if (!mUserMovedMap) {
                    moveCameraProgrammatically(new LatLng(mLatitude, mLongitude), DEFAULT_MAP_ZOOM);
                }
                if (LoginUtils.isLoggedIn(mContext)) {
                    HttpParameterUtil.getInstance().requestUpdateUserPosition(mMyHandler, tencentLocation.getadCode(),
                            tencentLocation.getAddress(), tencentLocation.getCity(),
                            CommonUtils2.formatDecimal(tencentLocation.getLatitude()),
                            CommonUtils2.formatDecimal(tencentLocation.getLongitude()));
                }
                isFirstLoc = false;
                // Location stays on while accepting orders so the marker keeps following the
                // device.
                stopLocationIfNotAcceptingOrders();
            } else if (isAcceptingOrders()) {
                Location location = new Location(tencentLocation.getProvider());
                location.setLatitude(tencentLocation.getLatitude());
                location.setLongitude(tencentLocation.getLongitude());
                location.setAccuracy(tencentLocation.getAccuracy());
                mLocationChangedListener.onLocationChanged(location);// 显示系统小蓝点
            }
        }
    }

    private boolean isAcceptingOrders() {
        // The application-wide isAcceptingOrders flag is the only record of whether orders are being
        // accepted. The accept button toggles it and result code 60021 clears it.
        return MyApplication.isAcceptingOrders;
    }

    private void stopLocationIfNotAcceptingOrders() {
        // Leaves updates running while accepting orders; otherwise switches them off.
        if (!isAcceptingOrders()) {
            stopLocationUpdates();
        }
    }

    private void stopLocationUpdates() {
        // The location layer is disabled first; deactivate then removes the listener and clears
        // the manager so the next start rebuilds it.
        if (mTenCentMap != null) {
            mTenCentMap.setMyLocationEnabled(false);
        }
        deactivate();
    }

    private void startAcceptOrders() {
        // Sets the application flag and both stored selection keys, then starts location with the
        // accept action recorded in case permission was lost. It then switches the button to its
        // busy look, starts the voice and spinner through setData, and checks notifications after
        // 3000 ms.
        MyApplication.isAcceptingOrders = true;
        PrefsHelper.getInstance().putBoolean("ISSELECTED", true);
        PrefsHelper.getInstance().putBoolean("SELECT", true);
        ensureLocationForUserAction(true);
        icon_status.setImageResource(R.mipmap.icon_home_status);
        tv_jiedan.setText("接单中...");
        tv_jiedan.setTextColor(Color.parseColor("#FFFFFF"));
        iv_jidan.setVisibility(View.GONE);
        btnJiedan.setBackgroundResource(R.drawable.shape_jiedan_select);
        setData();
        mMyHandler.postDelayed(() -> checkNotificationOnHomeIfNeeded(), ACCEPT_ORDERS_NOTIFICATION_CHECK_DELAY_MS);
    }

    private void navigateToPostOrderIfLocationAllowed() {
        // Posting needs stored consent first. With permission, location and the post-order flow
        // start at once; otherwise the post-order action is parked and the rationale dialog is
        // shown.
        if (!PrefsHelper.getInstance().getBoolean("INITSdk", false)) {
            ToastUtils.showThrottledToast("您还未授权同意，权限以及推送sdk未初始化，接收不到订单");
            ProtocolDialogFragment protocolDialogFragment = ProtocolDialogFragment.getInstance();
            protocolDialogFragment.show(getChildFragmentManager(), protocolDialogFragment.getTag());
            return;
        }
        if (PermissionHelper.hasPermissions(requireContext(), mPermission)) {
            ensureLocationForUserAction(false);
            startPostOrderFlow();
        } else {
            mPendingPostOrderAfterPermission = true;
            requestLocationPermissionsIfNeeded();
        }
    }

    private void startPostOrderFlow() {
        // The dragged map point, if any, becomes the order location first. LocationUpdater is
        // started when no checked location exists yet, and map updates stop unless accepting
        // before NewOrderActivity opens.
        preparePostOrderAddressFromHomeMap();
        if (!LocationPrefs.hasCheckedLocation()) {
            LocationUpdater.startLocation(requireContext());
        }
        stopLocationIfNotAcceptingOrders();
        startPostOrderActivity();
    }

    private void startPostOrderActivity() {
        startActivity(new Intent(mContext, NewOrderActivity.class));
    }

    private void requestLocationPermissionsIfNeeded() {
        // The rationale dialog appears only while permission is missing; the system request starts
        // only when the user taps its confirm button, and cancelling leaves the pending flags as
        // they are.
        if (PermissionHelper.hasPermissions(requireContext(), mPermission)) {
            return;
        }
        showMessageDialog(mContext,
                "申请定位权限",
                "请求获取位置权限，接单或者发布订单需要获取您的位置信息，定位功能采用腾讯地图SDK，同意后地图会实时获取您的位置，相关说明请阅读《隐私政策》",
                "请求权限", "取消",
                view -> PermissionHelper.requestPermissions(
                        HomeFragment.this,
                        "请求获取位置权限，接单或者发布订单需要获取您的位置信息",
                        REQUEST_CODE_LOCATION_PERMISSIONS,
                        mPermission
                )
        );
    }

    private void ensureLocationForUserAction() {
        // The location button path never records a pending accept.
        ensureLocationForUserAction(false);
    }

    private void ensureLocationForUserAction(boolean pendingAcceptOrders) {
        // Without permission the action is recorded and the dialog is shown; passing false here
        // overwrites an earlier pending accept.
        if (!PermissionHelper.hasPermissions(requireContext(), mPermission)) {
            mPendingLocationAfterPermission = true;
            mPendingAcceptOrdersAfterPermission = pendingAcceptOrders;
            requestLocationPermissionsIfNeeded();
            return;
        }
        // With permission both flags are cleared; an existing manager is re-registered as the
        // location source with the layer enabled, otherwise startLocation builds one.
        mPendingLocationAfterPermission = false;
        mPendingAcceptOrdersAfterPermission = false;
        ensureMapReady();
        if (mTenCentMap == null) {
            return;
        }
        if (mLocationManager == null) {
            startLocation();
        } else {
            mTenCentMap.setLocationSource(this);
            mTenCentMap.setMyLocationEnabled(true);
            setLocMarkerStyle();
        }
    }

    private void ensureMapReady() {
        // Builds the map on demand, which still needs the consent flag.
        if (mTenCentMap == null) {
            initMapView();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode != REQUEST_CODE_LOCATION_PERMISSIONS) {
            return;
        }
        // The flags are copied and cleared before any action runs, because the actions call
        // ensureLocationForUserAction, which rewrites them. Only one action is replayed, post
        // order first, then accept orders, then a plain recenter; LocationUpdater is restarted in
        // every granted case.
        boolean pendingLocation = mPendingLocationAfterPermission;
        boolean pendingAcceptOrders = mPendingAcceptOrdersAfterPermission;
        boolean pendingPostOrder = mPendingPostOrderAfterPermission;
        mPendingLocationAfterPermission = false;
        mPendingAcceptOrdersAfterPermission = false;
        mPendingPostOrderAfterPermission = false;
        LocationUpdater.restartLocation(requireContext());
        if (pendingPostOrder) {
            ensureLocationForUserAction(false);
            startPostOrderFlow();
            return;
        }
        if (pendingAcceptOrders) {
            startAcceptOrders();
            return;
        }
        if (pendingLocation) {
            ensureLocationForUserAction(false);
            moveCameraToCurrentOrCachedLocation();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Any denial for this request code drops all pending actions; the settings dialog appears
        // only when PermissionHelper reports a permanent denial.
        if (requestCode == REQUEST_CODE_LOCATION_PERMISSIONS) {
            mPendingLocationAfterPermission = false;
            mPendingAcceptOrdersAfterPermission = false;
            mPendingPostOrderAfterPermission = false;
        }
        // 权限被永久拒绝时，提示用户去设置中开启
        if (PermissionHelper.isPermanentlyDenied(this, perms) &&
                String.valueOf(REQUEST_CODE_LOCATION_PERMISSIONS).equals(String.valueOf(requestCode))) {
            PermissionHelper.showSettingsDialog(this,
                    "权限申请",
                    "接单或者发布订单需要获取您的位置信息，请放心授权访问位置权限");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // PermissionHelper receives the raw result along with this fragment as its callback.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 把授权结果转交给工具类
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    private void setData() {
        try {
            // The order request goes out 1000 ms after accepting starts.
            mMyHandler.postDelayed(() -> HttpParameterUtil.getInstance().requestMyOrders(mMyHandler, ""), 1000);

            // Any previous start-voice player is released before the static field is replaced.
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
            }
            mMediaPlayer = new MediaPlayer();
            AssetFileDescriptor afd = getResources().openRawResourceFd(R.raw.start_voice);
            mMediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            mMediaPlayer.prepareAsync();
            afd.close();
            mMediaPlayer.setOnPreparedListener(mp ->
                    // 播放音乐
                    mMediaPlayer.start());

            // The spinner keeps running until the 60021 branch, the -169 case or a toggle off
            // clears it.
            mAnimation = AnimationUtils.loadAnimation(mContext, R.anim.iv_rotate);
            icon_loading.setVisibility(View.VISIBLE);
            icon_loading.startAnimation(mAnimation);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void setUserStatusModel(UserStatusModelBean entry) {
        // Stores the mode as "1" together with the show flag, then posts a MainEvent with strSkip
        // "init" on the default EventBus.
        boolean show = entry.getData().isShowMode();
        PrefsHelper.getInstance().putString("APP_USER_STATUS_MODEL", "1");
        PrefsHelper.getInstance().putBoolean("APP_USER_STATUS_MODEL_SHOW", show);
        MainEvent event = new MainEvent();
        event.setStrSkip("init");
        event.setShowMode(entry.getData().isShowMode());
        EventBus.getDefault().post(event);

        LogUtils.info("", "showModel==============" + entry.getData().isShowMode());
        LogUtils.info("", "用户模式homeFragment================" + entry.getData().getUserMode());
    }

    private void setMapData(MarketUserEntry marketUserEntry) {

        List<MarketUserEntry.DataBean> data = marketUserEntry.getData();

        if (data == null) {
            return;
        }

        // An empty list keeps the current markers. A non-empty list first clears all overlays, so
        // each reply replaces the markers with one marker per entry.
        if (data.size() > 0) {
            if (mTenCentMap != null) {
                mTenCentMap.clearAllOverlays();
            }
            for (MarketUserEntry.DataBean bean : data) {
                LatLng latLng = new LatLng(bean.getLat(), bean.getLon());
                BitmapDescriptor bp = BitmapDescriptorFactory.fromResource(R.mipmap.marker);
                mTenCentMap.addMarker(new MarkerOptions(latLng).icon(bp));
            }
        }
    }

    private void preparePostOrderAddressFromHomeMap() {
        // Only a user-dragged camera feeds the order address; otherwise the stored location is
        // left as it is.
        if (!mUserMovedMap || mTenCentMap == null) {
            return;
        }
        CameraPosition cameraPosition = mTenCentMap.getCameraPosition();
        if (cameraPosition == null || cameraPosition.target == null) {
            return;
        }
        double lat = cameraPosition.target.latitude;
        double lon = cameraPosition.target.longitude;
        // The adcode picked for a post order takes priority, with the general adcode as the
        // fallback; the stored finish address is reused as the address.
        String city = PrefsHelper.getInstance().getString("KEY_APP_POST_ORDER_SELECTED_ADCODE", "");
        if (TextUtils.isEmpty(city)) {
            city = PrefsHelper.getInstance().getString("KEY_APP_ADCODE", "");
        }
        LocationPrefs.saveLocation(lat, lon,
                PrefsHelper.getInstance().getString("KEY_APP_FINISH_ADDRESS", ""), city);
    }

    /**
     * Static and never reset in this class, so it lasts for the whole process.
     */
    private static boolean sStartupNotificationScheduled = false;
}
