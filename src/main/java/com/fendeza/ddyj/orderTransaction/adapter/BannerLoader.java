/*
 * Banner image loader: pads each image view 20 left and right and 15 at the top, then loads the
 * path's string form through the shared Glide helper.
 */
package com.fendeza.ddyj.orderTransaction.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.fendeza.ddyj.glide.GlideImage;
import com.youth.banner.loader.ImageLoader;

public class BannerLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setPadding(20,15,20,0);
        GlideImage.getInstance().loadBannerImage(context, path.toString(), imageView);
    }
}
