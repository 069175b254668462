/*
 * Reads the bundled map style asset into memory and applies it to the given map, turning the
 * custom style on in the same call.
 */
package com.fendeza.ddyj.utils;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CustomMapStyleOptions;

import java.io.IOException;
import java.io.InputStream;

public class AppUtil {

    /**
     * 设置高德地图的自定义样式（assets/style.data）
     */
    public static void setMapStyle(Context context, AMap aMap) {
        try (InputStream is = context.getAssets().open("style.data")) {
            // The array is sized from available() and filled by a single read(). If the asset
            // cannot be opened, the IOException is only printed and the map keeps its default
            // look.
            byte[] styleData = new byte[is.available()];
            is.read(styleData);
            aMap.setCustomMapStyle(new CustomMapStyleOptions().setEnable(true).setStyleData(styleData));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
