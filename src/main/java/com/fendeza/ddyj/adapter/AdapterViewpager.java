/*
 * PagerAdapter over a fixed list of prebuilt views. instantiateItem adds the view at a position to
 * the container and returns it as the page key, destroyItem removes it, and isViewFromObject
 * matches by identity. Nothing is inflated here.
 */
package com.fendeza.ddyj.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class AdapterViewpager extends PagerAdapter {
    private List<View> views;

    public AdapterViewpager(List<View> list) {
        views = list;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
