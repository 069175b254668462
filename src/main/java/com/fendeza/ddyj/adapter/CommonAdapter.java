package com.fendeza.ddyj.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * List adapter that inflates one layout per row and lets convert fill it from the row's item.
 * The list is kept by reference, so changes show after notifyDataSetChanged.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
    protected Context mContext;
    private final int layoutId;
    private final List<T> items;

    public CommonAdapter(Context context, int layoutId, List<T> items) {
        this.mContext = context;
        this.layoutId = layoutId;
        this.items = items;
    }

    public abstract void convert(CommonViewHolder holder, T item, int position);

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommonViewHolder holder = CommonViewHolder.get(mContext, position, layoutId, convertView, parent);
        convert(holder, getItem(position), position);
        return holder.getItemView();
    }
}
