/* Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps), whose served AAR needs native map libraries that cannot load here:
   a plain grey View standing where the map would be, holding its TencentMap. */
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class TextureMapView extends View {
    private final TencentMap map = new TencentMap();

    public TextureMapView(Context context) {
        this(context, (AttributeSet) null);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xE8, 0xEC, 0xEF));
    }

    public TextureMapView(Context context, TencentMapOptions options) {
        this(context, (AttributeSet) null);
    }

    public TencentMap getMap() {
        return map;
    }

    public void setOnTop(boolean onTop) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
