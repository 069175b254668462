/*
 * Declares a home-page adapter on BaseAdapter over BaseBean items whose constructor passes null to
 * the base class and whose create and bind hooks build and bind nothing.
 */
package com.fendeza.ddyj.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fendeza.ddyj.base.BaseAdapter;
import com.fendeza.ddyj.model.BaseBean;

/**
 * 首页新版
 */
public class NewHomeAdapter extends BaseAdapter<BaseBean, RecyclerView.ViewHolder> {
    protected NewHomeAdapter() {
        super(null);
    }

    @Override
    public RecyclerView.ViewHolder inCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void inBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

}
