/*
 * Lists location search results. setItems replaces the list and shows or hides the outer
 * container, and getView binds each LocationBean's title and content into a recycled row that
 * holds a PoiViewHolder.
 */
package com.fendeza.ddyj.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.maputils.LocationBean;

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PoiAdapter extends BaseAdapter {
    /**
     * The list starts empty rather than null, so getCount works before any setItems call.
     */
    private List<LocationBean> items = new ArrayList<>();
    private Context context;
    private LinearLayout container;
    public PoiAdapter(Context context, LinearLayout container) {
        this.context = context;
        this.container = container;
    }
    /**
     * This method does not call notifyDataSetChanged, so rows redraw only when the caller does.
     */
    public void setItems(List<LocationBean> items) {
        this.items = items;
        // An empty result hides the container with GONE and shows a throttled toast. A null list
        // throws a NullPointerException at size().
        if (items.size() > 0) {
            container.setVisibility(View.VISIBLE);
        } else {
            ToastUtils.showThrottledToast("没有搜索结果");
            container.setVisibility(View.GONE);
        }
    }
    @Override
    public int getCount() {
        return items.size();
    }
    @Override
    public Object getItem(int position) {
        return items.get(position);
    }
    @Override
    public long getItemId(int position) {
        // Unlike the other adapters here, this one uses the position itself as the id.
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PoiViewHolder holder;
        if (convertView == null) {
            holder = new PoiViewHolder();
            convertView = View.inflate(context, R.layout.item_poi, null);
            holder.address = convertView.findViewById(R.id.address);
            holder.addressDesc = convertView.findViewById(R.id.addressDesc);
            convertView.setTag(holder);
        } else {
            holder = (PoiViewHolder) convertView.getTag();
        }
        LocationBean poiInfo = (LocationBean) getItem(position);
        holder.address.setText(poiInfo.getTitle());
        holder.addressDesc.setText(poiInfo.getContent());
        return convertView;
    }
    private static class PoiViewHolder {
        TextView address;
        TextView addressDesc;
    }
}
