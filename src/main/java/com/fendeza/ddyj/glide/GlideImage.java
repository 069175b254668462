/*
 * Single shared entry point that builds Glide requests for an ImageView. The variants differ only
 * in placeholder and error image, centerCrop, and a listener that shows a close button once
 * loading ends. Each call starts its request from Glide.with(context), so the request follows that
 * context's lifecycle.
 */
package com.fendeza.ddyj.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * 类的作用  Glide图片加载的统一入口；model可以是网络地址、本地路径或资源id
 */
public class GlideImage {

    /**
     * Created lazily by getInstance and shared by every caller.
     */
    private static GlideImage instance;

    /**
     * Double-checked creation: the lock is taken only while no instance exists yet.
     */
    public static GlideImage getInstance() {
        if (instance == null) {
            synchronized (GlideImage.class) {
                if (instance == null) {
                    instance = new GlideImage();
                }
            }
        }
        return instance;
    }

    private GlideImage() {
    }

    /**
     * placeholder为0时不显示占位图；加载失败时也显示占位图
     */
    public void loadImage(Context context, Object model, int placeholder, ImageView imageView) {
        Glide.with(context).load(model).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /**
     * No placeholder or error image, so the view keeps what it already showed until the load
     * finishes.
     */
    public void loadImage(Context context, Object model, ImageView imageView) {
        Glide.with(context).load(model).into(imageView);
    }

    public void loadImages(Context context, Object model, int placeholder, ImageView imageView) {
        // Same as the placeholder variant of loadImage, but cropped to fill the view.
        Glide.with(context).load(model).placeholder(placeholder).error(placeholder).centerCrop().into(imageView);
    }

    public void loadBannerImage(Context context, String url, ImageView imageView) {
        // No placeholder, so a slow banner image leaves its slot empty until it loads.
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    /**
     * 图片加载完成后才显示关闭按钮
     */
    public void loadImageProgress(Context context, Object model, ImageView imageView, View closeView) {
        // Hidden before the request starts, so a reused close view does not appear early.
        closeView.setVisibility(View.GONE);
        Glide.with(context).load(model).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Failure also shows the close button, so the user is never left without a way to
                // close.
                closeView.setVisibility(View.VISIBLE);
                // Returning false lets Glide still apply the result or error to the target.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                closeView.setVisibility(View.VISIBLE);
                return false;
            }
        }).into(imageView);
    }
}
