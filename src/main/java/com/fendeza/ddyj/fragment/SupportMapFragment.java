package com.fendeza.ddyj.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.TencentMapOptions;
import com.tencent.tencentmap.mapsdk.maps.TextureMapView;

import app.util.LogUtils;

/**
 * TencentMapFragmentFragmet实质上1个 Fragmet，内嵌 MapView.
 */
public class SupportMapFragment extends Fragment {
    /**
     * Created either early by newInstance through initMap, or lazily in onCreateView. It is set
     * back to null in onDestroyView and onDestroy.
     */
    protected TextureMapView mapV = null;
    private TencentMap mTencentMap;
    private boolean isOnTop = false;


    /**
     * Sets whether the map view is placed on top; applied to the map view when the fragment's view is created.
     *
     * @param isOnTop <code>true</code> to place the map view on top, default is <code>false</code>
     */
    public void setOnTop(boolean isOnTop) {
        this.isOnTop = isOnTop;
    }

    /**
     * Builds the map view with the given context right away, so getMap works before the fragment's
     * view exists.
     */
    public static SupportMapFragment newInstance(Context context) {
        SupportMapFragment mapFragment = new SupportMapFragment();
        mapFragment.initMap(context);
        return mapFragment;
    }

    /**
     * Caches the map on the first call. It needs mapV to be set, so call it after newInstance or
     * onCreateView.
     */
    public TencentMap getMap() {
        if (mTencentMap == null) {
            mTencentMap = mapV.getMap();
        }
        return mTencentMap;
    }

    /**
     * 创建并放回SupportMapFragment内部的地图实例{@link TextureMapView};
     * 通常调用{@link #onCreateMapView(Context, TencentMapOptions)}方法进行初始化
     *
     * @see #onCreateMapView(Context, TencentMapOptions)
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the view built by initMap and creates one only if there is none.
        if (mapV == null) {
            mapV = onCreateMapView(getActivity().getBaseContext(), null);
        }

        // Applied each time the view is created, so setOnTop must be called before then to take
        // effect.
        mapV.setOnTop(isOnTop);
        return mapV;
    }

    @Override
    public void onDestroy() {
        // Only onResume, onDestroy and refreshMapSurface check for null; the other lifecycle
        // forwards assume mapV is set.
        if (mapV != null) {
            mapV.onDestroy();
        }
        super.onDestroy();
        mapV = null;
        LogUtils.info("SupportMapFragment", "onDestroy===============");
    }

    @Override
    public void onDestroyView() {
        mapV.onDestroy();
        mapV = null;
        mTencentMap = null;
        super.onDestroyView();
        LogUtils.info("SupportMapFragment", "onDestroyView=============");
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onPause() {
        mapV.onPause();
        super.onPause();
        LogUtils.info("SupportMapFragment", "onPause==============");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        if (null != mapV) {
            mapV.onResume();
        }
        super.onResume();
        LogUtils.info("SupportMapFragment", "onResume================");
    }

    @Override
    public void onStart() {
        mapV.onStart();
        super.onStart();
        LogUtils.info("SupportMapFragment", "onStart===================");
    }

    @Override
    public void onStop() {
        mapV.onStop();
        super.onStop();
        LogUtils.info("SupportMapFragment", "onStop============");
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
    }

    /**
     * 刷新地图视图
     */
    public void refreshMapSurface() {
        if (mapV == null) {
            return;
        }
        // A pause followed by a resume makes the map redraw its surface. It does nothing when
        // there is no view.
        mapV.onPause();
        mapV.onResume();
    }

    /**
     * 模板方法：初始化MapView，可子类重写实现
     *
     * @see #onCreateMapView(Context, TencentMapOptions)
     */
    protected void initMap(Context context) {
        mapV = onCreateMapView(context, null);
    }

    /**
     * 创建SupportMapFragment实例中的MapView，子类可通过重写，为MapView返回子类的自定义实例
     *
     * @param context The Context the view is running in, through which it can access the current theme,
     *                resources, etc.
     * @param options 地图选项，可为null
     */
    protected TextureMapView onCreateMapView(Context context, TencentMapOptions options) {
        // options may be null.
        return new TextureMapView(context, options);
    }

}
