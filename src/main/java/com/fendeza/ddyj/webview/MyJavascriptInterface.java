/*
 * Passes a script call from a page to the app's photo viewer, sending the single image as a
 * one-item list.
 */
package com.fendeza.ddyj.webview;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.fendeza.ddyj.photoView.interfaces.Bean;
import com.fendeza.ddyj.photoView.interfaces.PhotoViewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as window.android in H5 pages: a tapped page image opens in the photo viewer.
 */
public class MyJavascriptInterface {
    private final Activity activity;

    public MyJavascriptInterface(Activity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void functionName(String imageUrl) {
        List<String> photos = new ArrayList<>();
        photos.add(imageUrl);
        Bean bean = new Bean();
        bean.setPhoto(photos);
        Intent intent = new Intent(activity, PhotoViewActivity.class);
        // Position 0 selects the only photo in the list. The extra keys "currentPosition" and
        // "photo" must match the ones PhotoViewActivity reads.
        intent.putExtra("currentPosition", 0);
        intent.putExtra("photo", bean);
        activity.startActivity(intent);
    }
}
