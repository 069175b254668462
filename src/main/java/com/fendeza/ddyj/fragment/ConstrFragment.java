/*
 * Home-screen fragment that combines an AMap map, an image banner, order-count texts, a scrolling
 * notice card and a toggle for taking orders. initView binds the host activity's views, requests
 * banner data and configures the map. The map then calls activate, whose location client feeds
 * onLocationChanged; every fix is written to PrefsHelper and the first one centers the map. Camera
 * moves trigger reverse geocoding and a marker request. Every network reply comes back as a
 * Message on mMyHandler and is routed by msg.what in handleMsg. The order toggle shares
 * MyApplication.isTakingOrders and HomeFragment's static views, so both screens show the same
 * state.
 */
package com.fendeza.ddyj.fragment;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.fendeza.ddyj.MyApplication;
import com.fendeza.ddyj.R;
import com.fendeza.ddyj.activity.BillingActivity;
import com.fendeza.ddyj.activity.LoginPwdActivity;
import com.fendeza.ddyj.activity.MyOrderActivity;
import com.fendeza.ddyj.activity.MyWorkActivity;
import com.fendeza.ddyj.activity.NewCoWorkActivity;
import com.fendeza.ddyj.activity.RecommendedActivity;
import com.fendeza.ddyj.base.BaseFragment;
import com.fendeza.ddyj.glide.GlideApp;
import app.location.GeocodeLookup;
import app.location.Coordinate;
import com.fendeza.ddyj.model.CarouselMapEntry;
import com.fendeza.ddyj.model.HomeNeedsNoticeEntry;
import com.fendeza.ddyj.model.MarketUserEntry;
import com.fendeza.ddyj.model.NeedsCountEntry;
import com.fendeza.ddyj.model.NewYearActivityEntry;
import com.fendeza.ddyj.model.OrderEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import app.util.AnimatorFactory;
import app.util.CommonUtils2;
import com.fendeza.ddyj.utils.AppUtil;
import app.util.LogUtils;
import app.util.LoginUtils;
import app.util.LocationPermissionUtils;
import app.util.PrefsHelper;
import app.util.ToastUtils;
import com.fendeza.ddyj.view.GlideBannerImageLoader;
import com.fendeza.ddyj.view.VerticalAutoScrollView;
import com.youth.banner.Banner;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as the map's LocationSource and camera listener as well as the location client's callback,
 * so it both starts positioning and reacts to map moves.
 */
public class ConstrFragment extends BaseFragment implements AMapLocationListener, LocationSource, AMap.OnCameraChangeListener {

    /**
     * Builds a fresh fragment with no arguments bundle; each call returns a new instance.
     */
    public static ConstrFragment getInstance() {
        ConstrFragment hf = new ConstrFragment();
        return hf;
    }

    @BindView(R.id.btn_gong)
    RelativeLayout btnGong;
    @BindView(R.id.btn_fadan)
    RelativeLayout btnFadan;
    @BindView(R.id.iv_ld)
    ImageView mIvLd;
    @BindView(R.id.tv_miss_needs)
    TextView tvMissNeeds;
    @BindView(R.id.tv_my_needs)
    TextView tvMyNeeds;
    @BindView(R.id.tv_send_needs)
    TextView tvSendNeeds;
    @BindView(R.id.map)
    MapView mMap;
    @BindView(R.id.icon_location)
    ImageView mIconLocation;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.scrollView2)
    VerticalAutoScrollView mAutoScrollView;
    @BindView(R.id.cardview2)
    CardView cardview2;

    private AMap aMap;
    private MyLocationStyle myLocationStyle;

    /**
     * Public static views looked up from the host activity in initView; they hold whatever the
     * most recent initView call found.
     */
    public static RelativeLayout btnJiedan2;
    public static ImageView icon_loading2;
    public static ImageView icon_status2;
    /**
     * Start-voice player created in setData; it is stopped when the end voice begins or when an
     * order reply turns taking orders off.
     */
    public static MediaPlayer mMediaPlayer2;
    /**
     * End-voice player for switching off; it is replaced on each switch-off and released in
     * onDestroy.
     */
    private MediaPlayer mPlayer1;
    public static TextView tv_jiedan2;
    public static ImageView iv_jidan2;
    @BindView(R.id.iv_gif2)
    ImageView iv_gif;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home2;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // These lookups search the host activity's hierarchy, not this fragment's layout, so the
        // activity layout must contain these ids; a missing id returns null and the
        // setImageResource calls below throw.
        icon_status2 = mContext.findViewById(R.id.icon_back2);
        icon_loading2 = mContext.findViewById(R.id.icon_loading2);
        tv_jiedan2 = mContext.findViewById(R.id.tv_jiedan2);
        iv_jidan2 = mContext.findViewById(R.id.iv_jidan2);
        btnJiedan2 = mContext.findViewById(R.id.btn_jiedan2);
        ImageView mIv_home_gongren = getActivity().findViewById(R.id.iv_home_gongren2);
        ImageView mIv_home_jiedan = getActivity().findViewById(R.id.iv_home_jiedan2);
        ImageView mIv_home_gyzj = getActivity().findViewById(R.id.iv_home_gyzj2);
        mIv_home_gongren.setImageResource(R.mipmap.gongren);
        mIv_home_jiedan.setImageResource(R.mipmap.iv_jiedan);
        mIv_home_gyzj.setImageResource(R.mipmap.logo_gyzj);
        icon_status2.setImageResource(R.mipmap.zhaojixie);
        // The animated GIF is loaded only while the activity is alive; otherwise iv_gif keeps
        // whatever the layout gives it.
        if (!CommonUtils2.isActivityGone(mContext)){
            GlideApp.with(mContext)
                    .asGif()
                    .load(R.mipmap.gif)
                    .into(iv_gif);
        }

        //请求轮播图
        String mAdCode = PrefsHelper.getInstance().getString("KEY_APP_ADCODE", "");
        // Before any location fix has stored KEY_APP_ADCODE, the request falls back to a fixed
        // code; the reply arrives as message 108 (data) or -108 (error text).
        if(!TextUtils.isEmpty(mAdCode)){
            HttpParameterUtil.getInstance().requestHomeCarouselMap(mMyHandler, "4",mAdCode);
        }else{
            HttpParameterUtil.getInstance().requestHomeCarouselMap(mMyHandler, "4","1234567");
        }

        // MapView needs onCreate before getMap; the rest of its lifecycle is forwarded in
        // onResume, onPause, onSaveInstanceState and onDestroy.
        mMap.onCreate(savedInstanceState);
        // The null check keeps the map setup to the first initView on this instance.
        if (aMap == null) {
            aMap = mMap.getMap();
            // 设置背景地图
            AppUtil.setMapStyle(mContext,aMap);
            UiSettings mUiSettings = aMap.getUiSettings();//实例化UiSettings类对象
            mUiSettings.setLogoBottomMargin(-50);//隐藏logo
            // Registering this class as the location source, then enabling my-location at the end
            // of this block, leads the map to call activate, which starts the location client.
            aMap.setLocationSource(this);// 设置定位监听
            mUiSettings.setZoomControlsEnabled(false);//隐藏缩放按钮
            mUiSettings.setMyLocationButtonEnabled(false); //设置默认定位按钮是否显示，非必需设置。
            aMap.setOnCameraChangeListener(this);
            myLocationStyle = new MyLocationStyle();
            myLocationStyle.showMyLocation(false);//定位小蓝点消失 小蓝点背后的圆形边依旧存在
            myLocationStyle.myLocationType(4);// 定位蓝点模式
            aMap.setMyLocationEnabled(true);
            aMap.setMyLocationStyle(myLocationStyle);// 设置定位蓝点的Style
        }
        // The animator on mIvLd repeats without end until onDestroy cancels it.
        mAnimator = AnimatorFactory.createAnimator(mIvLd);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.start();

        // latitude and longitude stay 0 until a successful fix, so before the first fix a tap only
        // runs the permission check; afterwards it zooms to 14, centers on the fix and stores it
        // as the check coordinates.
        mIconLocation.setOnClickListener(v -> {
            checkLocationPermission();
            if (0 != latitude && 0 != longitude) {
                aMap.moveCamera(CameraUpdateFactory.zoomTo(14f));//将地图移动到定位点
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(latitude, longitude)));//点击定位按钮 能够将地图的中心移动到定位点
                PrefsHelper.getInstance().putString("KEY_APP_CHECK_LAT2", String.valueOf(latitude));
                PrefsHelper.getInstance().putString("KEY_APP_CHECK_LON2", String.valueOf(longitude));
            }
        });
    }

    @OnClick({R.id.btn_gong, R.id.btn_fadan, R.id.tv_miss_needs, R.id.tv_my_needs, R.id.tv_send_needs, R.id.icon_back2, R.id.btn_jiedan2,R.id.iv_gif2,R.id.tv_test})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_gong:
                startActivity(new Intent(mContext, NewCoWorkActivity.class));
                break;
            case R.id.btn_fadan:
                // The "typeJump" extra is set only for this button; icon_back2 opens the same
                // activity without it.
                Intent intent = new Intent(mContext, BillingActivity.class);
                intent.putExtra("typeJump","1");
                startActivity(intent);
                break;
            // The three order texts open MyOrderActivity with orderType "0", "1" or "2"; each
            // first sends a logged-out user to the login screen and returns without opening the
            // orders.
            case R.id.tv_miss_needs:
                if (!LoginUtils.isLoggedIn(mContext)) {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                    return;
                }
                Intent intent1 = new Intent(mContext, MyOrderActivity.class);
                intent1.putExtra("orderType", "0");
                startActivity(intent1);
                break;
            case R.id.tv_my_needs:
                if (!LoginUtils.isLoggedIn(mContext)) {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                    return;
                }
                Intent intent2 = new Intent(mContext, MyOrderActivity.class);
                intent2.putExtra("orderType", "1");
                startActivity(intent2);
                break;
            case R.id.tv_send_needs:
                if (!LoginUtils.isLoggedIn(mContext)) {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                    return;
                }
                Intent intent3 = new Intent(mContext, MyOrderActivity.class);
                intent3.putExtra("orderType", "2");
                startActivity(intent3);
                break;
            case R.id.icon_back2: //配送中的订单
                Intent intent5 = new Intent(mContext, BillingActivity.class);
                startActivity(intent5);
                break;
            // Toggles taking orders: the global flag is flipped, persisted as ISSELECTED, and the
            // button, text and icons are updated here and through HomeFragment's static views,
            // which must already be initialized or this click throws.
            case R.id.btn_jiedan2:
                if (!LoginUtils.isLoggedIn(mContext)) {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                    return;
                }
                if (MyApplication.isTakingOrders) {
                    MyApplication.isTakingOrders = false;
                    PrefsHelper.getInstance().putBoolean("ISSELECTED", false);
                    HomeFragment.icon_loading.clearAnimation();
                    HomeFragment.icon_loading.setVisibility(View.GONE);
                    icon_loading2.clearAnimation();
                    icon_loading2.setVisibility(View.GONE);
                    icon_status2.setImageResource(R.mipmap.zhaojixie);
                    HomeFragment.icon_status.setImageResource(R.mipmap.zaizhelifadan);
                    tv_jiedan2.setText("我要接单");
                    tv_jiedan2.setTextColor(Color.parseColor("#333333"));
                    iv_jidan2.setVisibility(View.VISIBLE);
                    btnJiedan2.setBackgroundResource(R.drawable.shape_jiedan);
                    HomeFragment.tv_jiedan.setText("我要接单");
                    HomeFragment.tv_jiedan.setTextColor(Color.parseColor("#333333"));
                    HomeFragment.iv_jidan.setVisibility(View.VISIBLE);
                    HomeFragment.btnJiedan.setBackgroundResource(R.drawable.shape_jiedan);
                    // Releasing the previous player first keeps at most one end-voice player alive
                    // across repeated toggles.
                    if (mPlayer1 != null) {
                        mPlayer1.release();
                    }
                    mPlayer1 = new MediaPlayer();
                    try {
                        AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.end_voice);
                        mPlayer1.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
                        // Playback starts only in the prepared callback; that callback also stops
                        // both fragments' start-voice players so the two sounds do not overlap.
                        mPlayer1.prepareAsync();
                        file.close();
                        mPlayer1.setOnPreparedListener(mp -> {
                            mPlayer1.start();
                            if (null != HomeFragment.mMediaPlayer) {
                                HomeFragment.mMediaPlayer.stop();
                            }

                            if (null != mMediaPlayer2) {
                                mMediaPlayer2.stop();
                            }
                        });
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Switching on sets the same flag and preference, swaps both screens to the
                    // active look, then setData plays the start voice and polls for orders.
                    MyApplication.isTakingOrders = true;
                    PrefsHelper.getInstance().putBoolean("ISSELECTED", true);
                    icon_status2.setImageResource(R.mipmap.icon_home_status);
                    HomeFragment.icon_status.setImageResource(R.mipmap.icon_home_status);
                    tv_jiedan2.setText("接单中...");
                    tv_jiedan2.setTextColor(Color.parseColor("#FFFFFF"));
                    iv_jidan2.setVisibility(View.GONE);
                    btnJiedan2.setBackgroundResource(R.drawable.shape_jiedan_select);
                    HomeFragment.tv_jiedan.setText("接单中...");
                    HomeFragment.tv_jiedan.setTextColor(Color.parseColor("#FFFFFF"));
                    HomeFragment.iv_jidan.setVisibility(View.GONE);
                    HomeFragment.btnJiedan.setBackgroundResource(R.drawable.shape_jiedan_select);
                    setData();
                }
                break;
            case R.id.iv_gif2:
                startActivity(new Intent(mContext, RecommendedActivity.class));
                break;

        }
    }
    /**
     * Plays start_voice on a fresh mMediaPlayer2, requests the user's orders 1000 ms later (reply
     * 169 or -169 in handleMsg), and starts the rotate animation on both fragments' loading icons.
     */
    private void setData() {
        try {
            if (mMediaPlayer2 != null) {
                mMediaPlayer2.release();
            }
            mMediaPlayer2 = new MediaPlayer();
            AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.start_voice);
            mMediaPlayer2.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
            mMediaPlayer2.prepareAsync();
            file.close();
            mMediaPlayer2.setOnPreparedListener(mp -> mMediaPlayer2.start());
        } catch (IOException e) {
            e.printStackTrace();
        }
        mMyHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                HttpParameterUtil.getInstance().requestMyOrders(mMyHandler, "");
            }
        }, 1000);
        // One Animation instance is loaded and started on both loading icons.
        mAnimation = AnimationUtils.loadAnimation(mContext, R.anim.iv_rotate);
        HomeFragment.icon_loading.setVisibility(View.VISIBLE);
        HomeFragment.icon_loading.startAnimation(mAnimation);
        icon_loading2.setVisibility(View.VISIBLE);
        icon_loading2.startAnimation(mAnimation);
    }
    @SuppressLint("SetTextI18n")
    @Override
    protected void handleMsg(Message msg) {
        // Positive what codes carry a parsed entry object; each negative code carries an error
        // string shown as a toast, where -238 uses a short-duration toast and the others use the
        // throttled toast.
        switch (msg.what) {
            case 108://轮播图数据
                CarouselMapEntry mapEntry = (CarouselMapEntry) msg.obj;
                if (mapEntry != null && mapEntry.getData() != null) {
                    initBanner(mapEntry);
                }
                break;
            case -108:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case 238://地图上方身份打标图片
                MarketUserEntry marketUserEntry = (MarketUserEntry) msg.obj;
                if (marketUserEntry != null && marketUserEntry.getData() != null) {
                    setMapData(marketUserEntry);
                }
                break;
            case 205://地图下方需求数量
                NeedsCountEntry countEntry = (NeedsCountEntry) msg.obj;
                if (countEntry == null) {
                    return;
                }
                // Example: waitCount 3 and receiveCount 5 show "待处理3单," and "接了5单。" followed by
                // the details hint.
                tvMissNeeds.setText("待处理" + countEntry.getData().getWaitCount() + "单,");
                tvMyNeeds.setText("接了" + countEntry.getData().getReceiveCount() + "单。");
                tvSendNeeds.setText("点击查看详情>");
                break;
            case 272: //地图下方广告栏
                HomeNeedsNoticeEntry noticeEntry = (HomeNeedsNoticeEntry) msg.obj;
                // A non-empty notice list shows the card and feeds the vertical scroller; a null
                // entry or empty list hides the card.
                if (noticeEntry != null && noticeEntry.getData().size() > 0) {
                    cardview2.setVisibility(View.VISIBLE);
                    List<HomeNeedsNoticeEntry.DataBean> dataBeanList = noticeEntry.getData();
                    mAutoScrollView.setData(dataBeanList);
                } else {
                    cardview2.setVisibility(View.GONE);
                }
                break;
            case -272:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case 299: //活动跳转
                NewYearActivityEntry newYearActivityEntry = (NewYearActivityEntry) msg.obj;
                if (newYearActivityEntry != null && newYearActivityEntry.getData() != null) {
                    newYearActivityEntry.getData().isActiviting();//判断是否有活动
                }
                break;
            case -299:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case -238:
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, (String) msg.obj);
                break;
            // An order request error stops only this fragment's loading icon, then shows the
            // message.
            case -169:
                icon_loading2.clearAnimation();
                icon_loading2.setVisibility(View.GONE);
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            // Every reply is kept in mEntry; only result code "60021" triggers the reset below.
            case 169:
                OrderEntry entry = (OrderEntry) msg.obj;
                mEntry = entry;
                // On that code both start-voice players stop, the flag and preference are cleared,
                // and both screens return to the idle look without playing the end voice; the
                // dialog's confirm button opens MyWorkActivity.
                if (mEntry != null && mEntry.getData() != null && "60021".equals(mEntry.getData().getResultCode())) {

                    if (null != HomeFragment.mMediaPlayer) {
                        HomeFragment.mMediaPlayer.stop();
                    }
                    if (null != mMediaPlayer2) {
                        mMediaPlayer2.stop();
                    }
                    MyApplication.isTakingOrders = false;
                    PrefsHelper.getInstance().putBoolean("ISSELECTED", false);
                    HomeFragment.icon_loading.clearAnimation();
                    HomeFragment.icon_loading.setVisibility(View.GONE);
                    icon_loading2.clearAnimation();
                    icon_loading2.setVisibility(View.GONE);
                    tv_jiedan2.setText("我要接单");
                    tv_jiedan2.setTextColor(Color.parseColor("#333333"));
                    iv_jidan2.setVisibility(View.VISIBLE);
                    btnJiedan2.setBackgroundResource(R.drawable.shape_jiedan);
                    HomeFragment.tv_jiedan.setText("我要接单");
                    HomeFragment.tv_jiedan.setTextColor(Color.parseColor("#333333"));
                    HomeFragment.iv_jidan.setVisibility(View.VISIBLE);
                    HomeFragment.btnJiedan.setBackgroundResource(R.drawable.shape_jiedan);
                    showMessageDialog(mContext, "温馨提示", "您还未设置会干的活，接收不到订单，现在去设置？", "设置工种", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(mContext, MyWorkActivity.class));
                        }
                    });

                }
                break;
        }
    }
    /**
     * aMap.clear removes all previous markers first, then one marker is added per entry at its
     * lat/lon, each icon made from a newly inflated marker_image3 view; an empty list leaves the
     * map with no markers.
     */
    private void setMapData(MarketUserEntry marketUserEntry) {
        aMap.clear();
        List<MarketUserEntry.DataBean> data = marketUserEntry.getData();
        if (data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                final View markerViews = LayoutInflater.from(mContext).inflate(R.layout.marker_image3, mMap, false);
                aMap.addMarker(new MarkerOptions()
                        .position(new LatLng(data.get(i).getLat(), data.get(i).getLon()))
                        .setFlat(false)
                        .draggable(false)
                        .icon(BitmapDescriptorFactory.fromView(markerViews)));
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * Banner auto-play runs only while the fragment is started and is stopped again in onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        mBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        mBanner.stopAutoPlay();
    }

    /**
     * Image URLs are collected in list order, so banner position i maps to mBeans index i in the
     * click listener; each 108 reply reconfigures the banner with a 4000 ms delay and restarts it.
     */
    private void initBanner(CarouselMapEntry entry) {
        final List<CarouselMapEntry.DataBean.ListBean> mBeans = entry.getData().getList();
        List<String> image = new ArrayList<>();
        for (int i = 0; i < mBeans.size(); i++) {
            image.add(mBeans.get(i).getImageUrl());
        }
        mBanner.setImageLoader(new GlideBannerImageLoader());
        mBanner.setImages(image);
        mBanner.setDelayTime(4000);
        mBanner.setOnBannerListener(position -> {
            CommonUtils2.jumpByAction(mContext, mBeans.get(position).getTarget(),
                    mBeans.get(position).getTargetUrl(),
                    mBeans.get(position).getTitle(),
                    null,
                    mBeans.get(position).getImageUrl(),
                    "homeBanner", "首页banner",
                    mBeans.get(position).getCode(),
                    mBeans.get(position).getDescription(), null);
        });
        mBanner.start();
    }

    /**
     * Location state: mListener is the map's callback handed over in activate, 0 coordinates mean
     * no fix yet, and isFirstLoc limits camera centering to one time.
     */
    private OnLocationChangedListener mListener = null;//定位监听器
    private AMapLocationClient mLocationClient = null;//定位发起端
    private AMapLocationClientOption mLocationOption = null;//定位参数
    private double latitude = 0;
    private double longitude = 0;
    private boolean isFirstLoc = true;

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Error code 0 means a successful fix; any other code is only logged and changes no
            // state.
            if (aMapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                aMapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                latitude = aMapLocation.getLatitude();//获取纬度
                longitude = aMapLocation.getLongitude();//获取经度
                aMapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(aMapLocation.getTime());
                df.format(date);//定位时间
                aMapLocation.getAddress();//地址，如果option中设置isNeedAddress为false，则没有此结果，网络定位结果中会有地址信息，GPS定位不返回地址信息。
                aMapLocation.getCountry();//国家信息
                aMapLocation.getProvince();//省信息
                aMapLocation.getCity();//城市信息
                aMapLocation.getDistrict();//城区信息
                aMapLocation.getStreet();//街道信息
                aMapLocation.getStreetNum();//街道门牌号信息
                aMapLocation.getCityCode();//城市编码
                String streetAddress = aMapLocation.getDistrict() + aMapLocation.getStreet() + aMapLocation.getStreetNum();//地址
                aMapLocation.getAdCode();//地区编码
                // District, street and street number joined together form the address that is
                // stored on the first fix.
                String Address2 = aMapLocation.getDistrict() + aMapLocation.getStreet() + aMapLocation.getStreetNum();
                String cityAddress = aMapLocation.getProvince() + aMapLocation.getCity() + aMapLocation.getDistrict();
                //存储全局的经纬度
                PrefsHelper.getInstance().putString("key_app_longitude", "" + longitude);
                PrefsHelper.getInstance().putString("key_app_latitude", "" + latitude);
                PrefsHelper.getInstance().putString("KEY_APP_ADDRESS", "" + aMapLocation.getAddress());
                PrefsHelper.getInstance().putString("KEY_APP_ADCODE", "" + aMapLocation.getAdCode());
                PrefsHelper.getInstance().putString("KEY_APP_CITY", "" + aMapLocation.getCity());
                PrefsHelper.getInstance().putString("KEY_APP_CITY_CODE", "" + aMapLocation.getAdCode());

                // Only the first successful fix sets the check address and coordinates, zooms to
                // 14, centers the map and passes the location to the map's listener; later fixes
                // update only the fields and preferences above.
                if (isFirstLoc) {
                    PrefsHelper.getInstance().putString("KEY_APP_FINISH2_ADDRESS", Address2);
                    PrefsHelper.getInstance().putString("KEY_APP_CHECK_LAT2", String.valueOf(latitude));
                    PrefsHelper.getInstance().putString("KEY_APP_CHECK_LON2", String.valueOf(longitude));
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(14f));//将地图移动到定位点
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude())));//移动地图
                    // mListener is set in activate before the client starts and cleared in
                    // deactivate, which also stops the client.
                    mListener.onLocationChanged(aMapLocation);//把定位结果交给地图
                    isFirstLoc = false;
                }
            } else {
                Log.e("AmapError", "location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
            }
        }
    }

    /**
     * Called by the map once my-location is enabled; the client is built only when none exists,
     * with high accuracy, continuous 2000 ms updates, address lookup on, mock locations off and an
     * 80000 ms network timeout. A construction failure is printed and leaves the client unset.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        mListener = onLocationChangedListener;
        if (mLocationClient == null) {
            try {
                mLocationClient = new AMapLocationClient(mContext);
                mLocationClient.setLocationListener(this);//设置定位回调监听
                mLocationOption = new AMapLocationClientOption();
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
                mLocationOption.setNeedAddress(true);//设置是否需要显示地址信息
                mLocationOption.setOnceLocation(false);//设置是否只定位一次,默认为false
                mLocationOption.setWifiActiveScan(true);//设置是否强制刷新WIFI，默认为强制刷新
                mLocationOption.setMockEnable(false);//设置是否允许模拟位置,默认为false，不允许模拟位置
                mLocationOption.setInterval(2000);//设置定位间隔,单位毫秒,默认为2000ms
                mLocationOption.setHttpTimeOut(80000);//设置联网超时时间
                mLocationClient.setLocationOption(mLocationOption);//给定位客户端对象设置定位参数
                mLocationClient.startLocation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Stops and destroys the client and clears it, so a later activate builds a new one.
     */
    @Override
    public void deactivate() {
        mListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    /**
     * After 3000 ms the activity check (reply 299) and the notice list (reply 272) are requested;
     * a logged-in user also gets the order counts (reply 205), while a logged-out user sees a
     * login prompt instead.
     */
    @Override
    public void onResume() {
        super.onResume();
        mMap.onResume();
        mMyHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                HttpParameterUtil.getInstance().requestNewYearActivityCheck(mMyHandler);
                HttpParameterUtil.getInstance().requestHomeMapNeedsNotice(mMyHandler);
            }
        }, 3000);
        if (LoginUtils.isLoggedIn(mContext)) {
            HttpParameterUtil.getInstance().requestNeedsCount(mMyHandler);
        } else {
            tvMissNeeds.setText("暂未登录，");
            tvMyNeeds.setText("登录查看我的订单。");
            tvSendNeeds.setText("");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mMap.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mMap.onSaveInstanceState(outState);
    }

    /**
     * Tears down the map view, the endless animator, the end-voice player and the location client.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mMap.onDestroy();
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        if (mPlayer1 != null) {
            mPlayer1.release();
            mPlayer1 = null;
        }
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    /**
     * When a camera move ends, the new center is reverse-geocoded; the callback stores the address
     * and coordinates and, when neither coordinate is 0, requests marker data with type "3", whose
     * reply 238 is drawn by setMapData.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        if (cameraPosition != null && !cameraPosition.target.toString().isEmpty()) {
            Coordinate latLngEntity = new Coordinate(cameraPosition.target.latitude, cameraPosition.target.longitude);
            GeocodeLookup.getInstance(getActivity()).geocodeAddress(latLngEntity, new GeocodeLookup.AddressCallback() {
                @Override
                public void onAddress(String centerPoint) {
                    PrefsHelper.getInstance().putString("KEY_APP_FINISH2_ADDRESS", centerPoint);//移动地图存储地址
                    PrefsHelper.getInstance().putString("KEY_APP_CHECK_LAT2", String.valueOf(latLngEntity.getLongitude()));
                    PrefsHelper.getInstance().putString("KEY_APP_CHECK_LON2", String.valueOf(latLngEntity.getLatitude()));
                    LogUtils.info("", "机械地图移动完成获取的地址==========" + centerPoint);
                    LogUtils.info("", "机械地图移动完成获取的latLngEntity.getLatitude()==========" + String.valueOf(latLngEntity.getLongitude()));
                    LogUtils.info("", "机械地图移动完成获取的latLngEntity.getLongitude()==========" + String.valueOf(latLngEntity.getLatitude()));
                    if (0 != latLngEntity.getLatitude() && 0 != latLngEntity.getLongitude()) {
                        HttpParameterUtil.getInstance().requestUserHomeMapImage(mMyHandler, "3", String.valueOf(latLngEntity.getLongitude()), String.valueOf(latLngEntity.getLatitude()));
                    }
                }
            });
        }
    }

    /**
     * mAnimation is the rotate animation shared by both loading icons; mEntry keeps the latest
     * order reply.
     */
    private ObjectAnimator mAnimator;
    private Animation mAnimation;

    private OrderEntry mEntry;
    /**
     * 权限请求码
     */
    private int REQUEST_CODE_PERMISSIONS = 2;

    /**
     * 检测定位权限
     */
    public void checkLocationPermission() {
        // Only starts a permission request when permission is missing and does not wait for the
        // answer, so the caller goes on at once.
        if(!LocationPermissionUtils.hasPermission(mContext)){
            LocationPermissionUtils.requestLocationPermission(mContext);
            return;
        }
    }
}
