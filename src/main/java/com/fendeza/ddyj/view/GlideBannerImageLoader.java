/*
 * Banner image loader that uses Glide to load the string form of each path into the ImageView,
 * skipping the load when the Activity is gone; the context is cast to Activity.
 */
package com.fendeza.ddyj.view;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.fendeza.ddyj.glide.GlideApp;
import com.youth.banner.loader.ImageLoader;

import app.util.CommonUtils2;

public class GlideBannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        if (!CommonUtils2.isActivityGone((Activity) context)) {
            GlideApp.with((Activity) context).load(path.toString()).into(imageView);
        }
    }
}
