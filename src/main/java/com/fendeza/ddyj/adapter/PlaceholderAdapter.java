/*
 * An adapter that always reports zero rows; getItem and getView return null and every id is 0.
 */
package com.fendeza.ddyj.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * 占位adapter
 */
public class PlaceholderAdapter extends BaseAdapter {
    @Override
    public int getCount() {
        // A count of zero means the list holds no rows, so getView has nothing to build.
        return 0;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        return null;
    }
}
